/*
 * Shows a dialog in which the user rates a chat session with a doctor. It fills in the doctor's
 * name, specialty and avatar from the ChatPendingReview stored in the arguments. On submit it
 * requires a rating above zero, then passes the session id, rating and text to the view model. The
 * view model's submitReviewLiveData then drives the layout: loading shows a spinner in place of
 * the form, success shows the star count and a submitted message, and failure brings the form
 * back. The view model is scoped to the activity, so its state outlives the dialog.
 */
package com.lantedor.newArch.features.teleconsult.chat.pendingReview

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogPendingReviewBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.ChatPendingReview
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PendingReviewDialogFragment : BaseDialogFragmentWithDagger(R.layout.dialog_pending_review) {

    private var _binding: DialogPendingReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: DialogPendingReviewBinding get() = _binding!!

    /**
     * activityViewModels gives the activity's instance, so every dialog shown in the same activity
     * reuses one view model and its submitReviewLiveData.
     */
    private val viewModel: PendingReviewViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Read from the arguments that newInstance sets, so a fragment recreated by the system keeps
     * its review. The listener is a plain field and is lost then.
     */
    private val pendingReview: ChatPendingReview?
        get() = arguments?.getParcelable("EXTRA_PENDING_REVIEW")
    private var onReviewListener: ((Float, String) -> Unit)? = null

    override fun getDialogTag() = javaClass.canonicalName ?: ""

    companion object {
        fun newInstance(chatPendingReview: ChatPendingReview,
                        listener: (Float, String) -> Unit): PendingReviewDialogFragment {
            val pendingReviewDialogFragment = PendingReviewDialogFragment()
            pendingReviewDialogFragment.arguments = bundleOf("EXTRA_PENDING_REVIEW" to chatPendingReview)
            pendingReviewDialogFragment.onReviewListener = listener
            return pendingReviewDialogFragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = DialogPendingReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; code that must run after this uses
        // _binding instead.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 6 dp is turned into pixels because window elevation is set in pixels.
        dialog?.window?.elevation = ViewUtils.convertDpToPx(6).toFloat()


        binding.reviewContent.txtDoctorName.text = pendingReview?.doctorName
        binding.reviewContent.txtDoctorSpecialty.text = pendingReview?.doctorSpecialty

        // The image may arrive after the view is destroyed, so the callback reads the nullable
        // _binding and does nothing in that case.
        ViewUtils.loadAvatar(context, pendingReview?.doctorPhoto, object : CustomTarget<Drawable?>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {

                _binding?.reviewContent?.ivAvatar?.setImageDrawable(resource)

            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })

        binding.reviewContent.btnSubmit.setOnClickListener {
            // The rating bar reports 0 when no star is selected; the dialog then shows an error
            // and sends nothing.
            if (binding.reviewContent.ratingBar.rating <= 0) {
                Toast.makeText(context, R.string.err_select_rating, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Throws if the dialog was built without newInstance, because pendingReview is then
            // null.
            val pendingReview = pendingReview!!
            // The result comes back through the observers set up in initObservers, not through a
            // return value.
            viewModel.submitReview(pendingReview.chatSessionId,
                    binding.reviewContent.ratingBar.rating,
                    binding.reviewContent.reviewInput.text.toString())

        }

        binding.reviewContent.ivClose.setOnClickListener { dismiss() }

        binding.reviewContent.reviewInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit and formats the current length, so typing a twelfth character
                // passes 12 to the string resource.
                binding.reviewContent.tvCharCount.text = getString(R.string.teleconsult_review_char_len, s?.length)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        initObservers()
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = dialog?.window
        // The window exists by onResume, so its size is set here on every resume: full width,
        // height fitting the content, centered; the !! throws if the dialog has no window.
        val windowParams: WindowManager.LayoutParams = window!!.attributes

        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        windowParams.gravity = Gravity.CENTER

        dialog?.window?.attributes = windowParams
        // Removes the default window background, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    private fun initObservers() {
        // Reacts only when the loading flag is true; a false value leaves the views as they are.
        viewModel.submitReviewLiveData.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) {
                binding.reviewContent.pbLoading.visibility = View.VISIBLE
                binding.reviewContent.submitReviewGroup.visibility = View.GONE
            }
        }

        viewModel.submitReviewLiveData.getSuccessEvent().nonNullObserve(this) {
            // getContentIfNotHandled returns the content only once, so the star text is set on the
            // first delivery only, while the visibility changes below run on every success event.
            // For example, rate 1.0 picks rated_no_star with 1, and rate 4.6 becomes 4 through
            // toInt and uses rated_no_stars.
            it.getContentIfNotHandled()?.let {
                val rate = it.chatSessionReview.rate
                binding.reviewContent.numberOfStars.text = context?.let { ctx -> ctx.getString(if (rate.toInt() == 1) R.string.rated_no_star else R.string.rated_no_stars, rate.toInt()) }
            }

            binding.reviewContent.pbLoading.visibility = View.GONE
            binding.reviewContent.submittedReviewMsg.visibility = View.VISIBLE

        }

        // Restores the form so the user can submit again; no error text is shown here.
        viewModel.submitReviewLiveData.getFailureEvent().nonNullObserve(this) {
            binding.reviewContent.submitReviewGroup.visibility = View.VISIBLE
            binding.reviewContent.pbLoading.visibility = View.GONE
            binding.reviewContent.submittedReviewMsg.visibility = View.GONE
        }
    }

}
