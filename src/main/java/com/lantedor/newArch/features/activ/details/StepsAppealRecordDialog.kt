/*
 * Shows one steps appeal in a fixed-width dialog: its status, photo grid, reject reason, remarks
 * and a submit button. Arguments choose how the view model is initialised, either from a passed
 * appeal object or from a numeric steps id. The dialog then collects the view model's
 * appeal-details flow and redraws the views on each emission. The binding is only valid between
 * onCreateView and onDestroyView, so every view update must happen inside that window.
 */
package com.lantedor.newArch.features.activ.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogStepsAppealRecordBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.bmi.BmiPhoto
import com.lantedor.newArch.features.activ.bmi.BmiPhotoAdapter
import com.lantedor.newArch.features.activ.bmi.BmiPhotoPreviewDialog
import com.lantedor.newArch.features.activ.details.remote.ActivDetailStepsAppeal
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch

class StepsAppealRecordDialog : BaseDialogFragmentWithDagger() {
    companion object {
        private const val TAG = "StepsAppealRecordDialog"
        private const val EXTRA_APPEAL_ID = "appeal_id"
        private const val EXTRA_STEPS_DETAILS_ID = "steps_id"
        private const val EXTRA_RESPONSE = "response"

        /**
         * Both arguments are optional, and onViewCreated uses the response ahead of stepsId when
         * both are given.
         */
        fun newInstance(
            stepsId: Float? = null,
            response: ActivDetailStepsAppeal? = null
        ): StepsAppealRecordDialog {
            return StepsAppealRecordDialog().apply {
                arguments = bundleOf(
                    EXTRA_APPEAL_ID to id,
                    EXTRA_STEPS_DETAILS_ID to stepsId,
                    EXTRA_RESPONSE to response
                )
            }
        }
    }

    override fun getDialogTag(): String = TAG

    private val viewModel: StepsAppealViewModel by viewModels()

    private var _binding: DialogStepsAppealRecordBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, because _binding is
     * null outside that span.
     */
    internal val binding get() = _binding!!

    /**
     * This falls back to 0f when there are no arguments, and any value of 0 or less skips
     * initialisation by id.
     */
    internal val stepsDetailsId get() = arguments?.getFloat(EXTRA_STEPS_DETAILS_ID) ?: 0f

    private val response get() = arguments?.getParcelable<ActivDetailStepsAppeal>(EXTRA_RESPONSE)

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogStepsAppealRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init view model
        if (response != null) {
            viewModel.init(response!!)
        } else if (stepsDetailsId > 0) {
            // toInt truncates the float, so 12.7f becomes id 12.
            viewModel.init(stepsDetailsId.toInt())
        }

        // Click close
        binding.btnDialogClose.setOnClickListener { dismiss() }

        // Photos grid
        binding.rvPhotos.addItemDecoration(
            GridSpacingItemDecoration(3, ViewUtils.convertDpToPx(8), false)
        )

        // Photos
        val detailImageAdapter = BmiPhotoAdapter(
            onPhotoClick = { BmiPhotoPreviewDialog.newInstance(it).show(childFragmentManager) }
        )
        binding.rvPhotos.adapter = detailImageAdapter

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the dialog is at least STARTED, and collection
            // restarts on each start.
            viewModel.stepAppealDetails.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        val action = it.data?.action
                        // Only the first character is upper-cased, so "rejected" shows as
                        // "Rejected", while a null or empty action is inserted unchanged.
                        binding.tvAppealStatus.text = "Status: ${
                            if (!action.isNullOrEmpty()) action[0].uppercase() + action.substring(1) else action
                        }"
                        // A missing id becomes sequence 0 and a missing URL becomes an empty
                        // string. When images is null, submitList receives null and the grid is
                        // emptied.
                        val images = it.data?.images?.map { image ->
                            BmiPhoto.Saved(sequence = image.id ?: 0, url = image.image_url ?: "")
                        }
                        detailImageAdapter.submitList(images)

                        // Reject reason
                        val rejectReason = it.data?.reject_reason
                        // The group is hidden when the text is null or empty, so no empty label is
                        // shown.
                        binding.grpRejectReason.visibility =
                            if (!rejectReason.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.tvRejectReason.text = rejectReason

                        // Remarks
                        val note = it.data?.note
                        binding.grpRemarks.visibility =
                            if (!note.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.tvRemarks.text = note

                        // Resubmit button
                        if (action?.contains("reject") == true) {
                            binding.btnSubmit.backgroundTintList = null
                            binding.btnSubmit.text = getString(R.string.txt_resubmit)
                            binding.btnSubmit.setOnClickListener {
                                // The upload dialog is shown on the parent manager so that it
                                // survives this dialog's dismissal on the next line.
                                StepsAppealUploadDialog.newInstance(
                                    requestKey = "appeal_key",
                                    id = stepsDetailsId.toInt()
                                ).show(parentFragmentManager)
                                dismiss()
                            }
                        } else if (action?.contains("approved") == true) {
                            binding.btnSubmit.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Layout is set in onStart because the dialog window exists by then. Width is 360dp
            // and height wraps the content.
            it.setLayout(ViewUtils.convertDpToPx(360), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override val isFullScreenDialog: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }
}
