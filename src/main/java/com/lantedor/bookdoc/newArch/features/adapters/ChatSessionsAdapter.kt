/*
 * Shows a list of chat sessions as RecyclerView rows, each with a doctor's name, avatar, rating,
 * session type and session time. `updateChatSessions` diffs the held list against the new one,
 * copies the new items into the adapter's own list and sends the changes, so only changed rows are
 * rebound. Each bind hands one `ChatSession` to the inner holder's `onBind`. That method first
 * resets the optional views, then takes either a video-session path or a text-session path, and
 * finally may override the time text for history mode or for cancelled sessions. `selectedMode`
 * decides the icon colouring and the history format. The mutable `listMode` only gates the
 * reschedule button.
 */
package com.lantedor.bookdoc.newArch.features.adapters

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
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemChatSessionBinding
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList.ChatListViewModel.ChatListMode
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList.ChatListViewModel.ChatListMode.MODE_HISTORY
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList.ChatListViewModel.ChatListMode.MODE_ONGOING
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.MedicalCertificateResponse
import com.lantedor.bookdoc.newArch.models.getFirstUrl
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.elreria.pulse.PulseController
import java.util.Calendar
import java.util.Date

/**
 * All listener parameters except `onChatSessionClicked` are optional. When one is null, its button
 * still shows by the rules in `onBind`, but tapping it does nothing.
 */
class ChatSessionsAdapter(
    val activity: Activity,
    private val onChatSessionClicked: (ChatSession) -> Unit,
    private val videoRescheduleListener: ((Int, Int?) -> Unit)? = null,
    private val prescriptionListener: ((Int) -> Unit)? = null,
    private val emcListener: ((MedicalCertificateResponse) -> Unit)? = null,
    private val xFeeListener: ((Int, ChatSession) -> Unit)? = null,
    val selectedMode: ChatListMode = MODE_ONGOING
) :
    RecyclerView.Adapter<ChatSessionsAdapter.ChatSessionsViewHolder>() {

    /**
     * Rows count as the same item when their ids match. They count as unchanged only when the two
     * sessions are equal by `equals`, so any field change triggers a rebind of that row.
     */
    class ChatSessionDiffUtil(private val oldList: List<ChatSession>, private val newList: List<ChatSession>) :
        DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Defaults to ongoing and is separate from `selectedMode`. It is only read when deciding
     * whether the reschedule button shows.
     */
    var listMode: ChatListMode = MODE_ONGOING

    /**
     * The adapter owns this list and refills it in place. Positions given to `onBindViewHolder`
     * index into it.
     */
    private val chatSessionsList = arrayListOf<ChatSession>()

    /**
     * The diff must be computed before `clear`, because the callback holds a reference to this
     * same list as its old list. `calculateDiff` runs on the calling thread.
     */
    fun updateChatSessions(chatSessionsList: List<ChatSession>) {
        val result =
            DiffUtil.calculateDiff(ChatSessionDiffUtil(this@ChatSessionsAdapter.chatSessionsList, chatSessionsList))
        this.chatSessionsList.clear()
        this.chatSessionsList.addAll(chatSessionsList)
        result.dispatchUpdatesTo(this@ChatSessionsAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSessionsViewHolder {
        return ChatSessionsViewHolder(
            ItemChatSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false), onChatSessionClicked
        )
    }

    override fun onBindViewHolder(holder: ChatSessionsViewHolder, position: Int) {
        val currentChatSession = chatSessionsList[position]
        holder.onBind(currentChatSession)
    }

    /**
     * Forwards attach events to the holder, which receives them through `onViewAttached`.
     */
    override fun onViewAttachedToWindow(holder: ChatSessionsViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }

    override fun getItemCount(): Int = chatSessionsList.size

    inner class ChatSessionsViewHolder(
        private val itemBinding: ItemChatSessionBinding, private val onChatSessionClicked: (ChatSession) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var pulseController: PulseController? = null

        /**
         * Every visual state is set on each call because holders are recycled. Paths that skip a
         * view rely on the resets at the top of this method.
         */
        fun onBind(chatSession: ChatSession) {
            itemBinding.tvDoctorName.text = chatSession.payment?.payee?.getNameWithTitle()
            itemBinding.ivDoctorAvatar.loadImageUsingGlide(
                chatSession.payment?.payee?.avatar?.getFirstUrl() ?: "", R.drawable.ic_avatar_placeholder
            )
            itemBinding.clickableView.setOnClickListener {
                onChatSessionClicked(chatSession)
            }
            itemBinding.tvDoctorSpecialties.text =
                chatSession.payment?.payee?.specialties?.firstOrNull()?.name ?: ""

            // These reset the text colour and hide the badges and buttons. Without them, a
            // recycled row would keep the badges or colour of the session it showed before.
            itemBinding.tvSessionTime.setTextColor(Color.parseColor("#212121"))
            itemBinding.ivUnreadCount.visibility = View.GONE
            itemBinding.pvUnread.visibility = View.GONE
            itemBinding.tvCanceled.visibility = View.GONE
            itemBinding.tvUpComingApt.visibility = View.GONE
            itemBinding.tvReschedule.visibility = View.GONE
            itemBinding.tvPrescription.visibility = View.GONE
            itemBinding.tvEmc.visibility = View.GONE
            itemBinding.tvXFee.visibility = View.GONE

            // A null rating counts as 0. When there is no rating, the bar is made INVISIBLE rather
            // than GONE, so it still holds its layout space.
            if ((chatSession.rating ?: 0.0f) > 0) {
                itemBinding.doctorRatingBar.visibility = View.VISIBLE
                itemBinding.doctorRatingBar.rating = chatSession.rating ?: 0.0f
                itemBinding.ivNoRating.visibility = View.GONE
            } else {
                itemBinding.ivNoRating.visibility = View.VISIBLE
                itemBinding.doctorRatingBar.visibility = View.INVISIBLE
            }

            // In ongoing mode, an unread session gets the grey icon plus the unread indicator, and
            // a read one gets the red icon. In any other mode the icon is always grey. Whether
            // `videoSession` is null picks the text or video variant.
            if (selectedMode == MODE_ONGOING) {
                if (!chatSession.readByUser) {
                    itemBinding.ivChatTypeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, if (chatSession.videoSession == null) {
                                R.drawable.ic_teleconsult_text_grey
                            } else {
                                R.drawable.ic_teleconsult_video_grey
                            }
                        )
                    )
                    itemBinding.ivUnreadCount.visibility = View.VISIBLE
                } else {
                    itemBinding.ivChatTypeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, if (chatSession.videoSession == null) {
                                R.drawable.ic_teleconsult_text_red
                            } else {
                                R.drawable.ic_teleconsult_video_red
                            }
                        )
                    )
                }
            } else {
                itemBinding.ivChatTypeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, if (chatSession.videoSession == null) {
                            R.drawable.ic_teleconsult_text_grey
                        } else {
                            R.drawable.ic_teleconsult_video_grey
                        }
                    )
                )
            }

            val isVideoSessionCanceled = chatSession.videoSession?.isCancelled ?: false

            // This path runs only for video sessions. `startAt` and `endAt` are in seconds and are
            // multiplied by 1000. `chatBuffer` is subtracted from a millisecond value. For
            // example, with startAt 1000 and chatBuffer 300000, the window opens at 700000 ms, so
            // at a current time of 600000 the session is upcoming.
            chatSession.videoSession?.let { videoSession ->
                // Upcoming while the chat window (start minus buffer) has not opened yet
                val isUpcomingVideoSession =
                    (System.currentTimeMillis() - (videoSession.startAt * 1000L - chatSession.chatBuffer)) < 0
                if (!isUpcomingVideoSession && !isVideoSessionCanceled) {
                    itemBinding.tvUpComingApt.visibility = View.GONE
                } else {
                    // When the session is upcoming or cancelled, the row click is removed, so the
                    // chat cannot be opened from this row.
                    itemBinding.clickableView.setOnClickListener(null)
                    if (isVideoSessionCanceled) {
                        itemBinding.tvCanceled.visibility = View.VISIBLE
                    } else {
                        itemBinding.tvUpComingApt.visibility = View.VISIBLE
                    }
                }
                // Reschedule needs all four conditions: rescheduling is enabled, `listMode` is
                // ongoing, the session is still upcoming and it is not cancelled.
                itemBinding.tvReschedule.visibility =
                    if (videoSession.reschedulingEnabled == true && listMode == MODE_ONGOING && isUpcomingVideoSession && !isVideoSessionCanceled) View.VISIBLE else View.GONE
                itemBinding.tvPrescription.visibility =
                    if (chatSession.prescriptionId != null) View.VISIBLE else View.GONE
                itemBinding.tvEmc.visibility =
                    if (chatSession.medicalCertificate != null) View.VISIBLE else View.GONE
                itemBinding.tvXFee.visibility =
                    if (chatSession.extraChargeId != null) View.VISIBLE else View.GONE
                val startAt = videoSession.startAt * 1000L
                val endAt = videoSession.endAt * 1000L
                val startDate = Date(startAt)
                val endDate = Date(endAt)

                // For a session today that has not yet ended and is not cancelled, the row shows
                // either a countdown or today's time range. Otherwise it shows the date and range.
                if (DateUtils.isToday(startAt) && endDate.after(Date()) && !isVideoSessionCanceled) {
                    if (startDate.after(Date())) {
                        // The countdown uses integer division, which truncates. For example,
                        // 5400000 ms gives " 1h 30m", 2700000 ms gives " 45m" because zero hours
                        // are omitted, and 59999 ms gives " 0m".
                        val duration = startAt - System.currentTimeMillis()
                        val durationHours = duration / (1000 * 60 * 60)
                        val durationMinutes = duration / (1000 * 60) % 60
                        val durationSb = StringBuilder()
                        if (durationHours > 0) {
                            durationSb.append(" ${durationHours}h")
                        }
                        durationSb.append(" ${durationMinutes}m")
                        itemBinding.tvSessionTime.text =
                            itemView.context.getString(R.string.teleconsult_chat_starts_at, durationSb.toString())
                        itemBinding.tvSessionTime.setTextColor(Color.parseColor("#00B19E"))
                    } else {
                        itemBinding.tvSessionTime.text = itemView.context.getString(
                            R.string.teleconsult_today_time,
                            DateTimeUtilsX.formatMillisToDate(startAt, "HH:mm"),
                            DateTimeUtilsX.formatMillisToDate(endAt, "HH:mm")
                        )
                    }
                } else {
                    itemBinding.tvSessionTime.text = itemView.context.getString(
                        R.string.current_slot,
                        DateTimeUtilsX.formatMillisToDate(startAt, "dd MMM, HH:mm"),
                        DateTimeUtilsX.formatMillisToDate(endAt, "HH:mm")
                    )
                }
                // Each bind replaces these click listeners so they capture the current session.
                // The text-session path does not set them, but there the buttons stay hidden by
                // the resets.
                itemBinding.tvReschedule.setOnClickListener {
                    videoRescheduleListener?.invoke(videoSession.id, videoSession.practiceLocationId)
                }
                itemBinding.tvPrescription.setOnClickListener {
                    chatSession.prescriptionId?.let { prescriptionId ->
                        prescriptionListener?.invoke(prescriptionId)
                    }
                }
                itemBinding.tvEmc.setOnClickListener {
                    // If no certificate is present, the listener returns without calling
                    // `emcListener`.
                    emcListener?.invoke(chatSession.medicalCertificate ?: return@setOnClickListener)
                }
                itemBinding.tvXFee.setOnClickListener {
                    chatSession.extraChargeId?.let { extraChargeId -> xFeeListener?.invoke(extraChargeId, chatSession) }
                }
            } ?: run {
                // This path handles text sessions. A missing start or end falls back to the
                // current time. Returning when endAt is 0 exits `onBind` entirely, which also
                // skips the history formatting and the strike-through handling below.
                val startAt = (chatSession.startAt?.times(1000) ?: System.currentTimeMillis())
                val endAt = (chatSession.endDate?.times(1000) ?: System.currentTimeMillis())
                if (endAt == 0L) return

                val startCalendar = Calendar.getInstance().apply { timeInMillis = startAt }
                val endCalendar = Calendar.getInstance().apply { timeInMillis = endAt }

                val sb = StringBuilder(
                    DateTimeUtilsX.formatMillisToDate(startAt, "dd MMM, HH:mm - ") +
                        DateTimeUtilsX.formatMillisToDate(endAt, "HH:mm")
                )

                // The day difference compares only day-of-year. For example, a start on day 100
                // and an end on day 102 give 2 and append the plural string, while 1 uses the
                // singular string. When the end's day-of-year is not greater than the start's, no
                // suffix is added.
                val dayDifference =
                    endCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR)

                if (dayDifference > 0) {
                    sb.append(" ")
                    if (dayDifference == 1) {
                        sb.append(itemView.context.getString(R.string.teleconsult_chat_day, dayDifference))
                    } else {
                        sb.append(itemView.context.getString(R.string.teleconsult_chat_days, dayDifference))
                    }
                }

                itemBinding.tvSessionTime.text = sb
            }

            // History mode overwrites whatever time text either path set above. It shows the
            // session's own `startAt` with the year in grey, even for video sessions.
            if (selectedMode == MODE_HISTORY) {
                val startAt = (chatSession.startAt?.times(1000) ?: System.currentTimeMillis())
                itemBinding.tvSessionTime.text = DateTimeUtilsX.formatMillisToDate(startAt, "dd MMM yyyy, HH:mm")
                itemBinding.tvSessionTime.setTextColor(Color.parseColor("#868686"))
            }

            // The strike-through is added with OR so other paint flags stay. The else branch sets
            // `paintFlags` to 0, which clears every flag, including a strike-through left over
            // from a recycled cancelled row. The grey colour here overrides any colour set
            // earlier.
            val isCanceledSession = chatSession.videoSession?.isCancelled ?: false
            if (isCanceledSession) {
                itemBinding.tvSessionTime.paintFlags = itemBinding.tvSessionTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemBinding.tvSessionTime.setTextColor(Color.parseColor("#868686"))
            } else {
                itemBinding.tvSessionTime.paintFlags = 0
            }
        }

        fun onViewAttached() {
        }
    }
}
