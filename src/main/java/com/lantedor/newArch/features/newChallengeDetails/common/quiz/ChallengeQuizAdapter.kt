/*
 * Shows quizzes as cards in a RecyclerView, diffed by QuizDiffUtil. Each bind fills image, title,
 * date range and question count. It then greys out the take-quiz button when the current time is
 * outside the quiz window. Taps always go to the constructor callback with the bound item.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeQuizBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizResponse
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * onQuizBtnClick gets the item bound to the tapped row; the listener is set again on every bind,
 * so a recycled view never keeps an old item.
 */
internal class ChallengeQuizAdapter(
    private val onQuizBtnClick: (item: ChallengeQuizResponse) -> Unit
) :
    ListAdapter<ChallengeQuizResponse, ChallengeQuizAdapter.QuizViewHolder>(QuizDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val binding = ItemChallengeQuizBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuizViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class QuizViewHolder(
        private val binding: ItemChallengeQuizBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChallengeQuizResponse) {

            val showPlaceholderImage = item.image.isNullOrBlank()
            // A real image clears the padding and background the placeholder branch may have
            // set on this recycled view.
            if (!showPlaceholderImage) {
                binding.ivImage.apply {
                    setPadding(0, 0, paddingRight, 0)
                    setBackgroundColor(Color.TRANSPARENT)
                }
                Glide.with(binding.ivImage)
                    .load(item.image)
                    .placeholder(R.drawable.ic_placeholder_photo_icon)
                    .centerCrop()
                    .into(binding.ivImage)
            } else {
                // Clearing Glide first stops a slow earlier load for this recycled view from
                // covering the placeholder. The 32 dp top and bottom padding shrinks the icon
                // inside the coloured box.
                val padding = ViewUtils.convertDpToPx(32)
                Glide.with(binding.ivImage).clear(binding.ivImage)
                binding.ivImage.apply {
                    setImageResource(R.drawable.ic_placeholder_photo_icon)
                    setPadding(paddingLeft, padding, paddingRight, padding)
                    setBackgroundColor(itemView.resources.getColor(R.color.team_photo_bg_placeholder))
                }
            }

            binding.tvTitle.text = item.name


            val dateFormatter = DateTimeFormatter
                .ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(getLocale())
            // Times are dropped, so a quiz from 3 May 09:00 to 3 May 18:00 shows the single 3 May
            // date.
            val startDate = item.startAt?.toLocalDate()
            val endDate = item.endAt?.toLocalDate()
            binding.tvDate.text = if (startDate != null && endDate != null) {
                if (startDate.isEqual(endDate)) {
                    dateFormatter.format(startDate)
                } else {
                    dateFormatter.format(startDate) + " - " + dateFormatter.format(endDate)
                }
            } else {
                // With one bound missing, the other date shows alone; with neither, the text is
                // empty.
                startDate?.let { dateFormatter.format(it) }
                    ?: endDate?.let { dateFormatter.format(it) }
                    ?: ""
            }

            // A null question list counts as 0 questions.
            binding.tvQuestionCount.text = itemView.context.getString(
                R.string.txt_question_count,
                item.questions?.size ?: 0
            )

            // The quiz can be taken only between its start and end time
            val quizcAvailable = (item.startAt?.isAfter(ZonedDateTime.now()) != true) &&
                    (item.endAt?.isBefore(ZonedDateTime.now()) != true)
            // A missing start or end counts as open on that side, since != true treats null like
            // false. A null tint removes any grey tint left on this recycled view by an
            // unavailable item.
            val btnTint = if (quizcAvailable) {
                null
            } else {
                ColorStateList.valueOf(Color.parseColor("#F2F2F7"))
            }
            val btnText = if (quizcAvailable) {
                Color.WHITE
            } else {
                Color.parseColor("#994E4E4E")
            }
            // The listener is attached even for an unavailable quiz; only the colours differ.
            binding.btnTakeQuiz.apply {
                backgroundTintList = btnTint
                setTextColor(btnText)
                setOnClickListener { onQuizBtnClick(item) }
            }

        }


    }

}
