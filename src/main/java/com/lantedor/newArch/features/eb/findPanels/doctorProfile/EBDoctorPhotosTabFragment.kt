/*
 * Shows a doctor's photos in a grid and opens PhotoViewerActivity for the photo that was tapped.
 * The profile comes from the arguments in onViewCreated, and the fragment acts as the grid's own
 * click listener. Each click sends the tapped position together with the full photo array.
 */
package com.lantedor.newArch.features.eb.findPanels.doctorProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.lantedor.databinding.TabEbDoctorPhotosViewBinding
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import com.lantedor.oldArch.doctor.PhotoGridAdapter
import com.lantedor.oldArch.gallery.PhotoViewerActivity
import java.io.Serializable

class EBDoctorPhotosTabFragment : Fragment(), AdapterView.OnItemClickListener{
    private var _binding : TabEbDoctorPhotosViewBinding? =null
    private val binding get() : TabEbDoctorPhotosViewBinding = _binding!!

    private lateinit var doctorProfile : AppointmentDoctorProfile

    override fun onCreateView(
        inflater : LayoutInflater, container : ViewGroup?,
        savedInstanceState : Bundle? ) : View? {
        _binding = TabEbDoctorPhotosViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        doctorProfile = arguments?.getSerializable("DOCTOR_PROFILE_BUNDLE") as AppointmentDoctorProfile
        renderPhotos()
    }

    private fun renderPhotos(){
        // The grid gets the photos as an array in profile order, so a grid position points to the
        // same photo in the array that is sent on click.
        binding.gridPhotos.adapter = PhotoGridAdapter(binding.gridPhotos.context, 0, doctorProfile.photos.toTypedArray())
        binding.gridPhotos.onItemClickListener = this
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // When the fragment is not attached, activity is null and the tap is ignored.
        activity?.let {
            var viewPagerIntent = Intent(it, PhotoViewerActivity::class.java)
            viewPagerIntent.putExtra("com.lantedor.activity.gallery.index", position)
            // The array is built again from doctorProfile.photos on each click and passed as
            // Serializable, so it travels as one extra next to the start index.
            viewPagerIntent.putExtra("com.lantedor.activity.gallery.list", doctorProfile.photos.toTypedArray() as Serializable)
            startActivity(viewPagerIntent)
        }
    }
}
