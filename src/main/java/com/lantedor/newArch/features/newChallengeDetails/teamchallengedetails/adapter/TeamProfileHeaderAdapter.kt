/*
 * Binds a single header row showing a team's photo, name, member count and creation time, taken
 * from the given challenge and photo arguments. The challenge-derived fields are read once when
 * the adapter is built, and the formatters are built on first use. Photo and edit-name clicks go
 * back to the caller through the two callbacks. Whether a team lead is viewing decides which edit
 * controls show.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.ItemTeamProfileHeaderContentBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.toZonedDateTime
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class TeamProfileHeaderAdapter(
    private val challenge: ChallengeResponse?,
    private val photoUrl: String?,
    private val photoFile: File?,
    private val onEditNameClicked: () -> Unit,
    private val onTakePhotoClicked: () -> Unit
) : RecyclerView.Adapter<TeamProfileHeaderAdapter.HeaderViewHolder>() {

    /**
     * Resolved lazily, so the locale is read on the first bind, not at construction, and then kept
     * for the adapter's lifetime.
     */
    private val locale by lazy { getLocale() }
    private val dateFormatter by lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale) }
    /**
     * Twelve-hour clock with an AM/PM marker, so a time shows as, for example, 03:05 PM.
     */
    private val timeFormatter by lazy { DateTimeFormatter.ofPattern("hh:mm a").withLocale(locale) }
    private val teamDetails = challenge?.teamChallenge?.team
    private val isTeamLead = challenge?.teamChallenge?.isTeamLead
    private val subChallenge = challenge?.subChallenges?.firstOrNull { it.is_default == true }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = ItemTeamProfileHeaderContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The header is always exactly one row, so position is ignored in onBindViewHolder.
     */
    override fun getItemCount(): Int = 1

    inner class HeaderViewHolder(private val binding: ItemTeamProfileHeaderContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            // A local file, such as a photo just taken, wins over the remote URL. The team logo
            // placeholder shows while loading or when both are null.
            Glide.with(itemView)
                .load(photoFile ?: photoUrl)
                .placeholder(R.drawable.ic_team_logo)
                .transform(CropCircleWithBorderTransformation(0, 0))
                .into(binding.ivPhoto)

            binding.tvTeamName.text = teamDetails?.name
            // A missing team or count falls back to 1, so the plural and title still render, as a
            // one-member team.
            val membersCount = teamDetails?.membersCount ?: 1
            binding.tvTeamMemberCount.text = itemView.resources.getQuantityString(R.plurals.members, membersCount, membersCount)
            binding.tvTeamMembersTitle.text = itemView.context.getString(R.string.team_challenge_team_members, membersCount)
            binding.btnEditTeamName.setOnClickListener {
                onEditNameClicked()
            }
            // Joins the localized medium date and the 12-hour time as "date, time". A null team or
            // createdAt sets the text to null and clears the view.
            binding.tvTeamInfoContent.text = teamDetails?.createdAt?.let { createdAt ->
                itemView.context.getString(
                    R.string.team_challenge_team_info,
                    createdAt.toZonedDateTime()
                        .let { zonedDateTime ->
                            dateFormatter.format(zonedDateTime) + ", " +
                            timeFormatter.format(zonedDateTime)
                        }
                )
            }
            // Both the camera icon and the photo itself open the photo action.
            listOf(
                binding.ivTakePhoto,
                binding.ivPhoto
            ).forEach {
                it.setOnClickListener {
                    onTakePhotoClicked()
                }
            }
            // A null flag leaves the layout's own visibility and enabled states as they are. False
            // hides the edit controls and disables the photo, so its click listener does not fire.
            isTeamLead?.let {
                binding.btnEditTeamName.isVisible = it
                binding.ivTakePhoto.isVisible = it
                binding.ivPhoto.isEnabled = it
            }
        }
    }
}
