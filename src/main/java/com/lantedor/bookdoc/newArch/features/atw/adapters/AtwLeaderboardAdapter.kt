/*
 * Lists leaderboard rankings, showing each entry's rank, name, points and steps. The row that
 * belongs to the current user or team is highlighted. The ids given to the constructor are passed
 * into every bind and compared there against each entry's id. setLeaderBoardRanking replaces the
 * whole list and redraws it, and tapping a row returns that entry through the click callback.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemAtwLeaderboardBinding
import com.lantedor.bookdoc.newArch.features.atw.models.UserRank

class AtwLeaderboardAdapter(
    private val teamId: Int? = null,
    private val userId: Int? = null,
    private val onLeaderboardItemClicked: (UserRank) -> Unit,
) : RecyclerView.Adapter<AtwLeaderboardAdapter.AtwLeaderboardViewHolder>() {

    private val leaderBoardRanking = mutableListOf<UserRank>()

    /**
     * Replaces the entire ranking rather than merging into it, then rebinds every row.
     */
    fun setLeaderBoardRanking(leaderboardRankingList: List<UserRank>) {
        this.leaderBoardRanking.clear()
        this.leaderBoardRanking.addAll(leaderboardRankingList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AtwLeaderboardViewHolder {
        // Inflated against the parent without attaching, so the root's layout params from the XML are applied.
        val binding = ListItemAtwLeaderboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AtwLeaderboardViewHolder(binding, onLeaderboardItemClicked)
    }

    override fun onBindViewHolder(holder: AtwLeaderboardViewHolder, position: Int) {
        holder.onBind(leaderBoardRanking[position], userId, teamId)
    }

    override fun getItemCount(): Int {
        return leaderBoardRanking.size
    }

    class AtwLeaderboardViewHolder(
        private val itemBinding: ListItemAtwLeaderboardBinding,
        private val onLeaderboardItemClicked: (UserRank) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(
            userRank: UserRank,
            userId: Int?,
            teamId: Int?,
        ) {
            itemBinding.tvRanking.text = userRank.rank.toString()
            itemBinding.tvUserName.text = userRank.name
            itemBinding.tvTotalPoints.text = userRank.totalPoints.toString()
            itemBinding.tvTotalSteps.text = userRank.totalSteps.toString()
            itemView.setOnClickListener {
                onLeaderboardItemClicked(userRank)
            }
            // Both ids are compared with the same entry id field and lead to the same drawable.
            // Falling back to null clears a highlight left on a recycled view, so with userId 42
            // only the entry whose id is 42 is highlighted.
            itemView.background = when {
                userId != null && userRank.id == userId -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_atw_my_rank)
                teamId != null && userRank.id == teamId -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_atw_my_rank)
                else -> null
            }
            setColorBasedOnRanking(userRank.rank)
        }

        /**
         * Ranks 1, 2 and 3 get coral, warm brown and grey, and every other value gets greyish
         * brown. The color is set on every bind, so a recycled view never keeps a podium color it
         * had before.
         */
        private fun setColorBasedOnRanking(rank: Int) {
            itemBinding.tvRanking.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    when (rank) {
                        1 -> R.color.coral
                        2 -> R.color.warm_brown
                        3 -> R.color.grey
                        else -> R.color.greyish_brown
                    }
                )
            )
        }

    }
}
