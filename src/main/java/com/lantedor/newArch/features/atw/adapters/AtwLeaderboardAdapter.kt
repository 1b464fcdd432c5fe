/*
 * Renders leaderboard rows of UserRank entries and highlights the row that belongs to the viewing
 * user or team. The optional userId and teamId are set at construction and passed to every bind.
 * setLeaderBoardRanking swaps in a complete new list and redraws all rows. Each row shows rank,
 * name, points and steps, colours the rank number for the top three, and sends clicks on the whole
 * row to the callback.
 */
package com.lantedor.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemAtwLeaderboardBinding
import com.lantedor.newArch.features.atw.models.UserRank

class AtwLeaderboardAdapter(
    private val teamId: Int? = null,
    private val userId: Int? = null,
    private val onLeaderboardItemClicked: (UserRank) -> Unit
) :
    RecyclerView.Adapter<AtwLeaderboardAdapter.AtwLeaderboardViewHolder>() {
    private val leaderBoardRanking = arrayListOf<UserRank>()

    /**
     * Replaces the entire list; rows appear in the order given, because nothing here sorts them.
     */
    fun setLeaderBoardRanking(leaderboardRankingList: List<UserRank>) {
        leaderBoardRanking.apply {
            clear()
            addAll(leaderboardRankingList)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtwLeaderboardViewHolder {
        ListItemAtwLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            return AtwLeaderboardViewHolder(this, onLeaderboardItemClicked = onLeaderboardItemClicked)
        }
    }

    override fun onBindViewHolder(holder: AtwLeaderboardViewHolder, position: Int) =
        holder.onBind(
            userRank = leaderBoardRanking[position],
            userId = userId,
            teamId = teamId
        )

    override fun getItemCount(): Int = leaderBoardRanking.size

    /*
         view holder class
     */
    class AtwLeaderboardViewHolder(
        private val itemBinding: ListItemAtwLeaderboardBinding,
        private val onLeaderboardItemClicked: (UserRank) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(userRank: UserRank, userId: Int?, teamId: Int?) {
            itemBinding.apply {
                tvRanking.text = userRank.rank.toString()
                tvUserName.text = userRank.name
                tvTotalPoints.text = userRank.totalPoints.toString()
                tvTotalSteps.text = userRank.totalSteps.toString()

                itemView.setOnClickListener { onLeaderboardItemClicked.invoke(userRank) }

                // A row is highlighted when its id matches either the user id or the team id.
                if (userRank.id == userId || userRank.id == teamId) {
                    itemView.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_atw_my_rank)
                } else {
                    // The background is cleared explicitly because holders are recycled; otherwise
                    // a highlight could carry over to another user's row.
                    itemView.background = null
                }
                setColorBasedOnRanking(userRank.rank)
            }
        }

        /**
         * Ranks 1, 2 and 3 get coral, warm brown and grey. Every other rank, including 0 or a
         * negative value, gets greyish brown.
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
