/*
 * Shows a paged list of notifications in a RecyclerView, with an optional progress row after the
 * last item while more data loads. setData and addData fill list, and showLoading and hideLoading
 * toggle the extra row. loadingPosition is the one flag that getItemCount and getItemViewType read
 * to add that row at index list.size. Each item row picks its icon by testing payload type and
 * source in a fixed order, bolds payload names in the message, and falls back to NotificationUtil
 * for a missing title. SwipeHelper is an ItemTouchHelper callback that, on a left swipe, reports
 * the item to listener, removes it, and draws a delete background while the row slides.
 */
package com.lantedor.newArch.features.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemNotificationBinding
import com.lantedor.databinding.ItemProgressBinding
import com.lantedor.newArch.features.notifications.NotificationUtil
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.oldArch.common.Constants
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import java.text.ParseException
import java.util.Locale

/**
 * context is used by the title fallback and by the swipe drawing for the icon, font and label;
 * view inflation uses the parent's context instead.
 */
class NotificationAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * list is public and mutable, and item count and positions are read straight from it, so any
     * direct change to it needs a matching notify call.
     */
    var list: MutableList<Notification> = mutableListOf()
    /**
     * -1 means there is no loading row; any other value is the index the row was inserted at.
     * Later code reads only whether it is above -1, and getItemViewType and hideLoading find the
     * row at list.size.
     */
    private var loadingPosition: Int = -1
    /**
     * May be null; clicks and swipes are then not reported, though a swipe still removes the row.
     */
    var listener: NotificationListener? = null

    /**
     * The names to bold in the message of the item being bound; each bind clears it first, so names
     * from earlier items are not bolded in later messages.
     */
    var listBoldString: MutableList<String> = mutableListOf()

    companion object {
        // Returned by getItemViewType and checked in onCreateViewHolder; any other value produces
        // a notification row.
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Host callbacks: onItemClicked comes from a row tap, and onSwiped comes before the swiped
     * item is taken out of list.
     */
    interface NotificationListener {
        fun onItemClicked(item: Notification)
        fun onSwiped(notification: Notification)
    }

    /**
     * The notification binding is inflated before the type check, so a loading request inflates
     * both layouts and returns only the progress one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        if (viewType == VIEW_TYPE_LOADING) {
            return LoadingViewHolder(
                ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has no data to bind. Any other holder is cast to ViewHolder, which holds
        // because onCreateViewHolder makes only these two kinds.
        if (getItemViewType(position) == VIEW_TYPE_LOADING) return
        val viewHolder = holder as ViewHolder
        viewHolder.onBind(position)
    }


    /**
     * Example: with 10 items and loading on, the count is 11, position 10 is the loading row, and
     * positions 0 to 9 are items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (loadingPosition > -1 && position == list.size) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        if (loadingPosition > -1)
            return list.size + 1
        return list.size
    }

    /**
     * A second call adds no second row. The row goes after the last item, for example at index 5
     * when there are 5 items.
     */
    fun showLoading() {
        if (loadingPosition > -1) return
        loadingPosition = list.size
        notifyItemInserted(loadingPosition)
    }

    /**
     * The removal notice uses list.size, where the loading row is now (a row swiped away since
     * showLoading moved it up). Once loadingPosition is -1, getItemCount no longer counts the
     * extra row.
     */
    fun hideLoading() {
        if (loadingPosition == -1) return
        notifyItemRemoved(list.size)
        loadingPosition = -1
    }

    /**
     * Any loading row is removed first with its own removal notice, then the whole list is
     * replaced and every row is rebound.
     */
    fun setData(data: MutableList<Notification>) {
        if (loadingPosition > -1) hideLoading()
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * An empty page returns at once and leaves the loading row in place.
     */
    fun addData(notifications: MutableList<Notification>) {

        if (notifications.isEmpty()) return
        if (loadingPosition > -1) {
            hideLoading()
        }
        // The insert notice starts at the old size: 20 items plus 10 new gives positions 20 to 29.
        // When the list was empty before, the whole set is refreshed instead.
        val lastPosition = list.size
        list.addAll(notifications)
        if (lastPosition > 0) {
            notifyItemRangeInserted(lastPosition, notifications.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * The flags are set on the Notification objects held in list, and every row is rebound so the
     * read background shows.
     */
    fun markAllAsRead() {
        for (item in list) {
            item.isRead = true
        }
        notifyDataSetChanged()
    }

    /**
     * Binds one notification row using the enclosing adapter's list, listBoldString, listener and
     * context.
     */
    inner class ViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position indexes list directly, so it must be below list.size; onBindViewHolder keeps
         * the loading row from reaching here.
         */
        fun onBind(position: Int) {
            val item = list[position]

            // Safe extraction to avoid NullPointerException
            val type: String? = item.payload?.type
            // type stays nullable. Kotlin's String?.equals is false for a null receiver against
            // any literal, so each type test below fails when there is no payload type.
            val source: String = item.source ?: ""
            // Read and unread rows both use this text color; only the background differs.
            var textColor = "#212121"
            val message = item.message

            // --- Bold String Collection (safe) ---
            listBoldString.run {
                // The list is rebuilt from non-null payload fields in this order: doctor title and
                // names, appointment time, referee, then referrer.
                clear()
                if (item.payload?.doctorTitle != null) item.payload?.doctorTitle?.let { add(it) }
                item.payload?.doctorFirstName?.let { add(it) }
                item.payload?.doctorLastName?.let { add(it) }
                item.payload?.apptTime?.let { add(it) }
                item.payload?.refereeTitle?.let { add(it) }
                item.payload?.refereeFirstName?.let { add(it) }
                item.payload?.refereeLastName?.let { add(it) }
                item.payload?.referrerTitle?.let { add(it) }
                item.payload?.referrerFirstName?.let { add(it) }
                item.payload?.referrerLastName?.let { add(it) }
                // Empty strings are dropped so an empty name is never passed to boldText as text
                // to bold.
                removeAll(setOf(""))
                removeAll(setOf<String?>(null))
            }

            // Bold parsing for description (message), but not used on the title
            var subtitle = Utils.boldText(message, listBoldString)
            Logger.d("NotificationAdapter", "Checking notification details:$item")

            // Convert type to lowercase for consistent comparison
            val lowerType = type?.lowercase(Locale.getDefault())

            // --- Resolve icon resource (purely for visuals) ---
            val iconRes: Int = when {
                // This first test compares case-sensitively, unlike the two beside it, so only
                // this exact spelling matches.
                type.equals("food_log__new_comment", ignoreCase = false) ||
                        type.equals("foodlog__reminder", ignoreCase = true) ||
                        source.equals("Meal", ignoreCase = true) -> {
                    R.drawable.ic_notification_foodlog
                }

                type.equals("iot__daily_health_summary", ignoreCase = true) ||
                        type.equals("daily_health_update_reminder", ignoreCase = true) ||
                        type.equals("user_video_session_notification", ignoreCase = true) ||
                        type.equals("chat_message", ignoreCase = true) ||
                        type.equals("teleconsult__new_chat_message", ignoreCase = true) ||
                        type.equals(
                            "teleconsult__user_video_session_notify",
                            ignoreCase = true
                        ) ||
                        type.equals(
                            "teleconsult__twilio_user_video_session_notify",
                            ignoreCase = true
                        ) ||
                        type.equals(
                            "teleconsult__nop_twilio_user_video_session_notify",
                            ignoreCase = true
                        ) ||
                        type.equals("health_info_reminder", ignoreCase = true) ||
                        type.equals(
                            "teleconsult__fill_up_health_info_reminder",
                            ignoreCase = true
                        ) ||
                        type.equals("upcoming", ignoreCase = true) ||
                        type.equals(
                            "search_and_book__upcoming_appointment_reminder",
                            ignoreCase = true
                        ) ||
                        type.equals(
                            "teleconsult__user_video_session_reshcedule",
                            ignoreCase = true
                        ) -> {
                    R.drawable.ic_notification_upcomming
                }

                // Both parts must hold: a cancel type under any source other than appointment
                // skips this branch and falls to the later checks.
                source.equals("appointment", ignoreCase = true) &&
                        (type.equals("cancel", ignoreCase = true) ||
                                type.equals(
                                    "search_and_book__appointment_cancelled",
                                    ignoreCase = true
                                )) -> {
                    R.drawable.ic_notification_cancel
                }

                type.equals("fireReferralEvent", ignoreCase = true) ||
                        type.equals(
                            "search_and_book__fire_referral_event",
                            ignoreCase = true
                        ) ||
                        type.equals("referral", ignoreCase = true) ||
                        type.equals("doctor__referral", ignoreCase = true) -> {
                    R.drawable.ic_notification_referral
                }

                type.equals("wearable", ignoreCase = true) ||
                        type.equals("next_award", ignoreCase = true) ||
                        Constants.GROUP_ACTIV_NEXT_REWARD.contains(lowerType) -> {
                    R.drawable.ic_notification_weekly
                }

                // For a reward redeem, the remind icon is used only when payload.isReminder is
                // exactly true; false or null gives the monthly icon.
                source.equals("UserAward", ignoreCase = true) &&
                        (type.equals("redeem", ignoreCase = true) ||
                                Constants.GROUP_ACTIV_REDEEM.contains(lowerType)) -> {
                    if (item.payload?.isReminder == true) {
                        R.drawable.ic_notification_remind_redeem
                    } else R.drawable.ic_notification_monthly
                }

                type.equals("appointment", ignoreCase = true) ||
                        type.equals("follow", ignoreCase = true) ||
                        type.equals(
                            "search_and_book__follow_up_appointment",
                            ignoreCase = true
                        ) -> {
                    R.drawable.ic_notification_monthly_reminder
                }

                // Any Employer source not caught above shows a fixed deactivation message instead
                // of item.message, whatever its type.
                source.equals("Employer", ignoreCase = true) -> {
                    subtitle =
                        "<b>The Premium Programme</b> has just been deactivated on this account. If you believe this was a mistake, please contact Medora for further assistance. Note that you can still continue to use Medora app as a general user with limited features & benefits."
                    R.drawable.ic_notification_deactived
                }

                type.equals("manual", ignoreCase = true) -> {
                    R.drawable.ic_notification_manual
                }

                type.equals("monthly_reminder", ignoreCase = true) ||
                        type.equals("activ__monthly_summary", ignoreCase = true) -> {
                    R.drawable.ic_notification_monthly
                }

                type.equals("challenge_end", ignoreCase = true) ||
                        type.equals("before_challenge_end", ignoreCase = true) ||
                        type.equals("before_challenge_enrol", ignoreCase = true) ||
                        type.equals("challenge__ending_soon_reminder", ignoreCase = true) ||
                        type.equals("challenge__ended_reminder", ignoreCase = true) ||
                        type.equals("challenge__enrolled_reminder", ignoreCase = true) ||
                        type.equals("challenge__e_certificate", ignoreCase = true) -> {
                    R.drawable.ic_notification_trophy
                }

                // The prescription type list is kept in Constants.NotificationTypes, which
                // receives the raw, possibly null type.
                Constants.NotificationTypes.isEPrescriptionType(type) -> {
                    R.drawable.ic_notification_prescription
                }

                // startsWith is case-sensitive here, unlike the other source checks, and matches
                // any source that begins with this prefix.
                source.startsWith("EmployeeBenefits") -> {
                    R.drawable.ic_notification_eb
                }

                // These four groups are checked with the raw type rather than lowerType, so case
                // must match exactly.
                Constants.GROUP_PUBLIC_PREMIUM.contains(type)
                        || Constants.GROUP_PUBLIC_PREMIUM_FITPLUS.contains(type)
                        || Constants.GROUP_PREMIUM_PLUS.contains(type)
                        || Constants.GROUP_PREMIUM_PLUS_WITHOUT_ACTION.contains(type) -> {
                    R.drawable.ic_notification_premium_programme
                }

                "teleconsult__e_mc_generated".equals(type, ignoreCase = false) ||
                        "teleconsult__e_mc_notify_payment".equals(
                            type,
                            ignoreCase = true
                        ) -> {
                    R.drawable.ic_notification_emc
                }

                type.equals("challenge__team_disqualified", ignoreCase = true) ||
                        type.equals("challenge__team_remove_member", ignoreCase = true) -> {
                    R.drawable.ic_notification_team_disqualified
                }

                // Plain == compares case-sensitively and is false for a null type.
                type == "anti_cheat__steps_capped_detected" -> {
                    R.drawable.ic_notification_anti_cheat_step_capped_detected
                }

                else -> R.drawable.ic_notification_manual
            }

            // Item click.
            binding.root.setOnClickListener {
                listener?.onItemClicked(item)
            }

            // UI Icon.
            binding.ivIcon.setImageResource(iconRes)

            // Use subtitle for description, but NOT as the title
            binding.tvSubtitle.text = subtitle?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // Set title from payload OR fallback to a default title
            val payloadTitle = item.payload?.title
            // Whitespace-only titles count as missing and get the default title as well.
            if (!payloadTitle.isNullOrBlank()) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = payloadTitle

            } else {
                Logger.d(
                    "NotificationUtil",
                    "type:" + item.payload?.type + ", source:" + item.source
                )
                // The source is lowercased with Locale.ROOT for the lookup, and a null source
                // becomes empty.
                binding.tvTitle.text = NotificationUtil.getDefaultTitle(
                    context,
                    item.payload?.type,
                    item.source?.lowercase(Locale.ROOT) ?: ""
                )
            }

            // UI background color.
            if (item.isRead == true) {
                binding.root.setBackgroundColor(Color.parseColor("#F1F1F1"))
                binding.tvTitle.setTextColor(Color.parseColor(textColor))
                binding.tvSubtitle.setTextColor(Color.parseColor(textColor))
            } else {
                binding.root.setBackgroundColor(Color.parseColor("#E3E3E3"))
                binding.tvTitle.setTextColor(Color.parseColor(textColor))
                binding.tvSubtitle.setTextColor(Color.parseColor(textColor))
            }

            // The pattern gives a 12-hour time, and the replace calls lowercase its marker. Only
            // ParseException is caught, and on that failure tvTime is left as it was.
            try {
                val date = DateTimeUtilsX.parseIsoDate(item.createdAt)
                val formattedDate = "dd MMM yyyy, hh:mm a"
                binding.tvTime.text =
                    DateTimeUtilsX.formatDateIntoString(date, formattedDate).replace("AM", "am")
                        .replace("PM", "pm")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Allows left swipes only and sets no drag directions. onSwiped and onChildDraw run only once
     * an ItemTouchHelper is given this callback.
     */
    inner class SwipeHelper :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        /**
         * The listener sees the item before it leaves list. An index error from a stale position
         * is caught, and the removal notice is sent either way.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            if (viewHolder.adapterPosition <= -1) return
            if (list.isEmpty()) return
            try {
                listener?.onSwiped(list[viewHolder.adapterPosition])
                list.removeAt(viewHolder.adapterPosition)
            } catch (e: IndexOutOfBoundsException) {
                // Do nothing.
            }
            notifyItemRemoved(viewHolder.adapterPosition)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            return true
        }

        /**
         * Draws under the row as it slides: a colored band over the uncovered area and, once the
         * row has moved past 22dp, the delete icon and label.
         */
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean,
        ) {
            // dX is negative on a left swipe, so right plus dX is the left edge of the uncovered
            // strip. For example, right 1080 with dX -200 clips to x 880 to 1080.
            c.clipRect(
                viewHolder.itemView.right + dX.toInt(),
                viewHolder.itemView.top,
                viewHolder.itemView.right,
                viewHolder.itemView.bottom
            )

            val background = ColorDrawable()
            background.color = Color.parseColor("#FF725E")
            background.setBounds(
                viewHolder.itemView.right + dX.toInt(),
                viewHolder.itemView.top,
                viewHolder.itemView.right,
                viewHolder.itemView.bottom
            )
            background.draw(c)

            // Paint.
            val right = viewHolder.itemView.right
            // isSwipe is both the 22dp reveal threshold and the icon's gap from the row's right
            // edge.
            val isSwipe = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 22f,
                recyclerView.context.resources.displayMetrics
            ).toInt()

            if (dX < -isSwipe) {

                // Icon.
                val icon = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_notification_swipe_delete
                )
                // iconSize is half the icon height and centers the icon on the row: a 48px icon on
                // a row from 0 to 200 spans y 76 to 124, with its right edge isSwipe in from the
                // row's right.
                val iconSize = if (icon != null) {
                    icon.intrinsicHeight / 2
                } else {
                    0
                }
                icon?.setBounds(
                    viewHolder.itemView.right - isSwipe - (iconSize * 2),
                    viewHolder.itemView.top + ((viewHolder.itemView.bottom - viewHolder.itemView.top) / 2) - iconSize,
                    viewHolder.itemView.right - isSwipe,
                    viewHolder.itemView.top + ((viewHolder.itemView.bottom - viewHolder.itemView.top) / 2) - iconSize + icon.intrinsicHeight
                )
                icon?.draw(c)


                // Text.
                val text = TextPaint()
                text.isAntiAlias = true
                text.textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 12f,
                    recyclerView.context.resources.displayMetrics
                )
                text.color = Color.WHITE
                text.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
                // The measured width centers the label half an icon width left of the icon's right
                // edge, and the label sits 15dp below the icon's bottom.
                val bounds = text.measureText(context.getString(R.string.general_delete))
                c.drawText(
                    context.getString(R.string.general_delete),
                    viewHolder.itemView.right - isSwipe - (icon!!.intrinsicWidth / 2) - (bounds / 2),
                    (viewHolder.itemView.top + ((viewHolder.itemView.bottom - viewHolder.itemView.top) / 2) - iconSize + icon.intrinsicHeight + ViewUtils.convertDpToPx(
                        15
                    )).toFloat(),
                    text
                )

            }
            // The default drawing moves the row by dX. It runs last, so the row is painted over
            // the band.
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    /**
     * Holds only the progress layout; onBindViewHolder returns early for it.
     */
    inner class LoadingViewHolder(val binding: ItemProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

}
