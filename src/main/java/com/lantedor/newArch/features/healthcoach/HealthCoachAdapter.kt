package com.lantedor.newArch.features.healthcoach

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemHealthCoachBinding
import com.lantedor.newArch.features.healthcoach.data.HealthCoach
import com.lantedor.newArch.utils.getString
import com.lantedor.newArch.utils.locale
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class HealthCoachAdapter(
    private val onCoachSelected: (HealthCoach) -> Unit
) : ListAdapter<HealthCoach, HealthCoachAdapter.ViewHolder>(DiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ListItemHealthCoachBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ListItemHealthCoachBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HealthCoach) {
            // Load avatar
            Glide.with(binding.ivAvatar).let {
                // A non-zero bundled drawable takes priority. Zero means no drawable, so the
                // remote URL is loaded instead.
                if (item.avatarResource != 0) {
                    it.load(item.avatarResource)
                } else {
                    it.load(item.avatarUrl)
                }
            }.placeholder(R.drawable.ic_avatar_placeholder).into(binding.ivAvatar)

            binding.tvCoachName.apply {
                text = this@ViewHolder.getString(item.coachName)
                // The verified icon is only ever set and never cleared here, so a recycled row
                // bound to an unverified coach can keep the icon from an earlier verified one.
                if (item.isVerified) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_health_coach_verified,
                        0
                    )
                }
            }
            // A coach with no messages yet shows a prompt instead of an empty preview.
            binding.tvPreview.text = item.previewMessage ?: "Start your conversation"
            // A null unread count is treated as 0, which hides the badge and shows the timestamp
            // in grey.
            val unreadCount = item.unreadCount ?: 0
            item.lastMessageTime?.let {
                binding.tvLastTimestamp.visibility = View.VISIBLE
                // The short localized time pattern shows only the time of day, with no date. For
                // example, 14:05 reads "2:05 PM" in a US English locale.
                binding.tvLastTimestamp.text = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(locale)
                    .format(item.lastMessageTime)
                binding.tvLastTimestamp.setTextColor(
                    if (unreadCount > 0) {
                        ContextCompat.getColor(binding.root.context, R.color.coral_figma)
                    } else {
                        Color.parseColor("#767779")
                    }
                )
            } ?: let {
                // With no last message, the timestamp is removed from the layout instead of left
                // empty.
                binding.tvLastTimestamp.visibility = View.GONE
            }
            binding.grpUnreadMessages.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
            binding.tvUnreadMessages.text = unreadCount.toString()
            binding.root.setOnClickListener {
                onCoachSelected(item)
            }
        }
    }
}
