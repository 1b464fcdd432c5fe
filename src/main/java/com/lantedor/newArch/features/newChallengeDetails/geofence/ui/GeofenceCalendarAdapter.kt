/*
 * Renders calendar day cells for a RecyclerView from a list of GeofenceCalendarDay items.
 * ListAdapter diffs each submitted list, matching rows by date and comparing contents by equality,
 * then binds each item into a ChallengeStreakDayBinding. Placeholder days hide their cell
 * entirely. Log days first reset every overlay to invisible, then set the text color, goal icon,
 * background and streak band from today's date, the goal flag and the StreakStyle.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ChallengeStreakDayBinding
import java.time.LocalDate

class GeofenceCalendarAdapter :
    ListAdapter<GeofenceCalendarDay, GeofenceCalendarAdapter.CalendarViewHolder>(
        object : DiffUtil.ItemCallback<GeofenceCalendarDay>() {
            /**
             * Identity is the date alone, so a placeholder and a log day on the same date count as
             * the same row.
             */
            override fun areItemsTheSame(oldItem: GeofenceCalendarDay, newItem: GeofenceCalendarDay): Boolean {
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(oldItem: GeofenceCalendarDay, newItem: GeofenceCalendarDay): Boolean {
                // Items of different subtypes always differ in contents, so turning a placeholder
                // into a log day on the same date rebinds that row instead of keeping the old
                // view.
                return when {
                    oldItem is PlaceholderCalendarDay && newItem is PlaceholderCalendarDay -> oldItem == newItem
                    oldItem is LogCalendarDay && newItem is LogCalendarDay -> oldItem == newItem
                    else -> false
                }
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ChallengeStreakDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Holders are recycled across positions, so bind must set every view it touches on each call
    // and must not rely on state left by an earlier item.
    inner class CalendarViewHolder(
        private val dayBinding: ChallengeStreakDayBinding,
    ) : RecyclerView.ViewHolder(dayBinding.root) {

        fun bind(item: GeofenceCalendarDay) {
            when (item) {
                is PlaceholderCalendarDay -> {
                    // Hides the whole cell; a later LogCalendarDay bind on this recycled holder
                    // makes it visible again.
                    dayBinding.root.visibility = View.GONE
                }

                is LogCalendarDay -> {
                    dayBinding.root.visibility = View.VISIBLE

                    // Resets all overlays first so a recycled holder never keeps the goal icon or
                    // streak band of the day it showed before.
                    dayBinding.backgroundView.visibility = View.INVISIBLE
                    dayBinding.continuousBackgroundView.visibility = View.INVISIBLE
                    dayBinding.fireView.visibility = View.INVISIBLE
                    // A null daySequence sets null text, which shows no number.
                    dayBinding.dayText.text = item.daySequence?.toString()

                    // Uses the device's current date at bind time, so the today highlight moves
                    // only when the row is rebound.
                    val isCurrentDate = (item.date == LocalDate.now())
                    // A null isGoalDay counts as not a goal day.
                    val goalDay = item.isGoalDay == true
                    val hasStreak = (item.streakStyle != null)
                    val isSingleDayStyle = item.streakStyle == StreakStyle.SINGLE_DAY

                    // text color: white if goalDay OR if it's today, else either orange (#FF8F1F)
                    // if there's a streak or a translucent gray (#804E4E4E) otherwise.
                    val dayTextColor = if (goalDay || isCurrentDate) {
                        // Goal days and today take priority: a goal day inside a streak still gets
                        // white text, not orange.
                        Color.WHITE
                    } else if (hasStreak) {
                        Color.parseColor("#FF8F1F")
                    } else {
                        Color.parseColor("#804E4E4E")
                    }
                    dayBinding.dayText.setTextColor(dayTextColor)

                    // fireView: visible if goalDay, else invisible
                    dayBinding.fireView.visibility = if (goalDay) View.VISIBLE else View.INVISIBLE
                    // The drawable is set only for goal days and cleared otherwise, so a recycled
                    // holder does not keep an old icon.
                    dayBinding.fireView.background = if (goalDay) {
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_aeon_streak_calendar)
                    } else {
                        null
                    }

                    // backgroundView: visible if currentDate, no streak or a single-day streak, else invisible
                    dayBinding.backgroundView.visibility = if (isCurrentDate || !(hasStreak && !isSingleDayStyle)) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                    // backgroundTint: #FF8F1F only for currentDate, otherwise #FFF0C4 for a single day or #E5E5EA
                    dayBinding.backgroundView.backgroundTintList = ColorStateList.valueOf(
                        if (isCurrentDate) {
                            Color.parseColor("#FF8F1F")
                        } else if (isSingleDayStyle) {
                            Color.parseColor("#FFF0C4")
                        } else {
                            Color.parseColor("#E5E5EA")
                        }
                    )

                    // For streaks spanning several days, show continuousBackgroundView
                    // with the matching shape and tint it #FFEFC4
                    when (item.streakStyle) {
                        StreakStyle.SINGLE_DAY -> {
                            dayBinding.continuousBackgroundView.visibility = View.INVISIBLE

                            // For a single-day streak on any day but today, this replaces the tint
                            // chosen above; today keeps its orange tint.
                            if (!isCurrentDate) {
                                dayBinding.backgroundView.backgroundTintList =
                                    ColorStateList.valueOf(Color.parseColor("#FFEFC4"))
                            }
                        }
                        // The first day of a multi-day streak shows the band with a
                        // start-of-streak drawable.
                        StreakStyle.START -> {
                            // Show the view
                            dayBinding.continuousBackgroundView.visibility = View.VISIBLE

                            // Use a specific drawable for the start shape
                            dayBinding.continuousBackgroundView.background =
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.bg_calendar_selected_start
                                )

                            // Tint
                            dayBinding.continuousBackgroundView.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#FFEFC4"))
                        }

                        // The last day of a streak uses the end drawable, mirroring START.
                        StreakStyle.END -> {
                            dayBinding.continuousBackgroundView.visibility = View.VISIBLE
                            dayBinding.continuousBackgroundView.background =
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.bg_calendar_selected_end
                                )

                            dayBinding.continuousBackgroundView.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#FFEFC4"))
                        }
                        // A plain RectShape fills the cell's whole bounds, so middle days join the
                        // start and end pieces into one band.
                        StreakStyle.MIDDLE -> {
                            dayBinding.continuousBackgroundView.visibility = View.VISIBLE
                            dayBinding.continuousBackgroundView.background =
                                ShapeDrawable(RectShape())
                            dayBinding.continuousBackgroundView.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#FFEFC4"))
                        }
                        // continuousBackgroundView stays invisible from the reset done earlier in
                        // this bind.
                        null -> {
                            // No streak, do nothing
                        }
                    }

                }
            }
        }
    }
}
