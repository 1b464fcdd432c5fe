/*
 * Lists battle royale countries in a RecyclerView, reusing the tutorial row layout. setMapList
 * replaces the whole backing list and redraws every row. Each row shows the country name, its step
 * goal and a diamond icon chosen from who rules the country and whether the user joined. The row's
 * view button passes the country to the callback given to the adapter.
 */
package com.lantedor.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemTutorialBinding
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleCountry
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.newArch.utils.getString

class AtwBattleRoyaleCountryAdapter(private val onAtwBattleRoyaleCountryClicked: (AtwBattleRoyaleCountry) -> Unit) :
    RecyclerView.Adapter<AtwBattleRoyaleCountryAdapter.AtwBattleRoyaleCountryViewHolder>() {
    private val listOfMaps = arrayListOf<AtwBattleRoyaleCountry>()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not appear until this is called again.
     */
    fun setMapList(listOfMaps: List<AtwBattleRoyaleCountry>) {
        this.listOfMaps.apply {
            clear()
            addAll(listOfMaps)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtwBattleRoyaleCountryViewHolder {
        ListItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            return AtwBattleRoyaleCountryViewHolder(this, onAtwBattleRoyaleCountryClicked)
        }
    }

    override fun onBindViewHolder(holder: AtwBattleRoyaleCountryViewHolder, position: Int) =
        holder.onBind(listOfMaps[position])

    override fun getItemCount(): Int = listOfMaps.size

    /*
         view holder class
     */
    class AtwBattleRoyaleCountryViewHolder(
        private val itemBinding: ListItemTutorialBinding,
        private val onAtwTutorialItemClicked: (AtwBattleRoyaleCountry) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(country: AtwBattleRoyaleCountry) {
            itemBinding.apply {
                tvTitle.text = country.name
                // Shows the goal number followed by the localized steps label; for example, a goal
                // of 5000 gives "5000 " plus the steps string.
                tvSteps.text = "${country.metadata.battleRoyaleGoal.toString()} ${this@AtwBattleRoyaleCountryViewHolder.getString(R.string.steps)}"
                btnView.setOnClickListener { onAtwTutorialItemClicked.invoke(country) }

                // A null joined flag counts as not joined.
                val joined = country.metadata.battleRoyaleJoined == true
                ivCountryIcon.setImageResource(
                    when (Pair(country.metadata.battleRoyaleRuledBy, joined)) {
                        Pair(AtwMyBattleRoyaleRulerStatus.SELF, true) -> R.drawable.ic_atw_battle_royale_green_diamond_bean
                        Pair(AtwMyBattleRoyaleRulerStatus.SELF, false) -> R.drawable.ic_atw_battle_royale_green_diamond
                        Pair(AtwMyBattleRoyaleRulerStatus.OTHER, true) -> R.drawable.ic_atw_battle_royale_blue_diamond_bean
                        Pair(AtwMyBattleRoyaleRulerStatus.OTHER, false) -> R.drawable.ic_atw_battle_royale_blue_diamond
                        else -> when (joined) {
                            true -> R.drawable.ic_atw_battle_royale_purple_diamond_bean
                            false -> R.drawable.ic_atw_battle_royale_purple_diamond
                        }
                    }
                )
            }
        }
    }
}
