/*
 * Shows a single notice row saying the chat is disabled, with the days left until expiryDate and a
 * tappable learn-more phrase. Binding first computes a day count, then fills a plural string and a
 * formatted string resource. It then styles the learn-more substring with colour and bold, and
 * makes it a click target that calls onLearnMoreClicked.
 */
package com.lantedor.newArch.features.ai.aini

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChatEndedBinding
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import java.time.Duration
import java.time.ZonedDateTime

class ChatEndedAdapter(
    private val expiryDate: ZonedDateTime? = null,
    private val onLearnMoreClicked: () -> Unit
) : RecyclerView.Adapter<ChatEndedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemChatEndedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Always exactly one row, so bind ignores the position.
     */
    override fun getItemCount(): Int = 1

    inner class ViewHolder(private val binding: ItemChatEndedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            // The +1 counts the current partial day, e.g. 36 hours left gives 1 whole day, shown
            // as 2 days. A null expiryDate gives 0 days.
            val days = expiryDate?.let { Duration.between(ZonedDateTime.now(), it).toDays() + 1 } ?: 0L
            // The plural form is chosen from the same count that fills the placeholder, so 1 gives
            // the singular form and 2 the plural.
            val textDays =
                itemView.resources.getQuantityString(R.plurals.days, days.toInt(), days)

            val txtLearnMore = itemView.context.getString(R.string.txt_learn_more)
            // The learn-more text is placed inside the message so its position can be found again
            // below for styling.
            val text = itemView.context.getString(
                R.string.mental_health_aini_chat_disabled,
                txtLearnMore,
                textDays
            )

            // All three spans cover the first occurrence of the learn-more text in the final
            // string, and each recomputes its bounds with indexOf.
            val ssbText = SpannableString(text)
            ssbText.setForegroundColorSpan(
                itemView.context,
                R.color.coral_figma,
                text.indexOf(txtLearnMore),
                text.indexOf(txtLearnMore) + txtLearnMore.length
            )
            ssbText.setSpan(
                clickableSpan(isUnderlined = false) { onLearnMoreClicked() },
                text.indexOf(txtLearnMore),
                text.indexOf(txtLearnMore) + txtLearnMore.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssbText.setSpan(
                StyleSpan(Typeface.BOLD),
                text.indexOf(txtLearnMore),
                text.indexOf(txtLearnMore) + txtLearnMore.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.root.text = ssbText
            // Without a link movement method the TextView would not pass taps to the clickable
            // span.
            binding.root.movementMethod = LinkMovementMethodCompat.getInstance()
        }
    }

}
