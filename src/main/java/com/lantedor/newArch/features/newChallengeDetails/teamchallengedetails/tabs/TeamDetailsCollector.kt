/*
 * Renders a team's details on the progress tab from pairs of display metrics and a resource.
 * Loading and failure only toggle the progress indicator. Success fills the point breakdown and
 * builds score tiles, then recomputes grid span sizes and spacing from the tile count. The shared
 * Ref holds the current spacing decoration between emissions, so the old one can be removed before
 * the new one is added.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.IndividualLeaderboardDisplayMetric
import com.lantedor.newArch.data.remote.models.response.TeamDetailsResponse
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ScoreEntry
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class TeamDetailsCollector(
    private val fragment: BaseProgressTabFragment,
    private val scoreItemSeparation: Ref.ObjectRef<RecyclerView.ItemDecoration?>
) : FlowCollector<Pair<List<IndividualLeaderboardDisplayMetric>?, Resource<TeamDetailsResponse>>> {

    override suspend fun emit(value: Pair<List<IndividualLeaderboardDisplayMetric>?, Resource<TeamDetailsResponse>>) {
        val (metrics, resource) = value

        when (resource) {
            is Resource.Loading -> {
                fragment.showProgress()
            }

            is Resource.Failure -> {
                // On failure, tiles and breakdown from an earlier success stay as they were.
                fragment.hideProgress()
            }

            is Resource.Success -> {
                fragment.hideProgress()

                val details = resource.data?.details

                // Show/hide Point Breakdown section
                fragment.binding.tvPointBreakdownTitle.visibility =
                    if (!details?.points_details.isNullOrEmpty()) View.VISIBLE else View.GONE

                fragment.profilePointBreakdownAdapter.submitList(details?.points_details)

                // Tiles follow the order of the metrics list and use 0 for missing values; a null
                // metrics list adds no score tiles.
                val scores = metrics?.map { metric ->
                    when (metric) {
                        IndividualLeaderboardDisplayMetric.TOTAL_STEPS -> {
                            ScoreEntry.TotalSteps(
                                value = details?.team_total_steps ?: 0
                            )
                        }

                        IndividualLeaderboardDisplayMetric.AVERAGE_STEPS -> {
                            ScoreEntry.AvgDailySteps(
                                value = details?.team_average_steps ?: 0
                            )
                        }

                        IndividualLeaderboardDisplayMetric.TOTAL_POINTS -> {
                            ScoreEntry.TotalPoints(
                                value = details?.team_total_points ?: 0
                            )
                        }
                    }
                }

                val items = buildList<ScoreEntry> {
                    // The ranking tile always comes first and falls back to 1, so items is never
                    // empty.
                    add(ScoreEntry.Ranking(value = details?.ranking ?: 1))
                    if (scores != null) {
                        addAll(scores)
                    }
                }

                val size = items.size

                // Calculate span size for GridLayoutManager
                (fragment.binding.rvScoreItems.layoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // Traced: 3 or 6 items all span 1; 4 items span 1 through the even check;
                        // with 5 items the last tile spans 3; with 7 or 1 items the last tile
                        // spans 2.
                        override fun getSpanSize(position: Int): Int = when {
                            size % 3 == 0 -> 1
                            size % 2 == 0 -> 1
                            size % 3 == 1 -> if (position == size - 1) 2 else 1
                            size % 3 == 2 -> if (position == size - 1) 3 else 1
                            else -> 1
                        }
                    }

                // Clean up previous spacing item decorations
                scoreItemSeparation.element?.let {
                    // Removing the earlier decoration first stops spacing from stacking up over
                    // repeated successes.
                    fragment.binding.rvScoreItems.removeItemDecoration(it)
                }

                // One tile gets no decoration; even counts use 2 and odd counts above one use 3,
                // e.g. 4 items give 2 and 5 give 3.
                scoreItemSeparation.element = when {
                    size <= 1 -> null
                    size % 2 == 0 -> GridSpacingItemDecoration(2, 8, false)
                    else -> GridSpacingItemDecoration(3, 8, false)
                }

                scoreItemSeparation.element?.let {
                    fragment.binding.rvScoreItems.addItemDecoration(it)
                }

                // Submit items to adapter
                fragment.profileScoreAdapter.submitList(items)
            }
        }
    }

}
