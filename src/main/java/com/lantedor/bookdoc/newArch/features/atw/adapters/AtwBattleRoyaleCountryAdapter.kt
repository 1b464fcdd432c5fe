/*
 * Shows battle royale countries as rows built from the tutorial list item layout, each with a
 * name, a step goal and an icon. The caller passes the whole list to setMapList, which replaces
 * the adapter's own copy and redraws every row. The view holders then read that copy by position.
 * Tapping a row's view button hands that row's country back through the constructor's callback.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemTutorialBinding
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleCountry
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.bookdoc.newArch.utils.getString

class AtwBattleRoyaleCountryAdapter(
    private val onAtwBattleRoyaleCountryClicked: (AtwBattleRoyaleCountry) -> Unit,
) : RecyclerView.Adapter<AtwBattleRoyaleCountryAdapter.AtwBattleRoyaleCountryViewHolder>() {
    /**
     * Rows are held in the adapter's own list, filled by copying elements in setMapList.
     */
    private val listOfMaps = mutableListOf<AtwBattleRoyaleCountry>()

    /**
     * Clearing first means no row from an earlier call survives. notifyDataSetChanged then rebinds
     * every row instead of animating single changes.
     */
    fun setMapList(listOfMaps: List<AtwBattleRoyaleCountry>) {
        this.listOfMaps.clear()
        this.listOfMaps.addAll(listOfMaps)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AtwBattleRoyaleCountryViewHolder {
        val binding = ListItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AtwBattleRoyaleCountryViewHolder(binding, onAtwBattleRoyaleCountryClicked)
    }

    override fun onBindViewHolder(holder: AtwBattleRoyaleCountryViewHolder, position: Int) {
        holder.onBind(listOfMaps[position])
    }

    override fun getItemCount(): Int {
        return listOfMaps.size
    }

    class AtwBattleRoyaleCountryViewHolder(
        private val itemBinding: ListItemTutorialBinding,
        private val onAtwTutorialItemClicked: (AtwBattleRoyaleCountry) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(country: AtwBattleRoyaleCountry) {
            itemBinding.tvTitle.text = country.name
            // Joins the goal number and the localized steps word with a space. For example, a goal
            // of 5000 gives "5000 " followed by that string.
            itemBinding.tvSteps.text = country.metadata.battleRoyaleGoal.toString() + " " + getString(R.string.steps)
            // The listener is set again on every bind, so a recycled holder reports the country it
            // shows now, not an earlier one.
            itemBinding.btnView.setOnClickListener {
                onAtwTutorialItemClicked(country)
            }

            itemBinding.ivCountryIcon.setImageResource(
                when (country.metadata.battleRoyaleRuledBy to (country.metadata.battleRoyaleJoined == true)) {
                    AtwMyBattleRoyaleRulerStatus.SELF to true -> {
                        R.drawable.ic_atw_battle_royale_green_diamond_bean
                    }

                    AtwMyBattleRoyaleRulerStatus.SELF to false -> {
                        R.drawable.ic_atw_battle_royale_green_diamond
                    }

                    AtwMyBattleRoyaleRulerStatus.OTHER to true -> {
                        R.drawable.ic_atw_battle_royale_blue_diamond_bean
                    }

                    AtwMyBattleRoyaleRulerStatus.OTHER to false -> {
                        R.drawable.ic_atw_battle_royale_blue_diamond
                    }

                    else -> {
                        // Reached for any ruler value other than SELF or OTHER. Joined still
                        // decides between the bean and the plain purple icon.
                        if (country.metadata.battleRoyaleJoined == true) {
                            R.drawable.ic_atw_battle_royale_purple_diamond_bean
                        } else {
                            R.drawable.ic_atw_battle_royale_purple_diamond
                        }
                    }
                }
            )
        }
    }
}
