/*
 * Shows a paged list of challenge rankers in a RecyclerView, giving each position one of three row
 * kinds: a blank view, a plain ranker row, or a ranker row topped by a block header.
 * getItemViewType picks the kind from the position and the two constructor flags, and
 * onCreateViewHolder maps that kind to a holder. onBindViewHolder lets the ranker and header
 * holders fetch their item through getItem and fill it with the shared bindData extension. myRank
 * and myRankDetailsCallback are passed to every bound ranker row, so the callback fires whenever a
 * bound row's rank equals myRank.
 */
package com.lantedor.newArch.features.newChallengeDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeRankedLeaderboardBinding
import com.lantedor.databinding.ItemChallengeRankedLeaderboardHeaderBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeRanker
import com.lantedor.oldArch.common.utils.Logger

/**
 * When isFirstThreeHidden is set, positions 0 to 2 still hold real items in the paging data but
 * are drawn as empty views, and header placement shifts to match.
 */
class RankedChallengeLeaderboardAdapter(
    private val isFirstThreeHidden: Boolean = false,
    private val isUsingHeaders: Boolean = false,
    private val myRank: Int? = null,
    private val myRankDetailsCallback: ((ChallengeRanker) -> Unit)? = null,
) : PagingDataAdapter<ChallengeRanker, RecyclerView.ViewHolder>(RankerDiffUtil()) {

    companion object {
        /**
         * Headers open a block every HEADER_SEPARATION positions, and the same value sets the rank
         * bound in the header title.
         */
        private const val HEADER_SEPARATION = 10
        /**
         * This is kept at 1 so it cannot equal an Android layout resource ID, which the other two
         * view types use.
         */
        private const val VIEW_TYPE_EMPTY = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EMPTY -> {
                // A bare LinearLayout with no children; nothing is ever bound to it.
                EmptyViewHolder(LinearLayout(parent.context))
            }

            R.layout.item_challenge_ranked_leaderboard_header -> {
                HeaderViewHolder(
                    ItemChallengeRankedLeaderboardHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                ViewHolder(
                    ItemChallengeRankedLeaderboardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder matches neither branch, so the items at its positions are never shown.
        when (holder) {
            is ViewHolder -> {
                holder.onBind(position = position)
            }

            is HeaderViewHolder -> {
                holder.onBind(position = position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isFirstThreeHidden && position in 0 until 3 -> VIEW_TYPE_EMPTY
            else -> {
                // With the first three hidden, headers fall at positions 3, 13, 23 and so on, so
                // the first visible row opens a block. Otherwise they fall at 0, 10, 20 and so on.
                if (isUsingHeaders &&
                    ((isFirstThreeHidden && position % HEADER_SEPARATION == 3) ||
                            (!isFirstThreeHidden && position % HEADER_SEPARATION == 0))
                ) {
                    R.layout.item_challenge_ranked_leaderboard_header
                } else R.layout.item_challenge_ranked_leaderboard
            }
        }
    }

    inner class ViewHolder(private val binding: ItemChallengeRankedLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // getItem may return null for an item that is not loaded yet, and bindData accepts a
            // null item.
            val item = getItem(position)
            binding.bindData(
                adapterPosition = position,
                item = item,
                myRank = myRank,
                myRankItemCallback = {
                    Logger.d("RankedChallengeLeaderboardAdapter", "itemCallback, item = $it")
                    myRankDetailsCallback?.invoke(it)
                }
            )
        }
    }

    inner class HeaderViewHolder(private val binding: ItemChallengeRankedLeaderboardHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            binding.run {
                // Title shows the upper bound of the block of ranks this header starts
                tvTitle.text = tvTitle.context.getString(
                    R.string.points_challenge_top_header,
                    (position.floorDiv(HEADER_SEPARATION) + 1) * HEADER_SEPARATION
                )
                val item = getItem(position)
                // The header layout embeds the ordinary row binding as content, so header rows get
                // the same ranker fill and callback as plain rows.
                binding.content.bindData(
                    adapterPosition = position,
                    item = item,
                    myRank = myRank,
                    myRankItemCallback = {
                        Logger.d("RankedChallengeLeaderboardAdapter", "itemCallback, item = $it")
                        myRankDetailsCallback?.invoke(it)
                    }
                )
            }
        }
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
