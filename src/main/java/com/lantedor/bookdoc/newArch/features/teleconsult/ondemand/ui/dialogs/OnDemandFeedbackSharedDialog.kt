/*
 * Shows a centered dialog that confirms the user's rating of a doctor, using the rating, name and
 * specialty passed in the argument bundle built by newInstance. After the view is created, it
 * fills the views from those arguments. It then observes chatSessionSuccess on the activity-scoped
 * OnDemandViewModel, and each emission replaces the name and specialty and loads the avatar. Any
 * dismissal of the dialog also finishes the host activity.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.databinding.DialogOnDemandFeedbackSharedBinding
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide

class OnDemandFeedbackSharedDialog : BaseDialogFragmentWithDagger() {

  private val viewModel : OnDemandViewModel by activityViewModels { viewModelFactory }

  private var _binding : DialogOnDemandFeedbackSharedBinding? = null
  /**
   * Throws if read before onCreateView assigns _binding.
   */
  private val binding: DialogOnDemandFeedbackSharedBinding
    get() = _binding!!

  /**
   * Read from the arguments on each access, so missing arguments give 0f here and an empty string
   * for the name and specialty.
   */
  private val rating: Float
    get() = arguments?.getFloat(EXTRA_RATING) ?: 0f
  private val doctorName: String
    get() = arguments?.getString(EXTRA_NAME) ?: ""
  private val doctorSpecialty: String
    get() = arguments?.getString(EXTRA_SPECIALTY) ?: ""

  fun show(fm: FragmentManager) {
    show(fm, TAG)
  }

  override fun getViewModels(): List<BaseViewModel> = listOf(this.viewModel)

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogOnDemandFeedbackSharedBinding.inflate(inflater, container, false)
    return binding.root
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Make dialog at center
    dialog?.window?.run {
      setGravity(Gravity.CENTER)
      setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
    }

    binding.tvDoctorName.text = doctorName
    binding.tvDoctorSpecialty.text = doctorSpecialty
    binding.ratingBar.rating = rating
    // toInt truncates, so a rating of 4.5 shows "Rated 4 stars".
    binding.tvRatingScore.text = "Rated ${String.format("%d", rating.toInt())} stars"
    binding.btnDialogClose.setOnClickListener {
      // Cancelling also dismisses, so this path reaches onDismiss and finishes the activity.
      dialog?.cancel()
    }
    dialog?.setCancelable(true)

    // peekContent reads the event without consuming it. A null session or payee sets the name and
    // specialty to null, which clears the values taken from the arguments.
    viewModel.chatSessionSuccess.observe(viewLifecycleOwner) { chatSession ->
      val data = chatSession?.peekContent()?.chatSession
      binding.tvDoctorName.text = data?.payment?.payee?.nameWithTitle
      binding.tvDoctorSpecialty.text = data?.payment?.payee?.specialties?.getOrNull(0)?.name
      binding.ivDoctorAvatar.loadImageUsingGlide(
        url = data?.payment?.payee?.avatar?.fullsize?.url,
        placeHolder = R.drawable.ic_avatar
      )
    }
  }

  override fun onResume() {
    super.onResume()
    // Stretches the dialog to full width with its height fitted to the content, and reapplies this
    // on every resume.
    val params = dialog?.window?.attributes?.apply {
      width = WindowManager.LayoutParams.MATCH_PARENT
      height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    dialog?.window?.attributes = params
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Runs for the close button and the back press alike, so leaving the dialog always ends the
    // screen.
    activity?.finish()
    super.onDismiss(dialog)
  }

  companion object {
    private const val TAG = "OnDemandFeedbackSharedDialog"

    private const val EXTRA_RATING = "EXTRA_RATING"
    private const val EXTRA_NAME = "EXTRA_NAME"
    private const val EXTRA_SPECIALTY = "EXTRA_SPECIALTY"

    /**
     * A null doctorSpecialty is stored as null, and the getter then falls back to an empty string.
     */
    fun newInstance(rating: Float, doctorName: String, doctorSpecialty: String? = null) =
      OnDemandFeedbackSharedDialog().apply {
        arguments = getArgs(rating, doctorName, doctorSpecialty)
      }

    fun getArgs(rating: Float, doctorName: String, doctorSpecialty: String? = null) =
      bundleOf(
        EXTRA_RATING to rating,
        EXTRA_NAME to doctorName,
        EXTRA_SPECIALTY to doctorSpecialty
      )
  }
}
