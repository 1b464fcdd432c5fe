/*
 * Lists Country entries, showing the name, the checkpoint, step and point counts, a status icon
 * and a diamond marker beside the name. setCountriesList replaces the list and the create-team
 * flag together and then redraws every row. The inner view holder reads that flag while binding,
 * so the flag and the list stay in step. A tap on any country whose status is not "locked" goes to
 * onCountryClicked.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemAtwCountryBinding
import com.lantedor.newArch.features.atw.models.Country
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus

class CountriesListAdapter(private val onCountryClicked: (Country) -> Unit)
    :RecyclerView.Adapter<CountriesListAdapter.CountriesListViewHolder>(){

    /**
     * Keeps its own copy of the list, so later changes to the caller's list do not show until
     * setCountriesList is called again.
     */
    private val countriesList = ArrayList<Country>()
    /**
     * Setting this directly does not redraw rows that are already bound. setCountriesList sets it
     * and then calls notifyDataSetChanged.
     */
    var isFromCreateTeam = false

    fun setCountriesList(countriesList: List<Country>, isFromCreateTeam: Boolean){
        this.isFromCreateTeam = isFromCreateTeam
        this.countriesList.clear()
        this.countriesList.addAll(countriesList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountriesListViewHolder {
        return CountriesListViewHolder(
            ListItemAtwCountryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onCountryClicked
        )
    }

    override fun onBindViewHolder(holder: CountriesListViewHolder, position: Int) {
        val country = countriesList[position]
        holder.onBind(country)
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

    /**
     * Declared inner so that onBind can read the adapter's isFromCreateTeam.
     */
    inner class CountriesListViewHolder(
        private val itemBinding: ListItemAtwCountryBinding,
        private val onCountryClicked: (Country) -> Unit)
        :RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(country: Country) {
            itemBinding.tvCountryName.text = country.name
            itemBinding.tvCheckpoints.text = itemView.context.getString(R.string.atw_checkpoints,
                country.checkpointsCount)
            itemBinding.tvSteps.text = itemView.context.getString(
                R.string.atw_steps,
                country.stepsCount
            )
            itemBinding.tvPoints.text = itemView.context.getString(
                R.string.atw_points,
                country.pointsCount
            )

            // In create-team mode the icon shows only locked or unlocked. Otherwise four icons are
            // used, and any status it does not recognise falls back to the locked icon. For
            // example, "ongoing" gives the unlocked icon in create-team mode and the
            // almost-complete icon outside it.
            var statusResId: Int = if(isFromCreateTeam) {
                if(country.countryStatus == "locked"){
                    R.drawable.ic_atw_locked
                }else{
                    R.drawable.ic_atw_unlocked
                }
            }
            else{
                when(country.countryStatus){
                    "completed" -> {
                        R.drawable.ic_atw_completed
                    }
                    "ongoing" -> {
                        R.drawable.ic_atw_almost_complete
                    }
                    "unlocked" -> {
                        R.drawable.ic_atw_unlocked
                    }
                    else -> {
                        R.drawable.ic_atw_locked
                    }
                }
            }

            // Joining the battle royale overrides the status icon chosen above. SELF gives green,
            // OTHER gives blue, and any other ruler value gives purple.
            if(country.battleRoyaleJoined){
                statusResId = when(country.battleRoyaleRuler){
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
                ContextCompat.getDrawable(
                    itemView.context, statusResId)
            )

            // Only the exact status "locked" clears the listener, so an unrecognised status shows
            // the locked icon but still responds to taps. The listener is cleared explicitly
            // because a recycled holder would otherwise keep the previous country's listener.
            if(country.countryStatus == "locked"){
                itemView.setOnClickListener(null)
            }else {
                itemView.setOnClickListener {
                    onCountryClicked(country)
                }
            }

            // Runs on every bind, even when the country has not joined the battle royale, and
            // every branch sets a drawable, so a recycled row never keeps an old marker.
            when(country.battleRoyaleRuler){
                AtwMyBattleRoyaleRulerStatus.SELF -> itemBinding.tvCountryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_atw_diamond_green,0,0,0)
                AtwMyBattleRoyaleRulerStatus.OTHER -> itemBinding.tvCountryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_atw_diamond_blue,0,0,0)
                else -> itemBinding.tvCountryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_atw_purple_diamond,0,0,0)
            }
        }
    }
}
