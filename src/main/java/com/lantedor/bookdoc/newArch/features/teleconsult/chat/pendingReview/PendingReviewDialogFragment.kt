/*
 * Shows a centered dialog where the user rates a chat session with a doctor and writes a review,
 * reading the doctor's details from the fragment arguments. Tapping submit checks that a rating is
 * set, then calls the activity-scoped view model. The dialog observes loading, success and failure
 * events derived from that same live data and switches between the form, a progress bar and a
 * submitted message. The view binding exists only between onCreateView and onDestroyView, so
 * callbacks that may arrive later go through the nullable field.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.pendingReview

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPendingReviewBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.ChatPendingReview
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PendingReviewDialogFragment : BaseDialogFragmentWithDagger(R.layout.dialog_pending_review) {

    companion object {
        /**
         * The review is kept in the arguments, so it survives recreation; the listener is a plain
         * field and is null after the fragment is recreated.
         */
        fun newInstance(chatPendingReview: ChatPendingReview, listener: (Float, String) -> Unit): PendingReviewDialogFragment {
            val f = PendingReviewDialogFragment()
            f.arguments = bundleOf("EXTRA_PENDING_REVIEW" to chatPendingReview)
            f.onReviewListener = listener
            return f
        }
    }

    /**
     * Scoped to the hosting activity, so every dialog shown from that activity shares one instance
     * and one submitReviewLiveData.
     */
    private val viewModel: PendingReviewViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    private var _binding: DialogPendingReviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments on each access; null when the fragment was created without
     * newInstance.
     */
    private val pendingReview: ChatPendingReview?
        get() = arguments?.getParcelable("EXTRA_PENDING_REVIEW")
    private var onReviewListener: ((Float, String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPendingReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set elevation to the dialog fragment
        dialog?.window?.elevation = ViewUtils.convertDpToPx(6)


        binding.reviewContent.txtDoctorName.text = pendingReview?.doctorName
        binding.reviewContent.txtDoctorSpecialty.text = pendingReview?.doctorSpecialty
        ViewUtils.loadAvatar(
            context,
            pendingReview?.doctorPhoto,
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Uses _binding because the image may arrive after onDestroyView, when binding
                    // would throw.
                    _binding?.reviewContent?.ivAvatar?.setImageDrawable(resource)
                }

                // Nothing is cleared here, so the image view keeps the drawable already set.
                override fun onLoadCleared(placeholder: Drawable?) {}
            }
        )
        binding.reviewContent.btnSubmit.setOnClickListener {
            // A rating of zero means no star was chosen, so the toast is shown and nothing is
            // submitted.
            if (binding.reviewContent.ratingBar.rating <=0) {
                Toast.makeText(context, R.string.err_select_rating, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Throws if the arguments hold no review; each tap that passes the check calls
            // submitReview again.
            viewModel.submitReview(pendingReview!!.chatSessionId, binding.reviewContent.ratingBar.rating, binding.reviewContent.reviewInput.text.toString())
        }
        binding.reviewContent.ivClose.setOnClickListener {
            dismiss()
        }

        binding.reviewContent.reviewInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so typing a tenth character sets the count to 10.
                binding.reviewContent.tvCharCount.text = getString(R.string.teleconsult_review_char_len, s?.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        initObservers()
    }

    override fun onResume() {
        super.onResume()

        // Set screen width and height
        val window = dialog?.window!!
        val params: WindowManager.LayoutParams = window.attributes
        // Fills the screen width and sizes height to content; the transparent background removes
        // the default window frame, leaving only the layout visible.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER

        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @SuppressLint("SetTextI18n")
    private fun initObservers() {
        // Only a true flag hides the form; a false loading value changes nothing here.
        getLoadingEvent(viewModel.submitReviewLiveData).nonNullObserve(this) {
            if (it.peekContent()) {
                binding.reviewContent.pbLoading.visibility = View.VISIBLE
                binding.reviewContent.submitReviewGroup.visibility = View.GONE
            }
        }
        getSuccessEvent(viewModel.submitReviewLiveData).nonNullObserve(this) {
            // The response is consumed once, so a repeated delivery keeps the earlier star text.
            // The rate is truncated: 1.0 picks the singular string, while 4.5 becomes 4 and picks
            // the plural.
            it?.contentIfNotHandled?.let { res ->
                binding.reviewContent.numberOfStars.text = context?.getString(
                    if (res.chatSessionReview.rate.toInt() == 1) R.string.rated_no_star else R.string.rated_no_stars,
                    res.chatSessionReview.rate.toInt())

            }

            // Runs on every success emission, including ones whose content was already handled.
            binding.reviewContent.pbLoading.visibility = View.GONE
            binding.reviewContent.submittedReviewMsg.visibility = View.VISIBLE
        }
        // Brings the form back and hides the progress bar, so the user can submit again.
        getFailureEvent(viewModel.submitReviewLiveData).nonNullObserve(this) {
            binding.reviewContent.submitReviewGroup.visibility = View.VISIBLE
            binding.reviewContent.pbLoading.visibility = View.GONE
            binding.reviewContent.submittedReviewMsg.visibility = View.GONE
        }
    }
}
