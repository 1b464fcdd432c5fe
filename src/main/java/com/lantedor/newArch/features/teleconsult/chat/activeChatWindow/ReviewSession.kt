/*
 * A frame layout that shows a chat session rating. renderPastSubmittedReview fills the rating bar
 * and a star-count caption from a ChatSessionReview. It then calls handleReviewedState, which
 * hides the submit controls and the prompt and shows the submitted message.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lantedor.R
import com.lantedor.databinding.ViewReviewChatSessionBinding
import com.lantedor.newArch.models.ChatSessionReview

class ReviewSession @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewReviewChatSessionBinding

    init {
        initUI()
    }

    private fun initUI() {
        // Inflates and attaches the layout during construction, so binding is ready before any
        // render call.
        binding = ViewReviewChatSessionBinding.inflate(LayoutInflater.from(context), this, true)
        // Clears the will-not-draw flag so this layout's own drawing runs.
        setWillNotDraw (false)

    }

    private fun handleReviewedState() {
        with(binding.layoutReviewChatSessionContent) {
            ratingBar.apply {
                setIndicator(true)
            }
            submitReviewGroup.visibility = GONE
            submittedReviewMsg.visibility = VISIBLE
            tvPleaseReview.visibility = GONE
        }
    }


    fun renderPastSubmittedReview(review: ChatSessionReview) {
        val layoutBinding = binding.layoutReviewChatSessionContent
        with(layoutBinding) {
            ratingBar.apply {
                setIndicator(false)
                rating = review.rate
            }
            // A rate of 1 picks the singular string, while 4.5 truncates to 4 and uses the plural
            // form.
            numberOfStars.text = context.getString(
                if (review.rate.toInt() == 1) R.string.rated_no_star else R.string.rated_no_stars,
                review.rate.toInt()
            )
        }
        handleReviewedState()
    }
}
