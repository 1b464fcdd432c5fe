/*
 * Shows a two-sided chat as a RecyclerView list of TwilioChatMessage entries built from Twilio
 * conversation messages, plus local entries for an opening note and for attachments still
 * uploading. The host fills or merges the list through the add and update methods. The two history
 * methods also set the user id that getItemViewType compares with a message's author to pick the
 * sender or receiver row. Both view holders format the time and then show either text or an image.
 * Remote image URLs are fetched once per sid into a shared cache, and a pending fetch is cancelled
 * when its row is recycled.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemChatReceiverBinding
import com.lantedor.databinding.ListItemChatSenderBinding
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.Message
import java.io.File
import java.time.ZoneId

class TwilioChatAdapter(
    private val context: Context,
    var chatPartnerName: String? = null,
    private val onMediaClicked: OnTwilioMediaClicked? = null
) :
    RecyclerView.Adapter<TwilioChatAdapter.TwilioChatViewHolder>() {

    /**
     * Backing list for every position; each mutator below changes it and then notifies the adapter
     * itself.
     */
    private val messages = mutableListOf<TwilioChatMessage>()
    /**
     * Set only by the two history methods; getItemViewType reads it for ordinary messages, so
     * binding one before either call throws UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    /**
     * Maps a message sid to the temporary content URL already fetched for its first attachment,
     * shared by both holder types so a rebind skips the request.
     */
    private val mediaCache = mutableMapOf<String, String>()

    /**
     * Merges a new batch into the current list and dispatches only the differences as item
     * animations.
     */
    fun addMessageHistory(messages: List<Message>, userId: String) {
        this.userId = userId
        // Attribute strings of the incoming batch; a loading placeholder's sid is the value passed
        // to addLoadingAttachment, so once a message arrives carrying that value as its attributes
        // the placeholder is filtered out below.
        val twilioMessagesFiltered = messages.mapNotNull { it.attributes.string }
        // The opening note is dropped on every merge, so it lasts only until the first history
        // batch arrives.
        val oldMessages = this.messages.filter { it.type != ChatMessageType.TYPE_CHAT_INITIAL }
        // Old entries come before incoming ones, so distinctBy keeps the existing copy when a sid
        // repeats; e.g. old [A, B] plus incoming [B', C] gives [A, B, C] before sorting by date.
        val incomingMessages = messages.map { it.toChatMessage() }
        // Entries whose sid matches an incoming message's attributes string are dropped
        val final = (oldMessages + incomingMessages).distinctBy { it.sid }
            .filter { it.sid !in twilioMessagesFiltered }
            .sortedBy { it.date }
        // The callback holds this.messages as its old list, and calculateDiff reads it at once, so
        // the diff must be computed before clear() and dispatched after addAll.
        val result = ChatAdapterDiffUtil(this.messages, final)
        val diffResult = DiffUtil.calculateDiff(result)
        this.messages.clear()
        this.messages.addAll(final)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Replaces the whole list without merging or diffing, so any opening note or loading
     * placeholder is lost and every row rebinds.
     */
    fun updateMessageHistory(messages: List<Message>, userId: String) {
        this.userId = userId
        val final = messages.map { it.toChatMessage() }
        this.messages.clear()
        this.messages.addAll(final)
        notifyDataSetChanged()
    }

    /**
     * attr serves both as the sid and as a local file path, since the holders load File(sid) as
     * the preview; it stays at the end until the next merge sorts by date.
     */
    fun addLoadingAttachment(attr: String) {
        messages.add(TwilioChatMessage(sid = attr, type = ChatMessageType.TYPE_LOADING_ATTACHMENT))
        notifyItemInserted(messages.lastIndex)
    }

    /**
     * Uses a fixed sid, so DiffUtil treats any two opening notes as the same item; it is shown as
     * a receiver row and removed by the next addMessageHistory.
     */
    fun addInitialMessage(message: String) {
        messages.add(
            TwilioChatMessage(
                sid = "initial_messsage",
                type = ChatMessageType.TYPE_CHAT_INITIAL,
                initialMessage = message
            )
        )
        notifyItemInserted(messages.lastIndex)
    }

    /**
     * Any view type other than TYPE_RECEIVER gets a sender row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwilioChatViewHolder {
        return if (viewType == TYPE_RECEIVER) {
            val binding = ListItemChatReceiverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TwilioChatReceiverViewHolder(binding)
        } else {
            val binding = ListItemChatSenderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TwilioChatSenderViewHolder(binding)
        }
    }

    /**
     * The cast relies on onCreateViewHolder having built the holder class that matches this view
     * type.
     */
    override fun onBindViewHolder(holder: TwilioChatViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_SENDER) {
            (holder as TwilioChatSenderViewHolder).onBind(messages[position])
        } else {
            (holder as TwilioChatReceiverViewHolder).onBind(messages[position])
        }
    }

    /**
     * Loading placeholders are always shown as the user's own and the opening note as the other
     * side's; other entries are the user's only when the author equals userId, and a null message
     * falls to receiver.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return if (message.type == ChatMessageType.TYPE_LOADING_ATTACHMENT) TYPE_SENDER
        else if (message.type == ChatMessageType.TYPE_CHAT_INITIAL) {
            TYPE_RECEIVER
        } else {
            if (message.message?.author == userId) {
                TYPE_SENDER
            } else {
                TYPE_RECEIVER
            }
        }
    }

    inner class TwilioChatSenderViewHolder(val binding: ListItemChatSenderBinding) :
        TwilioChatViewHolder(binding.root) {
        fun onBind(message: TwilioChatMessage) {
            binding.tvName.isVisible = true
            binding.tvName.text = "You"

            // Converts the entry's date to the device zone and hides the time label when there is
            // none; both bind helpers then overwrite this text, keeping only the visibility
            // decided here.
            val date = message.date?.toInstant()?.atZone(ZoneId.systemDefault())
            binding.tvTime.isVisible = date != null
            if (date != null) {
                // Lower-case day-period markers are upper-cased, e.g. 02:05 pm becomes 02:05 PM.
                binding.tvTime.text = date.format(getDateTimeFormatter("hh:mm a"))
                    .replace("am", "AM")
                    .replace("pm", "PM")
            }

            if (message.hasMedia()) {
                bindMediaMessage(message)
            } else {
                bindTextMessage(message)
            }
        }

        /**
         * Resets the image to the placeholder first so a recycled row does not show a previous
         * picture while the URL is resolved.
         */
        private fun bindMediaMessage(message: TwilioChatMessage) {
            binding.ivMedia.isVisible = true
            binding.tvMessageText.isVisible = false
            binding.tvTime.text = message.message?.dateCreatedAsDate.formatDateIntoHourAndMinute()
            binding.ivMedia.setImageDrawable(ContextCompat.getDrawable(this@TwilioChatAdapter.context, R.drawable.bg_placeholder))
            // Real messages resolve a remote URL and get a click listener only once it is known;
            // loading placeholders instead show the progress bar over the local file.
            if (message.type == ChatMessageType.TYPE_MESSAGE) {
                getUrl(message) { url ->
                    Glide.with(itemView)
                        .load(url)
                        .dontAnimate()
                        .placeholder(R.drawable.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivMedia)
                    binding.ivMedia.setOnClickListener {
                        this@TwilioChatAdapter.onMediaClicked?.onMediaClicked(url)
                    }
                }
                // Runs right after getUrl returns, which can be before an uncached URL has
                // arrived.
                binding.pbLoading.isVisible = false
            } else if (message.type == ChatMessageType.TYPE_LOADING_ATTACHMENT) {
                binding.pbLoading.isVisible = true
                Glide.with(this@TwilioChatAdapter.context)
                    .load(File(message.sid))
                    .dontAnimate()
                    .placeholder(R.drawable.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivMedia)
            }
        }

        /**
         * Calls back at once on a cache hit; otherwise requests a temporary URL for the first
         * attachment, caches it by sid and keeps the token so recycling the row can cancel the
         * request. Requires a non-null message with at least one attachment.
         */
        private fun getUrl(
            message: TwilioChatMessage,
            callback: CallbackListener<String>
        ) {
            if (mediaCache[message.sid] != null) {
                callback.onSuccess(mediaCache[message.sid])
            } else {
                loadingImageUrl = message.message!!.attachedMedia.first().getTemporaryContentUrl { result ->
                    mediaCache[message.sid] = result
                    callback.onSuccess(result)
                }
            }
        }

        /**
         * Text comes from initialMessage for the opening note and from the Twilio body otherwise;
         * hiding the image and progress bar clears what a recycled media row left visible.
         */
        private fun bindTextMessage(message: TwilioChatMessage) {
            binding.pbLoading.isVisible = false
            binding.ivMedia.isVisible = false
            val txt: String? = if (message.type == ChatMessageType.TYPE_CHAT_INITIAL) {
                message.initialMessage
            } else {
                message.message?.body
            }
            binding.tvTime.text = message.message?.dateCreatedAsDate.formatDateIntoHourAndMinute()
            binding.tvMessageText.isVisible = true
            binding.tvMessageText.text = txt
            binding.tvMessageText.setOnHyperlinkClickListener()
        }
    }

    /**
     * Common base so the adapter's onViewRecycled can cancel a pending URL request on either
     * holder type.
     */
    open inner class TwilioChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var loadingImageUrl: CancellationToken? = null
        fun onViewRecycled() {
            loadingImageUrl?.cancel()
        }
    }

    inner class TwilioChatReceiverViewHolder(val binding: ListItemChatReceiverBinding) :
        TwilioChatViewHolder(binding.root) {
        /**
         * Same steps as the sender row, except the name label shows chatPartnerName and is hidden
         * when it is null or empty.
         */
        fun onBind(message: TwilioChatMessage) {
            binding.tvName.isVisible = !chatPartnerName.isNullOrEmpty()
            binding.tvName.text = chatPartnerName

            val date = message.date?.toInstant()?.atZone(ZoneId.systemDefault())
            binding.tvTime.isVisible = date != null
            if (date != null) {
                binding.tvTime.text = date.format(getDateTimeFormatter("hh:mm a"))
                    .replace("am", "AM")
                    .replace("pm", "PM")
            }

            if (message.hasMedia()) {
                bindMediaMessage(message)
            } else {
                bindTextMessage(message)
            }
        }

        private fun bindMediaMessage(message: TwilioChatMessage) {
            binding.ivMedia.isVisible = true
            binding.tvMessageText.isVisible = false
            binding.tvTime.text = message.message?.dateCreatedAsDate.formatDateIntoHourAndMinute()
            binding.ivMedia.setImageDrawable(ContextCompat.getDrawable(this@TwilioChatAdapter.context, R.drawable.bg_placeholder))
            if (message.type == ChatMessageType.TYPE_MESSAGE) {
                getUrl(message) { url ->
                    Glide.with(itemView)
                        .load(url)
                        .dontAnimate()
                        .placeholder(R.drawable.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivMedia)
                    binding.ivMedia.setOnClickListener {
                        this@TwilioChatAdapter.onMediaClicked?.onMediaClicked(url)
                    }
                }
                binding.pbLoading.isVisible = false
            } else if (message.type == ChatMessageType.TYPE_LOADING_ATTACHMENT) {
                binding.pbLoading.isVisible = true
                Glide.with(this@TwilioChatAdapter.context)
                    .load(File(message.sid))
                    .dontAnimate()
                    .placeholder(R.drawable.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivMedia)
            }
        }

        private fun getUrl(
            message: TwilioChatMessage,
            callback: CallbackListener<String>
        ) {
            if (mediaCache[message.sid] != null) {
                callback.onSuccess(mediaCache[message.sid])
            } else {
                loadingImageUrl = message.message!!.attachedMedia.first().getTemporaryContentUrl { result ->
                    mediaCache[message.sid] = result
                    callback.onSuccess(result)
                }
            }
        }

        private fun bindTextMessage(message: TwilioChatMessage) {
            binding.pbLoading.isVisible = false
            binding.ivMedia.isVisible = false
            val txt: String? = if (message.type == ChatMessageType.TYPE_CHAT_INITIAL) {
                message.initialMessage
            } else {
                message.message?.body
            }
            binding.tvTime.text = message.message?.dateCreatedAsDate.formatDateIntoHourAndMinute()
            binding.tvMessageText.isVisible = true
            binding.tvMessageText.text = txt
            binding.tvMessageText.setOnHyperlinkClickListener()
        }
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Cancels an outstanding temporary-URL request so its callback does not draw into a row that
     * now shows another message.
     */
    override fun onViewRecycled(holder: TwilioChatViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    companion object {
        /**
         * Only compared with each other; any value other than TYPE_RECEIVER produces a sender
         * holder.
         */
        private const val TYPE_RECEIVER = 2
        private const val TYPE_SENDER = 1
    }

    class ChatAdapterDiffUtil(
        private val oldList: List<TwilioChatMessage>,
        private val newList: List<TwilioChatMessage>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity is the sid, so a loading placeholder and the real message that replaces it are
         * different items.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].sid == newList[newItemPosition].sid
        }

        /**
         * A merged entry rebinds only when its wrapped Twilio message objects compare unequal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].message == newList[newItemPosition].message
        }

    }

    /**
     * Receives the resolved temporary URL when an image row is tapped.
     */
    fun interface OnTwilioMediaClicked {
        fun onMediaClicked(url: String)
    }
}
