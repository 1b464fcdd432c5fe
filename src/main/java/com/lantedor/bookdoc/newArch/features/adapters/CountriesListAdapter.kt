/*
 * Shows countries in a RecyclerView, with each row giving the name, the checkpoint, step and point
 * counts, and a status icon. setCountriesList swaps in the whole list and the mode flag, then
 * redraws every row. Each holder's onBind picks its icons from the country's status string, the
 * mode flag and the battle royale fields, and wires a row tap to the constructor callback unless
 * the country is locked.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemAtwCountryBinding
import com.lantedor.bookdoc.newArch.features.atw.models.Country
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus

class CountriesListAdapter(private val onCountryClicked: (Country)->Unit)
    : RecyclerView.Adapter<CountriesListAdapter.CountriesListViewHolder>() {
    private val countriesList = ArrayList<Country>()
    /**
     * Holders read this when they bind, so a change only affects rows that are bound afterwards.
     */
    var isFromCreateTeam: Boolean = false

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list do
     * not reach the adapter until this is called again.
     */
    fun setCountriesList(countriesList: List<Country>, isFromCreateTeam: Boolean) {
        this.isFromCreateTeam = isFromCreateTeam
        this.countriesList.clear()
        this.countriesList.addAll(countriesList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesListViewHolder {
        val binding =
            ListItemAtwCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountriesListViewHolder(binding, onCountryClicked)
    }

    override fun onBindViewHolder(holder: CountriesListViewHolder, position: Int) {
        holder.onBind(countriesList[position])
    }

    override fun getItemCount(): Int = countriesList.size

    inner class CountriesListViewHolder(
        private val itemBinding: ListItemAtwCountryBinding,
        private val onCountryClicked: (Country) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(country: Country) {
            itemBinding.tvCountryName.text = country.name
            itemBinding.tvCheckpoints.text =
                itemView.context.getString(R.string.atw_checkpoints, country.checkpointsCount)
            itemBinding.tvSteps.text = itemView.context.getString(R.string.atw_steps, country.stepsCount)
            itemBinding.tvPoints.text = itemView.context.getString(R.string.atw_points, country.pointsCount)
            // In create-team mode only the locked and unlocked icons are used, so completed and
            // ongoing countries show as unlocked. Outside that mode, any status other than the
            // three named ones falls back to the locked icon.
            var iconResId = if (isFromCreateTeam) {
                if (country.countryStatus == "locked") R.drawable.ic_atw_locked
                else R.drawable.ic_atw_unlocked
            } else {
                when (country.countryStatus) {
                    "completed" -> R.drawable.ic_atw_completed
                    "ongoing" -> R.drawable.ic_atw_almost_complete
                    "unlocked" -> R.drawable.ic_atw_unlocked
                    else -> R.drawable.ic_atw_locked
                }
            }
            // Joining battle royale replaces the status icon. For example, a joined "ongoing"
            // country outside create-team mode whose ruler is OTHER shows the blue diamond bean,
            // and any ruler other than SELF or OTHER gives the purple one.
            if(country.battleRoyaleJoined) {
                iconResId = when (country.battleRoyaleRuler) {
                    AtwMyBattleRoyaleRulerStatus.SELF -> {
                        R.drawable.ic_atw_battle_royale_green_diamond_bean
                    }
                    AtwMyBattleRoyaleRulerStatus.OTHER -> {
                        R.drawable.ic_atw_battle_royale_blue_diamond_bean
                    }
                    else -> {
                        R.drawable.ic_atw_battle_royale_purple_diamond_bean
                    }
                }
            }
            itemBinding.ivCountryStatus.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, iconResId)
            )
            // The listener is cleared explicitly because holders are reused, and a row bound
            // earlier to an unlocked country would otherwise keep its old callback.
            if (country.countryStatus == "locked") itemView.setOnClickListener(null)
            else itemView.setOnClickListener { onCountryClicked(country) }

            // The diamond beside the name depends only on the ruler, whether or not the country
            // has joined battle royale.
            when (country.battleRoyaleRuler) {
                AtwMyBattleRoyaleRulerStatus.SELF -> itemBinding.tvCountryName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_atw_diamond_green,
                    0,
                    0,
                    0
                )
                AtwMyBattleRoyaleRulerStatus.OTHER -> itemBinding.tvCountryName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_atw_diamond_blue,
                    0,
                    0,
                    0
                )
                else -> itemBinding.tvCountryName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_atw_purple_diamond,
                    0,
                    0,
                    0
                )
            }
        }
    }
}
