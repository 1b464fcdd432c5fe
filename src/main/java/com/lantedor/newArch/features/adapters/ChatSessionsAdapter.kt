/*
 * Shows a list of chat sessions, text-only or video, as RecyclerView rows and passes taps back
 * through the callbacks given to the constructor. updateChatSessions replaces the adapter's own
 * list and sends a DiffUtil result, then onBindViewHolder hands each session to the inner view
 * holder's onBind. onBind resets every optional view and then picks the icon, status label, action
 * buttons and time text from the video session, the current clock and the list mode. The optional
 * callbacks may be null, and a tap then does nothing. Most mode checks read selectedMode, but the
 * reschedule button reads the mutable listMode.
 */
package com.lantedor.newArch.features.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChatSessionBinding
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListViewModel.ChatListMode
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.MedicalCertificateResponse
import com.lantedor.newArch.models.getFirstUrl
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.util.Calendar
import java.util.Date

class ChatSessionsAdapter(
    val activity: Activity,
    private val onChatSessionClicked: ((session: ChatSession) -> Unit),
    private val videoRescheduleListener: ((videoSessionId: Int, practiceLocationId: Int) -> Unit)? = null,
    private val prescriptionListener: ((prescriptionId: Int) -> Unit)? = null,
    private val emcListener: ((medCert: MedicalCertificateResponse) -> Unit)? = null,
    private val xFeeListener: ((chargeId: Int, session: ChatSession) -> Unit)? = null,
    val selectedMode: ChatListMode = ChatListMode.MODE_ONGOING
) :
    RecyclerView.Adapter<ChatSessionsAdapter.ChatSessionsViewHolder>() {

    /**
     * The adapter owns this backing list and changes it only in updateChatSessions, so the data
     * and the change notifications stay in step.
     */
    private val chatSessionsList: MutableList<ChatSession> = mutableListOf()

    /**
     * Read only by the reschedule-button check in onBind; every other mode check uses the
     * constructor's selectedMode.
     */
    var listMode: ChatListMode = ChatListMode.MODE_ONGOING

    fun updateChatSessions(chatSessionsList: List<ChatSession>) {
        // The diff callback keeps a reference to this same mutable list, so the diff must finish
        // before the clear below. Clearing first would make the old list look empty. The result is
        // sent only after the list holds the new items, so rebinding reads new data.
        val diffResult =
            DiffUtil.calculateDiff(ChatSessionDiffUtil(this.chatSessionsList, chatSessionsList))
        this.chatSessionsList.clear()
        this.chatSessionsList.addAll(chatSessionsList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * All rows share one view type and layout, and each holder gets the adapter's open-session
     * callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatSessionsViewHolder(
            ItemChatSessionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onChatSessionClicked
        )

    override fun onBindViewHolder(holder: ChatSessionsViewHolder, position: Int) {
        holder.onBind(chatSessionsList[position])
    }

    /**
     * Passes the attach event on to the holder's onViewAttached.
     */
    override fun onViewAttachedToWindow(holder: ChatSessionsViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }

    override fun getItemCount(): Int = chatSessionsList.size


    /**
     * An inner class, so it can read the adapter's selectedMode, listMode and optional listeners.
     */
    inner class ChatSessionsViewHolder(
        private val itemBinding: ItemChatSessionBinding,
        private val onChatSessionClicked: ((session: ChatSession) -> Unit)
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Holders are recycled, so each bind must overwrite every visibility, color, text and
         * click listener that some session changes. Otherwise the state of an earlier row would
         * leak into this one.
         */
        fun onBind(chatSession: ChatSession) {
            itemBinding.tvDoctorName.text = chatSession.payment?.payee?.nameWithTitle
            itemBinding.ivDoctorAvatar.loadImageUsingGlide(
                chatSession.payment?.payee?.avatar?.getFirstUrl()
                    ?: "", R.drawable.ic_avatar_placeholder
            )

            itemBinding.clickableView.setOnClickListener {
                onChatSessionClicked.invoke(chatSession)
            }

            itemBinding.tvDoctorSpecialties.text = chatSession.payment?.payee?.specialties?.firstOrNull()?.name ?: ""
            // The default dark color is set again because later steps may switch it to green or
            // grey.
            itemBinding.tvSessionTime.setTextColor(Color.parseColor("#212121"))

            // All badges and action buttons start hidden, and later branches show only the ones
            // that apply to this session.
            itemBinding.ivUnreadCount.visibility = View.GONE
            itemBinding.pvUnread.visibility = View.GONE
            itemBinding.tvCanceled.visibility = View.GONE
            itemBinding.tvUpComingApt.visibility = View.GONE
            itemBinding.tvReschedule.visibility = View.GONE
            itemBinding.tvPrescription.visibility = View.GONE
            itemBinding.tvEmc.visibility = View.GONE
            itemBinding.tvXFee.visibility = View.GONE
            // A null rating counts as 0 and shows the no-rating icon. The rating bar becomes
            // INVISIBLE rather than GONE, so it keeps its layout space.
            if ((chatSession.rating ?: 0.0f) > 0.0f) {
                itemBinding.doctorRatingBar.visibility = View.VISIBLE
                itemBinding.doctorRatingBar.rating = chatSession.rating ?: 0.0f

                itemBinding.ivNoRating.visibility = View.GONE
            } else {
                itemBinding.ivNoRating.visibility = View.VISIBLE

                itemBinding.doctorRatingBar.visibility = View.INVISIBLE
            }


            // In ongoing mode an unread session (readByUser null or false) gets a grey icon plus
            // the unread indicator, and a read session gets a red icon. Every other mode always
            // shows the grey icon.
            if (selectedMode == ChatListMode.MODE_ONGOING) {
                if (chatSession.readByUser != true) {
                    itemBinding.ivChatTypeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            if (chatSession.videoSession == null) R.drawable.ic_teleconsult_text_grey else R.drawable.ic_teleconsult_video_grey
                        )
                    )
                    itemBinding.ivUnreadCount.visibility = View.VISIBLE

                } else {
                    itemBinding.ivChatTypeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            if (chatSession.videoSession != null) R.drawable.ic_teleconsult_video_red else R.drawable.ic_teleconsult_text_red
                        )
                    )
                }
            } else {
                itemBinding.ivChatTypeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        if (chatSession.videoSession == null) R.drawable.ic_teleconsult_text_grey else R.drawable.ic_teleconsult_video_grey
                    )
                )
            }


            // Only a video session carries a cancelled flag, so a text-only session is never shown
            // as cancelled.
            val isSessionCancelled = chatSession.videoSession?.isCancelled == true
            val videoSession = chatSession.videoSession

            if (videoSession != null) {
                val currentTime = System.currentTimeMillis()
                // Upcoming while the start time (less the chat buffer) is still in the future
                val isSessionUpComing =
                    (currentTime - (videoSession.startAt * 1000 - (chatSession.chatBuffer
                        ?: 0))) < 0L
                // startAt is in seconds and is multiplied to milliseconds before chatBuffer is
                // subtracted. For example, startAt 1000 with chatBuffer 60000 gives a threshold of
                // 940000 ms, so at 930000 ms the session is still upcoming.
                if (isSessionUpComing || isSessionCancelled) {
                    if (isSessionUpComing) {
                        // This replaces the open-chat listener set above, so tapping an upcoming
                        // session shows its start time instead of opening it. A cancelled session
                        // that has already started keeps the open-chat listener.
                        itemBinding.clickableView.setOnClickListener {
                            ViewUtilsKt.showAlert(
                                context = itemView.context,
                                title = "",
                                message = "Your session is scheduled to begin at ${
                                    DateTimeUtilsX.formatMillisToDate(
                                        videoSession.startAt * 1000,
                                        "dd MMM yyyy, h:mma"
                                    )
                                }. Please come back then to start.",
                                btnNegativeText = "Okay"
                            )
                        }
                    }

                    // When a session is both upcoming and cancelled, only the cancelled label
                    // appears.
                    if(isSessionCancelled) {
                        itemBinding.tvCanceled.visibility = View.VISIBLE
                    } else {
                        itemBinding.tvUpComingApt.visibility = View.VISIBLE
                    }
                } else
                    itemBinding.tvUpComingApt.visibility = View.GONE
                // Reschedule shows only when all four conditions hold: rescheduling is enabled,
                // listMode is ongoing, the session is upcoming and it is not cancelled.
                itemBinding.tvReschedule.visibility =
                    if (videoSession.reschedulingEnabled == true && listMode == ChatListMode.MODE_ONGOING && isSessionUpComing && !isSessionCancelled)
                        View.VISIBLE else View.GONE
                // The prescription, certificate and extra-fee buttons depend only on whether their
                // values are present. They are set only inside the video branch, so text sessions
                // keep them hidden.
                itemBinding.tvPrescription.visibility =
                    if (chatSession.prescriptionId != null) View.VISIBLE else View.GONE
                itemBinding.tvEmc.visibility =
                    if (chatSession.medicalCertificate != null) View.VISIBLE else View.GONE
                itemBinding.tvXFee.visibility =
                    if (chatSession.extraChargeId != null) View.VISIBLE else View.GONE
                val startTime = videoSession.startAt.times(1000)
                val endTime = videoSession.endAt.times(1000)
                val startDateTimeObj = Date(startTime)
                val endDateTimeObj = Date(endTime)

                // Three formats are possible. A session that starts today, has not ended and is
                // not cancelled gets a green countdown before its start, or a today range while it
                // runs. Any other session shows its start date with the time range.
                if (DateUtils.isToday(startTime) && endDateTimeObj.after(Date()) && !isSessionCancelled) {
                    val isBeforeSlot = startDateTimeObj.after(Date())
                    if (isBeforeSlot) {
                        // The countdown rounds down. For example, diff 5400000 ms gives hours 1
                        // and minutes 30, so the text is " 1h 30m". At 1500000 ms hours is 0, the
                        // hours part stays empty and the text is " 25m".
                        val diff = startTime - System.currentTimeMillis()
                        val hours = diff / (60 * 60 * 1000)
                        val minutes = (diff / (60 * 1000)) % 60
                        var hoursText = ""
                        if (hours > 0) {
                            hoursText = "$hoursText${" ${hours}h"}"
                        }
                        itemBinding.tvSessionTime.text = itemView.context.getString(
                            R.string.teleconsult_chat_starts_at,
                            hoursText + " ${minutes}m"
                        )
                        itemBinding.tvSessionTime.setTextColor(Color.parseColor("#00B19E"))
                    } else {
                        val todaysSlotTime = itemView.context.getString(
                            R.string.teleconsult_today_time,
                            DateTimeUtilsX.formatMillisToDate(startTime, "HH:mm"),
                            DateTimeUtilsX.formatMillisToDate(endTime, "HH:mm")
                        )

                        itemBinding.tvSessionTime.text = todaysSlotTime
                    }
                } else {
                    val slotTimeText = itemView.context.getString(
                        R.string.current_slot,
                        DateTimeUtilsX.formatMillisToDate(startTime, "dd MMM, HH:mm"),
                        DateTimeUtilsX.formatMillisToDate(endTime, "HH:mm")
                    )

                    itemBinding.tvSessionTime.text = slotTimeText
                }

                // These listeners are set on every bind. The nested lets make a tap do nothing
                // when the adapter callback or the session's value is null.
                itemBinding.tvReschedule.setOnClickListener {
                    videoRescheduleListener?.invoke(
                        videoSession.id,
                        videoSession.practiceLocationId
                    )
                }
                itemBinding.tvPrescription.setOnClickListener {
                    prescriptionListener?.let { l ->
                        chatSession.prescriptionId?.let { l(it) }
                    }
                }
                itemBinding.tvEmc.setOnClickListener {
                    emcListener?.let { l ->
                        chatSession.medicalCertificate?.let { l(it) }
                    }
                }
                itemBinding.tvXFee.setOnClickListener {
                    xFeeListener?.let { l ->
                        chatSession.extraChargeId?.let { l(it, chatSession) }
                    }
                }
            } else {
                // A missing start or end time falls back to the current time. The early return
                // below happens only when endAt is 0, and it skips the history-mode and
                // strike-through steps at the end of onBind.
                val startTime = chatSession.startAt?.times(1000) ?: System.currentTimeMillis()
                val endTime = chatSession.endAt?.times(1000) ?: System.currentTimeMillis()

                if (endTime == 0L) return

                val firstCalendar: Calendar = Calendar.getInstance()
                firstCalendar.timeInMillis = startTime
                val secondCalendar: Calendar = Calendar.getInstance()
                secondCalendar.timeInMillis = endTime

                val slotTimings =
                    DateTimeUtilsX.formatMillisToDate(startTime, "dd MMM, HH:mm - ") + DateTimeUtilsX.formatMillisToDate(
                        endTime,
                        "HH:mm"
                    )

                val stringBuilder = StringBuilder(slotTimings)

                // The day span is the difference between the two calendars' DAY_OF_YEAR values.
                // For example, day 100 to day 102 gives 2, which appends the plural text for two
                // days. Only a positive difference adds anything.
                val diff: Int = secondCalendar.get(Calendar.DAY_OF_YEAR) -
                        firstCalendar.get(Calendar.DAY_OF_YEAR)

                if (diff > 0) {
                    stringBuilder.append(" ")
                    stringBuilder.append(
                        itemView.resources.getQuantityString(
                            R.plurals.teleconsult_chat_days,
                            diff,
                            diff
                        )
                    )
                }

                itemBinding.tvSessionTime.text = stringBuilder
            }

            // History mode overwrites any time text set above with the full start date in grey. It
            // reads the session's own startAt, not the video session's.
            if (selectedMode == ChatListMode.MODE_HISTORY) {
                val tiemMillis = chatSession.startAt?.times(1000) ?: System.currentTimeMillis()
                itemBinding.tvSessionTime.text =
                    DateTimeUtilsX.formatMillisToDate(tiemMillis, "dd MMM yyyy, HH:mm")
                itemBinding.tvSessionTime.setTextColor(Color.parseColor("#868686"))
            }

            // Cancelled sessions get strike-through and grey text, which overrides the history or
            // countdown color. Otherwise the paint flags are set to 0, which clears every flag, so
            // a recycled row loses any earlier strike-through.
            if (isSessionCancelled) {
                itemBinding.tvSessionTime.setPaintFlags(itemBinding.tvSessionTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                itemBinding.tvSessionTime.setTextColor(Color.parseColor("#868686"))
            } else {
                itemBinding.tvSessionTime.setPaintFlags(0x00000000)
            }
        }

        fun onViewAttached() {

        }
    }

    /**
     * Rows count as the same item when their ids match, so an item whose fields change is updated
     * in place rather than removed and inserted. Contents are compared with ==, meaning
     * ChatSession's equals.
     */
    class ChatSessionDiffUtil(
        private val oldList: List<ChatSession>,
        private val newList: List<ChatSession>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

}
