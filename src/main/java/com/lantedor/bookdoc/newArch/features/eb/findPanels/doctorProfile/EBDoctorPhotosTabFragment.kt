/*
 * Shows a doctor's photos in a grid and opens a full-screen viewer on tap. onViewCreated reads the
 * DoctorProfile from the arguments, and renderPhotos binds its photos to the grid and registers
 * the fragment as the click listener. onItemClick then passes the tapped position and the whole
 * photo array to PhotoViewerActivity.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels.doctorProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.databinding.TabEbDoctorPhotosViewBinding
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import com.lantedor.bookdoc.oldArch.doctor.PhotoGridAdapter
import com.lantedor.bookdoc.oldArch.gallery.PhotoViewerActivity

private const val ARG_PARAM1 = "DOCTOR_PROFILE_BUNDLE"

class EBDoctorPhotosTabFragment : Fragment(), AdapterView.OnItemClickListener {

    //Private Fields
    private lateinit var doctorProfile: DoctorProfile

    private var _binding: TabEbDoctorPhotosViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabEbDoctorPhotosViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold a DoctorProfile under ARG_PARAM1, or the cast throws.
        doctorProfile = arguments?.getSerializable(ARG_PARAM1) as DoctorProfile

        renderPhotos()
    }

    private fun renderPhotos() {
        binding.gridPhotos.adapter =
            PhotoGridAdapter(binding.gridPhotos.context, 0, doctorProfile.photos.toTypedArray())
        // The fragment itself handles taps, so onItemClick depends on doctorProfile having been
        // set earlier in onViewCreated.
        binding.gridPhotos.onItemClickListener = this
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Nothing happens if the fragment is not attached to an activity.
        this.activity?.let {
            val intent = Intent(it, PhotoViewerActivity::class.java)
            // The position indexes the same photo array sent below, so the viewer opens on the
            // tapped photo. For example, tapping the third cell sends 2.
            intent.putExtra("com.lantedor.bookdoc.activity.gallery.index", position)
            intent.putExtra(
                "com.lantedor.bookdoc.activity.gallery.list",
                doctorProfile.photos.toTypedArray()
            )
            startActivity(intent)
        }
    }
}
