/*
 * Shows a list of photos in a bottom sheet dialog that opens fully expanded, and lets a tap on a
 * photo open its large image in the image detail screen. The photos come in as a serializable
 * array in the arguments under EXTRA_PHOTO. onCreateView inflates the binding and builds the
 * adapter and click listeners. onViewCreated then fills the adapter and the title from that array,
 * so the adapter must exist before it runs.
 */
package com.lantedor.oldArch.doctor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.BottomSheetSearchBookDoctorAllPhotosBinding
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.Photo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R

class BottomSheetDoctorPhotos : BottomSheetDialogFragment() {

    private lateinit var adapter: BottomSheetPhotosAdapter

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; expanding
        // on show opens the sheet at full height instead of its peek height.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet content.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    lateinit var binding: BottomSheetSearchBookDoctorAllPhotosBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        // The root is not attached here; the dialog fragment attaches the view this method
        // returns.
        binding = BottomSheetSearchBookDoctorAllPhotosBinding.inflate(inflater, container, false)

        // The lateinit adapter must be set here, before onViewCreated calls updatePhotos on it.
        initRvPhotos()
        setListeners()

        return binding.root
    }

    private fun initRvPhotos() {
        adapter = BottomSheetPhotosAdapter().apply {
            listener = object : BottomSheetPhotosAdapter.PhotoClickListener {
                override fun onPhotoClicked(photo: Photo) {
                    NavigationUtils.navigateToImageDetail(requireContext(), photo.largeUrl, null)
                }
            }
        }
        binding.rvPhotos.adapter = adapter
        binding.rvPhotos.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Callers must put a Photo array under EXTRA_PHOTO; if it is absent, the null fails this
        // cast to a non-null array.
        val data = arguments?.getSerializable(EXTRA_PHOTO) as Array<Photo>
        adapter.updatePhotos(data.toList())
        // For example, seven photos give the title "All Photos(7)".
        binding.tvTitle.text = "All Photos(${data.size})"
    }

    private fun setListeners() {
        // The dialog already exists at this point. This listener replaces the one set in
        // onCreateDialog and does the same expansion.
        dialog!!.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val EXTRA_PHOTO = "EXTRA_PHOTO"
    }
}
