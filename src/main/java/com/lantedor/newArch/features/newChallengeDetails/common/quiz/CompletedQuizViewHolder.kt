/*
 * Binds one completed quiz record into a collapsible list row. The row's position picks a
 * background so the list's first and last rows get rounded corners. It fills in the name, points,
 * date, score, correct-answer fraction and time taken, and shows each group only when the quiz's
 * matching flag is true. The header toggles an expanded section with an arrow rotation, but only
 * when the score, fraction or time group can be shown. itemCount must equal the list size, or the
 * last row is not recognised.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.NumberFormat
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeCompletedQuizBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizRecordResponse
import com.lantedor.newArch.utils.getLocale
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class CompletedQuizViewHolder(private val binding: ItemChallengeCompletedQuizBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind (item: ChallengeQuizRecordResponse, itemCount : Int, formatter: NumberFormat) {

        // A single row is rounded on all corners, the first row on top and the last row at the
        // bottom, and middle rows stay plain white. With itemCount 3, positions 0, 1 and 2 get
        // top, white and bottom.
        val drawableRounded = if (itemCount <= 1) {
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_rect_8)
        } else if (bindingAdapterPosition == 0) {
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_rect_top_8)

        } else if (bindingAdapterPosition == itemCount -1 ) {
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_rect_bottom_8)
        } else {
            ColorDrawable().apply {
                color = Color.WHITE
            }
        }

        binding.root.background = drawableRounded

        val quizInfo = item.quiz
        // A missing total counts as 0, so the plural lookup still gets a number.
        val totalPoints = item.total_point ?: 0
        binding.tvQuizName.text = quizInfo?.name

        binding.grpPoints.visibility = if(quizInfo?.enable_points == true) View.VISIBLE else View.GONE
        binding.tvPoints.text = itemView.resources.getQuantityString(R.plurals.points, totalPoints, totalPoints)

        // When endAt is missing, today's date is shown instead.
        binding.tvDate.text = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(getLocale())
            .format(item.endAt ?: ZonedDateTime.now())

        binding.grpScore.visibility = if(quizInfo?.show_score_percentage == true) View.VISIBLE else View.GONE
        // The percentage is divided by 100 before formatting, so 85 becomes 0.85.
        binding.tvScoreValue.text = formatter.format((item.score_percentage ?: 0F) / 100)

        binding.grpCorrectAnswers.visibility = if(quizInfo?.show_score_fraction == true) View.VISIBLE else View.GONE
        // A missing fraction shows as "0/0".
        binding.tvCorrectAnswersValue.text = "${item.score_fraction?.correct ?: 0}/${item.score_fraction?.total ?: 0}"

        binding.grpTime.visibility = if(quizInfo?.enable_time_tracking == true) View.VISIBLE else View.GONE

        if (quizInfo?.enable_time_tracking == true) {
            val start =item.startAt
            val end  = item.endAt ?: ZonedDateTime.now()
            // Round the elapsed time to the nearest minute
            val roundedMinutes =  if(start != null) {
                // toSecondsPart is the seconds left over after whole minutes, so 4 min 30 s gives
                // 4 + 1 = 5 and 4 min 29 s gives 4. A missing start gives 0.
                with(Duration.between(start, end)) {
                    val seconds = toSecondsPart()
                    val rounding = if (seconds >= 30) 1 else 0
                    toMinutes().toInt() + rounding
                }
            } else {
                0
            }


            binding.tvTimeTakenValue.text = itemView.resources.getQuantityString(
                R.plurals.mins,
                roundedMinutes,
                roundedMinutes
            )
        }

        // A recycled holder may still carry another row's expanded section or a running arrow
        // rotation, so both are reset before the listener is set.
        binding.clExpanded.visibility = View.GONE
        binding.ivArrow.clearAnimation()
        if (quizInfo?.show_score_percentage == true || quizInfo?.show_score_fraction == true || quizInfo?.enable_time_tracking == true) {
            binding.ivArrow.visibility = View.VISIBLE
            binding.clHeader.setOnClickListener {
                // The expanded state is read from the view itself; each bind starts it
                // collapsed.
                if (binding.clExpanded.visibility == View.VISIBLE) {
                    binding.clExpanded.visibility = View.GONE
                    animateClose()
                } else {
                    binding.clExpanded.visibility = View.VISIBLE
                    animateOpen()
                }
            }
        } else {
            // The listener is removed so a holder reused from an expandable row no longer toggles.
            binding.clHeader.setOnClickListener(null)
            binding.ivArrow.visibility = View.GONE
        }


    }

    /**
     * Both animations only rotate the arrow; the click listener sets the section's visibility
     * first.
     */
    private fun animateOpen() {
        val rotateAnimation = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_arrow_open)
        binding.ivArrow.startAnimation(rotateAnimation)
    }

    private fun animateClose() {
        val rotateAnimation = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_arrow_close)
        binding.ivArrow.startAnimation(rotateAnimation)
    }

}
