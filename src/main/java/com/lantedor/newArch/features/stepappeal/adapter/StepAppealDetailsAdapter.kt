/*
 * Shows an appeal's history as a vertical timeline of cards in a `RecyclerView`. The owner stores
 * the full history with `submitMasterList`, then calls `toggleList` to publish either the first
 * two entries or all of them to the `ListAdapter`. The `masterList` field is that shared state;
 * `submitMasterList` alone changes nothing on screen. Each `ViewHolder.bind` picks a status label,
 * description, icon and button style from the item's `AppealStatus`. Only the row at position 0
 * gets a working appeal button wired to `onAppealClicked`; the other rows show a passive
 * "appealed" style.
 */
package com.lantedor.newArch.features.stepappeal.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemStepAppealDetailsBinding
import com.lantedor.newArch.features.activ.details.constant.AppealStatus
import com.lantedor.newArch.features.stepappeal.viewmodel.StepAppealDetailsViewModel
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.getString

/**
 * `onAppealClicked` receives the item bound at position 0 when its button is tapped; no other row
 * sets a listener.
 */
class StepAppealDetailsAdapter(
    private val onAppealClicked: (item: StepAppealDetailsViewModel.ViewDataItem) -> Unit
) : ListAdapter<StepAppealDetailsViewModel.ViewDataItem, StepAppealDetailsAdapter.ViewHolder>(
    HistoryDiffUtil()
) {

    /**
     * Holds the last list passed to `submitMasterList`; `toggleList` derives what is displayed
     * from it, so it must be set first or the display is empty.
     */
    private var masterList: List<StepAppealDetailsViewModel.ViewDataItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStepAppealDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The current displayed count is passed along so the holder can tell whether this row is
        // the last one and hide the lower timeline line.
        holder.bind(getItem(position), position, itemCount)
    }

    fun submitMasterList(list: List<StepAppealDetailsViewModel.ViewDataItem>) {
        masterList = list
    }

    /**
     * Collapsed mode shows at most two entries, e.g. a five-item master list shows items 0 and 1,
     * and a one-item list shows just that item. Full mode submits a new list copy, since
     * `ListAdapter` skips a `submitList` call that passes the same list instance it already holds.
     */
    fun toggleList(showFull: Boolean = false) {
        submitList(if (showFull) masterList.toList() else masterList.take(2))
    }

    inner class ViewHolder(
        private val binding: ItemStepAppealDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder on first bind and reused for every item the holder later shows.
         */
        private val dateFormatter by lazy {
            getDateTimeFormatter("dd MMM yyyy", getLocale())
        }

        fun bind(item: StepAppealDetailsViewModel.ViewDataItem, position: Int, itemCount: Int) {
            // The connector lines join neighbouring cards: with three rows, row 0 hides its top
            // line, row 2 hides its bottom line, and row 1 shows both. A single row hides both.
            // `itemCount` is the displayed count, so in collapsed mode the second row hides its
            // bottom line even when more history exists.
            binding.vwTimelineTop.isVisible = position != 0
            binding.vwTimelineBottom.isVisible = position != itemCount - 1

            // Each branch writes the description as a side effect and yields the string resource
            // for the status label, which `getString` resolves after the `when`.
            val status = getString(
                when (item.appealStatus) {
                    AppealStatus.PENDING -> {
                        // The two pending paragraphs are separated by a blank line.
                        binding.tvAppealDesc.text = buildString {
                            append(getString(R.string.label_anti_cheat_step_appeal_details_pending_one))
                            append("\n\n")
                            append(getString(R.string.label_anti_cheat_step_appeal_details_pending_two))
                        }
                        R.string.label_text_pending_appeal
                    }
                    AppealStatus.REVIEW -> {
                        binding.tvAppealDesc.text = getString(R.string.label_anti_cheat_step_appeal_details_review)
                        R.string.label_text_in_review
                    }
                    AppealStatus.APPROVED -> {
                        binding.tvAppealDesc.text = getString(R.string.label_anti_cheat_step_appeal_details_approved)
                        R.string.label_text_appeal_approved
                    }
                    AppealStatus.REJECTED -> {
                        // The reason line is built once as the third paragraph and again as the
                        // substring to style; both use the same resource and `rejectReason`, so
                        // `spanRejectDesc` can find it in the joined text.
                        binding.tvAppealDesc.text = spanRejectDesc(
                            formatRejectDesc(
                                firstLine = getString(R.string.label_anti_cheat_step_appeal_details_rejected_final_one),
                                secondLine = getString(R.string.label_anti_cheat_step_appeal_details_rejected_final_two),
                                thirdLine = itemView.context.getString(
                                    R.string.label_anti_cheat_step_appeal_details_rejected_reason,
                                    item.rejectReason
                                )
                            ),
                            substringToSpan = itemView.context.getString(
                                R.string.label_anti_cheat_step_appeal_details_rejected_reason,
                                item.rejectReason
                            )
                        )
                        R.string.label_text_appeal_rejected
                    }
                    AppealStatus.EXPIRED -> {
                        binding.tvAppealDesc.text = getString(R.string.label_anti_cheat_step_appeal_details_expired)
                        R.string.label_text_appeal_expired
                    }
                    AppealStatus.FINAL_REJECTED -> {
                        // Uses the same description text as `REJECTED`; only the status label
                        // chosen below differs.
                        binding.tvAppealDesc.text = spanRejectDesc(
                            formatRejectDesc(
                                firstLine = getString(R.string.label_anti_cheat_step_appeal_details_rejected_final_one),
                                secondLine = getString(R.string.label_anti_cheat_step_appeal_details_rejected_final_two),
                                thirdLine = itemView.context.getString(
                                    R.string.label_anti_cheat_step_appeal_details_rejected_reason,
                                    item.rejectReason
                                )
                            ),
                            substringToSpan = itemView.context.getString(
                                R.string.label_anti_cheat_step_appeal_details_rejected_reason,
                                item.rejectReason
                            )
                        )
                        R.string.label_text_appeal_rejected_final
                    }
                }
            )

            binding.tvAppealStatus.text = status
            binding.tvAppealDate.text = dateFormatter.format(item.itemDate)

            // `REVIEW` reuses the pending icon, and `EXPIRED` shares the rejected icon with both
            // rejection states.
            val icon = when (item.appealStatus) {
                AppealStatus.PENDING -> R.drawable.ic_appeal_status_pending
                AppealStatus.REVIEW -> R.drawable.ic_appeal_status_pending
                AppealStatus.APPROVED -> R.drawable.ic_appeal_status_approved
                AppealStatus.REJECTED,
                AppealStatus.EXPIRED,
                AppealStatus.FINAL_REJECTED -> R.drawable.ic_appeal_status_rejected
            }

            binding.ivAppealStatus.setImageResource(icon)

            // Row 0 is treated as the current appeal, the only one whose button can be acted on.
            if (position == 0) {
                // Only `PENDING` and `REJECTED` show a button. For `PENDING` it reads as a first
                // appeal; for `REJECTED` it reads as a re-appeal with coral styling.
                val showAppealBtn = item.appealStatus in listOf(
                    AppealStatus.PENDING,
                    AppealStatus.REJECTED
                )

                if (showAppealBtn) {
                    binding.btnAppeal.isVisible = true
                    binding.btnAppeal.background = ContextCompat.getDrawable(
                        itemView.context,
                        if (item.appealStatus == AppealStatus.PENDING)
                            R.drawable.bg_btn_anti_cheat_view_more
                        else
                            R.drawable.bg_btn_anti_cheat_coral_500
                    )
                    binding.btnAppeal.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            if (item.appealStatus == AppealStatus.PENDING)
                                R.color.white
                            else
                                R.color.anti_cheat_medium_red
                        )
                    )
                    binding.btnAppeal.text = itemView.context.getString(
                        if (item.appealStatus == AppealStatus.PENDING)
                            R.string.label_text_appeal
                        else
                            R.string.label_text_reappeal
                    )
                } else {
                    binding.btnAppeal.isVisible = false
                }

                // The listener is attached whenever this row is at position 0, even when the
                // button is hidden; a hidden view receives no taps.
                binding.btnAppeal.setOnClickListener {
                    onAppealClicked(item)
                }
            } else {
                // Older rows show the same two statuses as a greyed, past-tense label ("appealed"
                // or "reappealed") instead of an action.
                val showAppealBtn = item.appealStatus in listOf(
                    AppealStatus.PENDING,
                    AppealStatus.REJECTED
                )

                // The click listener is cleared in this branch, so a holder recycled from row 0
                // does not keep its old listener and the item that listener captured.
                binding.btnAppeal.setOnClickListener(null)
                if (showAppealBtn) {
                    binding.btnAppeal.isVisible = true
                    // Every visual property set in the row 0 branch is reset here, so a holder
                    // recycled from row 0 does not keep its coral or white styling.
                    binding.btnAppeal.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.bg_btn_anti_cheat_reappeal
                    )
                    binding.btnAppeal.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.greyish_brown_60
                        )
                    )
                    binding.btnAppeal.text = itemView.context.getString(
                        if (item.appealStatus == AppealStatus.PENDING)
                            R.string.label_text_appealed
                        else
                            R.string.label_text_reappealed
                    )
                } else {
                    binding.btnAppeal.isVisible = false
                }
            }
        }

        /**
         * Joins the three parts with blank lines; the result is the text that `spanRejectDesc`
         * searches.
         */
        private fun formatRejectDesc(firstLine: String, secondLine: String, thirdLine: String): String {
            return firstLine + "\n\n" + secondLine + "\n\n" + thirdLine
        }

        /**
         * Styles the first occurrence of `substringToSpan` in `mainText` with the secondary text
         * colour and a semi-bold font. For example, with the reason line starting at index 40 and
         * 25 characters long, both spans cover indices 40 to 65. If the substring is not found,
         * the text is returned unstyled.
         */
        private fun spanRejectDesc(mainText: String, substringToSpan: String): SpannableStringBuilder {
            val startIndex = mainText.indexOf(substringToSpan)
            val spannableString = SpannableStringBuilder(mainText)

            if (startIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(itemView.context.getColor(R.color.text_color_secondary)),
                    startIndex,
                    startIndex + substringToSpan.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // `getFont` can return null; in that case only the colour span is applied.
                val customFont = ResourcesCompat.getFont(itemView.context, R.font.poppins_semi_bold)
                customFont?.let {
                    spannableString.setSpan(
                        TypefaceSpan(it),
                        startIndex,
                        startIndex + substringToSpan.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            return spannableString
        }
    }
}
