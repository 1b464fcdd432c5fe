/*
 * Binds step appeal rows for one dashboard status. Each row shows its date, a step count with the
 * unit word highlighted, and the appeal deadline with the date emphasized. The adapter's fixed
 * status decides which action or status views appear, and PENDING rows report taps through the
 * optional callback. The formatters are built lazily from the locale and are shared by every view
 * holder through the inner class.
 */
package com.lantedor.newArch.features.activ.details.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.ItemStepAppealDashboardBinding
import com.lantedor.newArch.features.activ.details.constant.AppealStatus
import com.lantedor.newArch.features.activ.details.constant.StepAppealStatus
import com.lantedor.newArch.features.activ.details.remote.StepAppeal
import com.lantedor.newArch.utils.getLocale

import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * stepAppealStatus is fixed for the adapter's life, so all of its rows take the same branch in
 * bind. When onAppealClicked is null, appeal taps do nothing.
 */
class StepAppealDashboardItemAdapter(
    private val stepAppealStatus: StepAppealStatus,
    private val onAppealClicked: ((StepAppeal) -> Unit)? = null
) :
    ListAdapter<StepAppeal, StepAppealDashboardItemAdapter.ViewHolder>(HistoryDiffUtil()) {

    /**
     * Resolved once on first use, so a later locale change is not picked up by this adapter
     * instance.
     */
    private val locale by lazy { getLocale() }
    /**
     * Medium localized date style, used for both the row date and the appeal deadline.
     */
    private val dateFormatter by lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(locale)
    }
    /**
     * Integer format with locale grouping. Fractions are rounded away, so 1500.6f in an English
     * locale prints as 1,501, and output is capped at ten integer digits.
     */
    private val stepsFormatter by lazy {
        NumberFormat.getIntegerInstance(locale).apply {
            maximumFractionDigits = 0
            maximumIntegerDigits = 10
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStepAppealDashboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemStepAppealDashboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StepAppeal) {
            // A missing point counts as zero steps.
            val stepCount = item.point ?: 0f
            val appealDate =  item.appealBeforeLocalDate

            binding.tvDate.text = dateFormatter.format(item.localDate)
            // The unit word is singular only for exactly 1f, so 0f or 2.5f take the plural word.
            // spanMainText then styles that word inside the formatted count.
            binding.tvCount.text = formatSteps(stepCount)
                .spanMainText(itemView.context.getString(if (stepCount == 1f) R.string.txt_step_singular_lowercase else R.string.txt_step_lowercase))
            // The deadline text is the description string, a space, then the formatted date, and
            // spanSubText styles the date part.
            binding.tvAppealDesc.text = formatAppealDate(dateFormatter.format(appealDate))
                .spanSubText(dateFormatter.format(appealDate))

            // Each branch sets the visibility of all three of btnAppeal, btnAppealed and tvStatus,
            // because a recycled holder may keep state from an earlier bind.
            when (stepAppealStatus) {
                StepAppealStatus.PENDING -> {
                    binding.btnAppeal.visibility = View.VISIBLE
                    // update appeal if status is rejected
                    if (item.status?.contains(AppealStatus.REJECTED.value) == true) {
                        // Rejected pending appeals get the red reappeal style and all others get
                        // the white appeal style. Both styles are set explicitly so a recycled
                        // button never keeps the other look.
                        binding.btnAppeal.setTextColor(itemView.context.getColor(R.color.anti_cheat_medium_red))
                        binding.btnAppeal.background =
                            itemView.context.getDrawable(R.drawable.bg_btn_anti_cheat_reappeal)
                        binding.btnAppeal.setText(itemView.context.getString(R.string.label_text_reappeal))
                    } else {
                        binding.btnAppeal.setTextColor(itemView.context.getColor(R.color.white))
                        binding.btnAppeal.background =
                            itemView.context.getDrawable(R.drawable.bg_btn_anti_cheat_view_more)
                        binding.btnAppeal.setText(itemView.context.getString(R.string.label_text_appeal))
                    }
                    // The listener is replaced on each bind so that it captures this row's item.
                    binding.btnAppeal.setOnClickListener {
                        onAppealClicked?.invoke(item)
                    }

                    binding.btnAppealed.visibility = View.GONE
                    binding.tvStatus.visibility = View.GONE
                }
                StepAppealStatus.IN_REVIEW -> {
                    binding.btnAppealed.visibility = View.VISIBLE
                    binding.tvStatus.visibility = View.GONE
                    binding.btnAppeal.visibility = View.GONE
                }
                StepAppealStatus.HISTORY -> {
                    binding.btnAppealed.visibility = View.GONE
                    binding.btnAppeal.visibility = View.GONE
                    // Show Status
                    binding.tvStatus.visibility = View.VISIBLE
                    // The status text reads expired when the status contains the expired value.
                    // Every other history item, including one with a null status, shows approved.
                    if (item.status?.contains(AppealStatus.EXPIRED.value) == true) {
                        binding.tvStatus.text =
                            itemView.context.getString(R.string.activ_reward_details_voucher_expired)
                    } else {
                        binding.tvStatus.text = itemView.context.getString(R.string.approved)
                    }
                }
            }
        }

        /**
         * Picks the plural form from the truncated integer and inserts the formatted count before
         * lowercasing the whole string, so 2.4f selects the quantity for 2 and prints 2.
         */
        private fun formatSteps(steps: Float) =
            itemView.resources.getQuantityString(
                R.plurals.steps,
                steps.toInt(),
                stepsFormatter.format(steps)
            ).lowercase()

        private fun formatAppealDate(date: String) = "${
            itemView.context.getString(R.string.label_activ_anti_cheat_step_appeal_dashboard_item_desc)
        } $date"

        /**
         * Makes the first occurrence of subText the secondary color at 11 dp, in poppins_regular
         * when that font loads. The rest of the receiver stays unstyled.
         */
        private fun String.spanMainText(subText: String): CharSequence {
            val span = SpannableStringBuilder(this)
            span.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.text_color_secondary)),
                indexOf(subText), indexOf(subText) + subText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                AbsoluteSizeSpan(
                    11,
                    true
                ),
                indexOf(subText), indexOf(subText) + subText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // getFont can return null, and in that case the typeface span is skipped.
            ResourcesCompat.getFont(itemView.context, R.font.poppins_regular)?.let {
                span.setSpan(
                    TypefaceSpan(it),
                    indexOf(subText), indexOf(subText) + subText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            return span
        }

        /**
         * Makes the first occurrence of subText dark blue, in poppins_semi_bold when that font
         * loads. For the deadline text, this is the date after the description.
         */
        private fun String.spanSubText(subText: String): CharSequence {
            val span = SpannableStringBuilder(this)
            span.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.dark_blue)),
                indexOf(subText), indexOf(subText) + subText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ResourcesCompat.getFont(itemView.context, R.font.poppins_semi_bold)?.let {
                span.setSpan(
                    TypefaceSpan(it),
                    indexOf(subText), indexOf(subText) + subText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return span
        }
    }

}
