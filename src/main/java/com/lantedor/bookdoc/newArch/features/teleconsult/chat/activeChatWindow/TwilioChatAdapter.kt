/*
 * Shows a Twilio Conversations chat in a RecyclerView. It turns SDK Message objects into
 * ChatMessage rows and picks a sender or receiver bubble for each row. Callers fill it with
 * addMessageHistory, which merges, dedupes by sid, sorts by date and applies a DiffUtil update, or
 * with updateMessageHistory, which replaces the whole list. Callers can also append local rows for
 * an attachment still uploading or for an opening greeting. Both view holders read the adapter's
 * avatar fields, hideDate and mediaCache, which maps a message sid to a temporary media URL so a
 * fetched URL is reused on rebind.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemTwilioChatSessionReceiverBinding
import com.lantedor.bookdoc.databinding.ListItemTwilioChatSessionSenderBinding
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.Message
import java.io.File
import java.util.Date

class TwilioChatAdapter(private val context: Context) : RecyclerView.Adapter<TwilioChatAdapter.TwilioChatViewHolder>() {

    /**
     * Display order is list order. Local rows for an uploading attachment or a greeting sit here
     * next to converted Twilio messages.
     */
    private val messages: ArrayList<ChatMessage> = arrayListOf()
    private var senderAvatar: String? = null
    private var receiverAvatar: String? = null
    /**
     * When set, the receiver holder loads this drawable instead of receiverAvatar.
     */
    private var receiverAvatarResource: Int? = null
    var listener: TwilioChatListener? = null
    /**
     * Set only by the two history methods. getItemViewType reads it for ordinary messages, so one
     * of those methods must run before such a row is laid out.
     */
    private lateinit var userId: String
    var nopTheme = false
    /**
     * Keyed by message sid and filled by getUrl once Twilio returns a temporary content URL. It is
     * public, so it can be read or replaced from outside.
     */
    var mediaCache: MutableMap<String, String> = mutableMapOf()
    /**
     * Set only by updateMessageHistory. Both holders apply it to the time label on each bind.
     */
    private var hideDate: Boolean = false

    /**
     * Replaces all three avatar values, so an omitted argument becomes null. It does not notify,
     * so rows already shown keep their old avatar until they are rebound.
     */
    fun updateAvatar(
        @DrawableRes receiverAvatarResource: Int? = null,
        senderAvatar: String? = null,
        receiverAvatar: String? = null,
    ) {
        this.receiverAvatarResource = receiverAvatarResource
        this.senderAvatar = senderAvatar
        this.receiverAvatar = receiverAvatar
    }

    /**
     * The current rows, minus the greeting row, come before the incoming ones, so distinctBy keeps
     * the existing copy of a repeated sid. For example, current [A, B, greeting] plus incoming [B,
     * C] gives [A, B(existing), C] before the delete filter and the date sort.
     */
    fun addMessageHistory(messages: List<Message>, userId: String) {
        this.userId = userId
        this.senderAvatar = senderAvatar
        this.receiverAvatar = receiverAvatar
        // drop entries whose sid is listed in a message's attributes
        val deletedList = messages.mapNotNull { it.attributes.string }
        val old = this.messages.filter { it.type != ChatMessageType.TYPE_CHAT_INITIAL }
        val old2 = old + messages.map { it.toChatMessage() }
        val old3 = old2.distinctBy { it.sid }
        val new = old3.filterNot { deletedList.contains(it.sid) }.sortedBy { it.date }
        // The callback holds this.messages itself, not a copy, so the diff must be computed before
        // the clear. Clearing first would diff against an empty list.
        val diffUtil: DiffUtil.DiffResult = DiffUtil.calculateDiff(TwilioChatDiffCallback(this.messages, new))
        this.messages.clear()
        this.messages.addAll(new)
        diffUtil.dispatchUpdatesTo(this)
    }

    /**
     * Full replace, including local placeholder rows. The incoming order is kept as given, with no
     * dedupe or date sort.
     */
    fun updateMessageHistory(messages: List<Message>, userId: String, hideDate: Boolean = false) {
        this.userId = userId
        this.hideDate = hideDate
        this.messages.clear()
        val new = messages.map { it.toChatMessage() }
        this.messages.addAll(new)
        notifyDataSetChanged()
    }

    /**
     * attr serves as the row's sid and is a local file path: the holders load File(message.sid) to
     * preview it.
     */
    fun addLoadingAttachment(attr: String) {
        messages.add(ChatMessage(attr, type = ChatMessageType.TYPE_LOADING_ATTACHMENT))
        notifyItemInserted(messages.lastIndex)
    }

    /**
     * A later addMessageHistory filters this row out, so it survives only if history is loaded
     * first.
     */
    fun addInitialMessage(message:String){
        messages.add(ChatMessage("initial_messsage", type = ChatMessageType.TYPE_CHAT_INITIAL, initialMessage = message))
        notifyItemInserted(messages.lastIndex)
    }

    class TwilioChatDiffCallback(private val oldList: List<ChatMessage>,
                                private val newList: List<ChatMessage>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are the same item when their sids match.
            return oldList[oldItemPosition].sid == newList[newItemPosition].sid
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content equality compares the wrapped Message objects with ==.
            return oldList[oldItemPosition].message == newList[newItemPosition].message
        }
    }

    /**
     * TYPE_RECEIVER gets the receiver layout; every other type falls to the sender layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwilioChatViewHolder =
        when (viewType) {
            TYPE_RECEIVER -> {
                val binding = ListItemTwilioChatSessionReceiverBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TwilioChatReceiverViewHolder(binding)
            }
            else -> {
                val binding = ListItemTwilioChatSessionSenderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TwilioChatSenderViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: TwilioChatViewHolder, position: Int) {
        // The casts rely on the same type-to-class mapping used in onCreateViewHolder.
        when (holder.itemViewType) {
            TYPE_SENDER -> {
                (holder as TwilioChatSenderViewHolder).onBind(messages[position])
            }
            else -> {
                (holder as TwilioChatReceiverViewHolder).onBind(messages[position])
            }
        }
    }

    /**
     * Uploading attachments always sit on the sender side and the greeting on the receiver side.
     * Other rows compare the author with userId, so a row whose message is null lands on the
     * receiver side.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            messages[position].type == ChatMessageType.TYPE_LOADING_ATTACHMENT -> {
                TYPE_SENDER
            }
            messages[position].type == ChatMessageType.TYPE_CHAT_INITIAL -> {
                TYPE_RECEIVER
            }
            else -> {
                if (messages[position].message?.author != userId) {
                    TYPE_RECEIVER
                } else {
                    TYPE_SENDER
                }
            }
        }
    }

    override fun getItemCount(): Int = messages.size

    inner class TwilioChatSenderViewHolder(val binding: ListItemTwilioChatSessionSenderBinding) :
        TwilioChatViewHolder(binding.root) {

        fun onBind(message: ChatMessage) {

            // The avatar reloads on every bind, and a failed load shows the placeholder avatar.
            Glide.with(binding.root.context)
                .load(senderAvatar)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivProfilePhoto)

            // Holders are reused, so visibility is set on every bind, not only when hiding.
            binding.tvTime.visibility = if (hideDate) View.GONE else View.VISIBLE

            if (message.hasMedia()) {
                bindMediaMessage(message)
            } else {
                bindTextMessage(message)
            }
        }

        /**
         * The image view is reset to the placeholder first, so a recycled row does not show the
         * previous message's image while the URL fetch is pending.
         */
        private fun bindMediaMessage(message: ChatMessage) {
            binding.ivMedia.visibility = View.VISIBLE
            binding.tvMessageText.visibility = View.GONE
            binding.tvTime.text = DateTimeUtilsX.formatDateIntoString(message.message?.dateCreatedAsDate ?: Date(),
                "hh:mm aa").replace("am", "AM").replace("pm", "PM")

            binding.ivMedia.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bg_placeholder))

            // Sent messages fetch a remote URL, while uploading rows show the local file with a
            // spinner. Any other type keeps the placeholder.
            if (message.type == ChatMessageType.TYPE_MESSAGE) {
                getUrl(message) { url ->
                    Glide.with(itemView)
                        .load(url)
                        .dontAnimate()
                        .placeholder(R.drawable.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivMedia)
                    binding.ivMedia.setOnClickListener {
                        listener?.onMediaClicked(url)
                    }
                }
                // The spinner is hidden as soon as the request starts, not when the image arrives.
                binding.pbLoading.visibility = View.GONE
            } else if (message.type == ChatMessageType.TYPE_LOADING_ATTACHMENT) {
                binding.pbLoading.visibility = View.VISIBLE
                Glide.with(context)
                    .load(File(message.sid))
                    .dontAnimate()
                    .placeholder(R.drawable.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivMedia)
            }
        }

        /**
         * On a cache hit the callback runs at once. On a miss it asks for a temporary URL for the
         * first attached medium, caches it and then calls back. message.message must be non-null
         * with at least one medium. The returned token is stored so onViewRecycled can cancel it.
         */
        private fun getUrl(message: ChatMessage, callback: CallbackListener<String>) {
            if (mediaCache[message.sid] != null) {
                callback.onSuccess(mediaCache[message.sid])
            } else {
                val attachedMedia = message.message!!.attachedMedia.first()
                loadingImageUrl = attachedMedia.getTemporaryContentUrl {
                    mediaCache[message.sid] = it
                    callback.onSuccess(it)
                }
            }
        }

        private fun bindTextMessage(message: ChatMessage) {
            // The greeting row takes its text from initialMessage; every other row uses the Twilio
            // body.
            val messageText = if(message.type == ChatMessageType.TYPE_CHAT_INITIAL) message.initialMessage
                            else message.message?.body

            // Rows with no Twilio message, such as the greeting, show the current time. Lowercase
            // markers are uppercased, so "02:05 pm" becomes "02:05 PM".
            val textTime = DateTimeUtilsX.formatDateIntoString(message.message?.dateCreatedAsDate ?: Date(),
                "hh:mm aa").replace("am", "AM").replace("pm", "PM")
            binding.pbLoading.visibility = View.GONE
            binding.tvTime.text = textTime
            binding.ivMedia.visibility = View.GONE
            binding.tvMessageText.visibility = View.VISIBLE
            binding.tvMessageText.text = messageText
        }

    }

    companion object {
        /**
         * View-type ids returned by getItemViewType.
         */
        const val TYPE_SENDER = 1
        const val TYPE_RECEIVER = 2
    }

    inner class TwilioChatReceiverViewHolder(val binding: ListItemTwilioChatSessionReceiverBinding) :
        TwilioChatViewHolder(binding.root) {

        fun onBind(message: ChatMessage) {
            // A drawable resource id takes precedence over the receiverAvatar URL.
            Glide.with(binding.root.context)
                .load(receiverAvatarResource ?: receiverAvatar)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivProfilePhoto)

            binding.tvTime.visibility = if (hideDate) View.GONE else View.VISIBLE

            if (message.hasMedia()) {
                bindMediaMessage(message)
            } else {
                bindTextMessage(message)
            }
        }

        /**
         * Follows the sender's media binding, including the placeholder reset and the spinner
         * handling.
         */
        private fun bindMediaMessage(message: ChatMessage) {
            binding.ivMedia.visibility = View.VISIBLE
            binding.tvMessageText.visibility = View.GONE
            binding.tvTime.text = DateTimeUtilsX.formatDateIntoString(message.message?.dateCreatedAsDate ?: Date(),
                "hh:mm aa").replace("am", "AM").replace("pm", "PM")

            binding.ivMedia.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bg_placeholder))

            if (message.type == ChatMessageType.TYPE_MESSAGE) {
                getUrl(message) { url ->
                    Glide.with(itemView)
                        .load(url)
                        .dontAnimate()
                        .placeholder(R.drawable.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivMedia)
                    binding.ivMedia.setOnClickListener {
                        listener?.onMediaClicked(url)
                    }
                }
                binding.pbLoading.visibility = View.GONE
            } else if (message.type == ChatMessageType.TYPE_LOADING_ATTACHMENT) {
                binding.pbLoading.visibility = View.VISIBLE
                Glide.with(context)
                    .load(File(message.sid))
                    .dontAnimate()
                    .placeholder(R.drawable.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivMedia)
            }
        }

        /**
         * Same cache-then-fetch flow as the sender holder, writing to the shared mediaCache.
         */
        private fun getUrl(message: ChatMessage, callback: CallbackListener<String>) {
            if (mediaCache[message.sid] != null) {
                callback.onSuccess(mediaCache[message.sid])
            } else {
                val attachedMedia = message.message!!.attachedMedia.first()
                loadingImageUrl = attachedMedia.getTemporaryContentUrl {
                    mediaCache[message.sid] = it
                    callback.onSuccess(it)
                }
            }
        }

        /**
         * Same text binding as the sender side; the greeting row always reaches this holder.
         */
        private fun bindTextMessage(message: ChatMessage) {
            val messageText = if(message.type == ChatMessageType.TYPE_CHAT_INITIAL) message.initialMessage
                            else message.message?.body

            val textTime = DateTimeUtilsX.formatDateIntoString(message.message?.dateCreatedAsDate ?: Date(),
                "hh:mm aa").replace("am", "AM").replace("pm", "PM")
            binding.pbLoading.visibility = View.GONE
            binding.tvTime.text = textTime
            binding.ivMedia.visibility = View.GONE
            binding.tvMessageText.visibility = View.VISIBLE
            binding.tvMessageText.text = messageText
        }

    }

    /**
     * Receives the resolved media URL when a loaded image is tapped.
     */
    interface TwilioChatListener {
        fun onMediaClicked(url: String)
    }

    open inner class TwilioChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the cancellation token of the latest temporary-URL request, replaced on each cache
         * miss.
         */
        var loadingImageUrl: CancellationToken? = null

        fun onViewRecycled() {
            loadingImageUrl?.cancel()
        }
    }

    /**
     * Forwarding the recycle cancels any pending URL request. That keeps its callback from binding
     * an image into a row that now shows another message.
     */
    override fun onViewRecycled(holder: TwilioChatViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

}
