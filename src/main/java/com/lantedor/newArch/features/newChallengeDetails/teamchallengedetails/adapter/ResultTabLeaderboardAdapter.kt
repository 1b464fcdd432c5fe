/*
 * Shows a paged medal leaderboard. PagingDataAdapter supplies OlympicMedalLeaderboard items,
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes each loaded
 * item to ResultViewHolder.onBind. onBind fills the medal counts and replaces the rank number with
 * a crown on ranks 1 to 3. It also styles the division name, and the row matching
 * selectedDivisionId gets an extra label line.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemResultTabLeaderboardBinding
import com.lantedor.newArch.data.remote.models.response.OlympicMedalLeaderboard
import com.lantedor.newArch.utils.getString

class ResultTabLeaderboardAdapter(
    private val selectedDivisionId: Int? = null,
) : PagingDataAdapter<OlympicMedalLeaderboard, ResultTabLeaderboardAdapter.ResultViewHolder>(
    ResultTabLeaderboardDiffUtil()
) {

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and that holder is then
        // left as it was.
        getItem(position)?.let {
            holder.onBind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding =
            ItemResultTabLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding)
    }

    /**
     * Inner so that onBind can read the adapter's selectedDivisionId.
     */
    inner class ResultViewHolder(private val binding: ItemResultTabLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: OlympicMedalLeaderboard) {
            binding.apply {
                // Missing counts display as "0".
                tvBronzeCount.text = (item.bronzeCount ?: 0).toString()
                tvSilverCount.text = (item.silverCount ?: 0).toString()
                tvGoldCount.text = (item.goldCount ?: 0).toString()

                // Every branch sets the visibility of both tvRank and ivMedal because recycled
                // holders keep earlier state. For example, a holder that showed rank 2 and is
                // rebound to rank 7 must hide the crown again.
                when (item.rank) {
                    1 -> {
                        binding.tvRank.isVisible = false
                        ivMedal.isVisible = true
                        ivMedal.setImageResource(R.drawable.ic_team_medal_crown_gold)
                    }
                    2 -> {
                        binding.tvRank.isVisible = false
                        ivMedal.isVisible = true
                        ivMedal.setImageResource(R.drawable.ic_team_medal_crown_silver)
                    }
                    3 -> {
                        binding.tvRank.isVisible = false
                        ivMedal.isVisible = true
                        ivMedal.setImageResource(R.drawable.ic_team_medal_crown_bronze)
                    }
                    else -> {
                        binding.tvRank.isVisible = true
                        ivMedal.isVisible = false
                        // A null rank falls through to here and shows "0".
                        binding.tvRank.text = (item.rank ?: 0).toString()

                    }
                }

                // Both branches set the typeface for the same recycling reason as the rank views.
                if (item.teamGroupId == selectedDivisionId) {
                    binding.tvDivision.typeface =
                            ResourcesCompat.getFont(itemView.context, R.font.poppins_semi_bold)
                    // The label is appended after a newline, so it always occurs in mainText and
                    // spanMainText can find it. For example, the name "North" puts the label start
                    // at index 6.
                    binding.tvDivision.text = spanMainText(
                        (item.teamGroupName ?: "") + "\n" +
                                getString(
                                    R.string.txt_your_division
                                ),
                        getString(R.string.txt_your_division),
                    )
                } else {
                    binding.tvDivision.typeface =
                        ResourcesCompat.getFont(itemView.context, R.font.poppins_medium)
                    binding.tvDivision.text = item.teamGroupName ?: ""
                }
            }
        }

        /**
         * Styles subText inside mainText with a fixed colour, a 12 dp size and the semi-bold font,
         * and leaves the rest plain. subText must occur in mainText, because otherwise indexOf
         * gives -1 and setSpan rejects the range. The spans cover its first occurrence.
         */
        private fun spanMainText(mainText: String, subText: String): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder(mainText)

            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#4E4E4E")),
                mainText.indexOf(subText),
                mainText.indexOf(subText) + subText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // Passing true makes 12 a dip value, not pixels.
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true),
                mainText.indexOf(subText),
                mainText.indexOf(subText) + subText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // The typeface span is added only when the font loads.
            ResourcesCompat.getFont(itemView.context, R.font.poppins_semi_bold)?.let {
                spannableString.setSpan(
                    TypefaceSpan(it),
                    mainText.indexOf(subText),
                    mainText.indexOf(subText) + subText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
            return spannableString
        }

    }
}
