/*
 * Displays a chat as a list of message bubbles, picking a sender or receiver layout for each
 * message. A message's side picks a view type, and the view type picks a holder class. Both
 * holders use one shared binding routine that fills in the name, text and time. Only receiver rows
 * also show action buttons, chosen by the message's button decoration. Coach button taps go back
 * through the constructor callback, and each list change reports the new last index to
 * onListUpdated.
 */
package com.lantedor.newArch.features.ai.aini

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemChatReceiverBinding
import com.lantedor.databinding.ListItemChatSenderBinding
import com.lantedor.newArch.features.ai.aini.ChatButtonDecor.HEALTH_COACH
import com.lantedor.newArch.features.ai.aini.ChatButtonDecor.HEALTH_COACH_NO_ACTION
import com.lantedor.newArch.features.ai.aini.ChatButtonDecor.URGENT_RISK
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class ChatAdapter(
    private val onMentalHealthCoachClick: ((ChatButtonDecor?) -> Unit)? = null,
    private val onListUpdated: ((Int) -> Unit),

    ) : ListAdapter<ChatMessage, ChatAdapter.ChatViewHolder>(DiffUtil()) {

    /**
     * Layout resource ids double as view type codes, so onCreateViewHolder can compare viewType
     * directly against a layout id; the when covers every ChatSide value, so adding a new side
     * will fail to compile here until it is handled.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.side) {
            ChatSide.SENDER -> R.layout.list_item_chat_sender
            ChatSide.RECEIVER -> R.layout.list_item_chat_receiver
        }
    }

    /**
     * Any view type other than the sender layout yields a receiver holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return if (viewType == R.layout.list_item_chat_sender) {
            SenderViewHolder(
                ListItemChatSenderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ReceiverViewHolder(
                ListItemChatReceiverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * ChatViewHolder is sealed, so these two branches cover every holder this adapter creates.
     */
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        when (holder) {
            is SenderViewHolder -> holder.bind(getItem(position))
            is ReceiverViewHolder -> holder.bind(getItem(position))
        }
    }

    /**
     * Sealed base of the two row holders, which lets onBindViewHolder match them exhaustively.
     */
    sealed class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Every optional view left null is skipped through safe calls, which is how sender rows
         * skip the divider and the buttons.
         */
        protected fun bindViewHolder(
            message: ChatMessage,
            tvName: TextView,
            tvMessageText: TextView,
            tvTime: TextView,
            divider: View? = null,
            btnHealthCoach: Button? = null,
            btnHealthCoachClick: OnClickListener? = null,
            btnTalian: Button? = null,
            btnBefriender: Button? = null,
        ) {
            
            // Visibility is set on every bind, both on and off, because a recycled holder would
            // otherwise keep the previous message's state; a blank name hides the label.
            tvName.isVisible = message.name.isNotBlank()
            tvName.text = message.name
            tvMessageText.text = message.message
            tvTime.isVisible = message.date != null
            // The time uses a 12-hour clock and a lowercase marker is uppercased, so a 14:05
            // message shows as 02:05 PM; a null date hides the time and sets its text to null.
            tvTime.text = message.date?.format(getDateTimeFormatter("hh:mm a"))
                ?.replace("am", "AM")?.replace("pm", "PM")
            // The divider shows whenever any decoration is present, URGENT_RISK included, on rows
            // that have one.
            divider?.isVisible = message.btnDecor != null

            // Both coach variants show the same button; they differ only in the value passed
            // through the click callback.
            btnHealthCoach?.isVisible = message.btnDecor in setOf(
                HEALTH_COACH,
                HEALTH_COACH_NO_ACTION
            )
            // The listener is replaced on each bind so a recycled row reports the current
            // message's decoration; a null listener clears it.
            btnHealthCoach?.setOnClickListener(btnHealthCoachClick)

            // This button and the one below appear together, and only for URGENT_RISK.
            btnTalian?.isVisible = message.btnDecor == URGENT_RISK
            // Each tap logs an analytics event before handing off to the navigation helper with
            // the row's context.
            btnTalian?.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_talian_kasih")
                NavigationUtils.navigateToWhatsapp(
                    itemView.context,
                    "60192615999"
                )
            }

            btnBefriender?.isVisible = message.btnDecor == URGENT_RISK
            btnBefriender?.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_befriender_call")
                NavigationUtils.navigateToCall(
                    itemView.context, itemView.context.getString(
                        R.string.befriender_phone_Call
                    )
                )
            }
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<ChatMessage>,
        currentList: MutableList<ChatMessage>
    ) {
        // Passes the last index of the new list; an empty list gives -1, so the callback must
        // accept that value.
        onListUpdated(currentList.size - 1)
    }

    /**
     * Sender rows bind only the name, text and time, so their buttons and divider are never
     * touched.
     */
    inner class SenderViewHolder(private val binding: ListItemChatSenderBinding) :
        ChatViewHolder(binding.root) {

        fun bind(message: ChatMessage) {
            bindViewHolder(
                message,
                binding.tvName,
                binding.tvMessageText,
                binding.tvTime,
            )
        }

    }

    /**
     * Inner because its coach click reads onMentalHealthCoachClick from the enclosing adapter.
     */
    inner class ReceiverViewHolder(private val binding: ListItemChatReceiverBinding) :
        ChatViewHolder(binding.root) {

        fun bind(message: ChatMessage) {
            bindViewHolder(
                message,
                binding.tvName,
                binding.tvMessageText,
                binding.tvTime,
                binding.dividerFlag,
                binding.btnHealthCoach,
                {
                    // Forwards the bound message's decoration so the host can tell HEALTH_COACH
                    // from HEALTH_COACH_NO_ACTION; with no callback set, the tap does nothing.
                    onMentalHealthCoachClick?.invoke(message.btnDecor)
                },
                binding.btnTalianKasih,
                binding.btnBefriender
            )
        }
    }

}
