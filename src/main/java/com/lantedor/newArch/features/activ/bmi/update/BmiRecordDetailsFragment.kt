/*
 * Shows a saved BMI record as read-only details. The fragment collects the activity-scoped view
 * model's existingBmiRecord flow while the view is started. Each Success fills the BMI, weight and
 * height fields, the photo verification label and the photo grid, while Loading and Failure only
 * switch the progress indicator. When the photos were rejected, a rejection dialog appears after a
 * one-second delay, and confirming it asks the view model to make the UI editable. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.activ.bmi.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentBmiMeasurementBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel
import com.lantedor.newArch.features.activ.bmi.BmiPhoto
import com.lantedor.newArch.features.activ.bmi.BmiPhotoAdapter
import com.lantedor.newArch.features.activ.bmi.BmiPhotoPreviewDialog
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.model.BmiPhotoStatus
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.text.NumberFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BmiRecordDetailsFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "BmiRecordDetailsFragment"
        const val EXTRA_BMI_RECORD = "EXTRA_BMI_RECORD"
        const val EXTRA_LOCAL_DATE = "EXTRA_LOCAL_DATE"
    }
    private var _binding: FragmentBmiMeasurementBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so only
     * touch it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the record state and the editable flag are shared with other
     * fragments of the same activity.
     */
    private val viewModel: ActivBmiViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBmiMeasurementBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment itself
        // stays alive, for example on the back stack.
        _binding = null
    }

    /**
     * Lazy, so getLocale is first called when a value is formatted. It keeps at most one fraction
     * digit, so 23.456 becomes "23.5", and the locale picks the separator.
     */
    private val numberFormatter by lazy {
        NumberFormat.getNumberInstance(getLocale()).apply {
            maximumFractionDigits = 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content clear of the system bars with extra bottom padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            // Bottom padding is replaced rather than added to, so repeated inset dispatches don't
            // accumulate. For example, a 63px navigation bar plus 40dp (120px at density 3) gives
            // 183px.
            val extraPadding = systemBars.bottom + ViewUtils.convertDpToPx(40)

            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                extraPadding
            )

            // Returned unconsumed so child views still receive the insets.
            insets
        }

        // The preview uses the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        val adapter = BmiPhotoAdapter { photo ->
            val previewDialog = BmiPhotoPreviewDialog.newInstance(photo)
            previewDialog.show(childFragmentManager)
        }
        binding.rvPhotos.adapter = adapter
        // Adds 8dp gaps for a span count of 3.
        binding.rvPhotos.addItemDecoration(
            GridSpacingItemDecoration(3, ViewUtils.convertDpToPx(8), false)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view lifecycle drops below STARTED and resumes when it
            // returns. collectLatest cancels the handling of an older emission when a newer one
            // arrives.
            viewModel.existingBmiRecord.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showProgress()
                    }

                    is Resource.Failure -> {
                        hideProgress()
                    }

                    is Resource.Success -> {
                        hideProgress()

                        val details = resource.data
                        // A missing record or a missing value yields an empty string, which is
                        // what hides the BMI row below.
                        val bmi = details?.bmi?.let { numberFormatter.format(it) } ?: ""
                        val weight = details?.weight?.let { numberFormatter.format(it) } ?: ""
                        val height = details?.height?.let { numberFormatter.format(it) } ?: ""

                        if (bmi.isEmpty()) {
                            // No BMI value: hide the BMI field
                            with(binding) {
                                bgEtBmi.isVisible = false
                                etBmiInput.isVisible = false
                                tvBmiUnit.isVisible = false
                            }
                        } else {
                            with(binding) {
                                bgEtBmi.isVisible = true
                                etBmiInput.isVisible = true
                                tvBmiUnit.isVisible = true

                                etBmiInput.setText(bmi)
                            }
                        }

                        binding.etWeightInput.setText(weight)
                        binding.etHeightInput.setText(height)

                        with(binding.tvPhotoVerificationStatus) {
                            // The listener and the icon are also cleared in the else branch,
                            // because an earlier emission may have set them on this same view.
                            if (details?.bmi_photos?.status == BmiPhotoStatus.REJECTED) {
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info, 0, 0, 0)
                                setOnClickListener {
                                    ViewUtilsKt.showPhotosRejectedDialog(
                                        requireContext(),
                                        rejectReason = details?.bmi_photos?.reject_reason
                                    ) {
                                        viewModel.setEditableUi(true)
                                    }
                                }
                            } else {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                setOnClickListener(null)
                            }
                        }

                        if (details?.bmi_photos?.status == BmiPhotoStatus.REJECTED) {
                            // This launch runs in the outer lifecycleScope coroutine, not in the
                            // collectLatest block, so a newer emission does not cancel it. That is
                            // why it re-reads the current value after the delay, to show the
                            // latest reject reason.
                            launch {
                                delay(1000)
                                val latestDetails =
                                    (viewModel.existingBmiRecord.value as? Resource.Success)?.data
                                ViewUtilsKt.showPhotosRejectedDialog(
                                    requireContext(),
                                    rejectReason = latestDetails?.bmi_photos?.reject_reason
                                ) {
                                    viewModel.setEditableUi(true)
                                }
                            }
                        } else {
                            // With no stored BMI, it is derived from weight and height, taking
                            // height in centimetres. This happens only when both are present and a
                            // raw photo status exists. For decimal values, weight 70 and height
                            // 175 give 70 / 1.75 / 1.75 ≈ 22.86, shown as "22.9".
                            if (
                                bmi.isBlank() &&
                                details?.weight != null &&
                                details?.height != null &&
                                (details?.bmi_photos?._status.isNullOrEmpty().not())
                            ) {
                                binding.bgEtBmi.isVisible = true
                                binding.etBmiInput.isVisible = true
                                binding.tvBmiUnit.isVisible = true
                                binding.etBmiInput.setText(
                                    numberFormatter.format(details.weight / (details.height / 100) / (details.height / 100))
                                )
                            }
                        }

                        // A recognised status supplies its own label resource and background
                        // colour; otherwise the raw _status string is shown as is.
                        val photoVerificationStatus = details?.bmi_photos?.status
                        if (photoVerificationStatus != null) {
                            binding.tvPhotoVerificationStatus.text =
                                getString(photoVerificationStatus.displayedLabel)
                            binding.tvPhotoVerificationStatus.setBackgroundColor(
                                photoVerificationStatus.displayedLabelColor
                            )
                        } else {
                            binding.tvPhotoVerificationStatus.text =
                                details?.bmi_photos?._status
                        }

                        val photoIsEmpty =
                            details?.bmi_photos?.bmi_photos.isNullOrEmpty()
                        // The status label needs both photos and a non-empty raw status, while the
                        // title and the grid depend on the photos alone.
                        binding.tvPhotoVerificationStatus.isVisible =
                            photoIsEmpty.not() && details?.bmi_photos?._status.isNullOrEmpty().not()
                        binding.tvPhotoVerificationTitle.isVisible =
                            photoIsEmpty.not()
                        binding.rvPhotos.isVisible =
                            photoIsEmpty.not()

                        // A null id becomes sequence 0 and a null URL becomes an empty string.
                        // When the record has no photo list, null is submitted.
                        val photosList = details?.bmi_photos?.bmi_photos?.map { photo ->
                            BmiPhoto.Saved(
                                sequence = photo.id ?: 0,
                                url = photo.photo.orEmpty()
                            )
                        }
                        adapter.submitList(photosList)
                    }
                }
            }
        }
    }
}
