/*
 * Renders each country map as a page with its checkpoints overlaid. setMapList replaces the held
 * list and redraws every page. On each bind, a holder loads the map image, removes the markers it
 * added on its previous bind, then inflates one marker per checkpoint and constrains it to the map
 * image. Each marker shows either the occupant's picture or a status icon with an initial. Taps on
 * a marker go to onCheckPointClicked with that marker's checkpoint.
 */
package com.lantedor.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemAtwCountryWithCheckpointsBinding
import com.lantedor.databinding.ViewAtwMarkerCountryBinding
import com.lantedor.newArch.features.atw.models.CheckpointX
import com.lantedor.newArch.features.atw.models.MapX
import com.lantedor.newArch.utils.loadImageUsingGlide

/**
 * One page per country map, with a marker for each of the map's checkpoints placed at its
 * x/y position (percent of the map's width and height).
 */
class AtwCountryAdapter(private val onCheckPointClicked: (CheckpointX) -> Unit) :
    RecyclerView.Adapter<AtwCountryAdapter.AtwCountryViewHolder>() {

    /**
     * setMapList is the only writer; getItemCount and onBindViewHolder read from this list.
     */
    private val listOfMaps = ArrayList<MapX>()

    fun setMapList(maps: List<MapX>) {
        // Copying first keeps the contents intact even when maps is listOfMaps itself, which
        // clear() would otherwise empty before addAll runs.
        val newMaps = ArrayList(maps)
        listOfMaps.clear()
        listOfMaps.addAll(newMaps)
        // Every page is redrawn, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtwCountryViewHolder {
        // attachToRoot is false because RecyclerView attaches the page itself.
        ListItemAtwCountryWithCheckpointsBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            return AtwCountryViewHolder(this, onCheckPointClicked)
        }
    }

    override fun onBindViewHolder(holder: AtwCountryViewHolder, position: Int) =
        holder.onBind(listOfMaps[position])

    override fun getItemCount(): Int = listOfMaps.size

    class AtwCountryViewHolder(
        private val itemBinding: ListItemAtwCountryWithCheckpointsBinding,
        private val onCheckPointClicked: (CheckpointX) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Holds the marker views this holder added to clContainer, so the next bind removes
         * exactly those and leaves the layout's own children in place.
         */
        private val markers = ArrayList<View>()

        fun onBind(map: MapX) {
            itemBinding.ivCountryMap.loadImageUsingGlide(map.imageUrl, R.drawable.ic_atw_country_world)

            // Recycled holders still carry the markers of the map they showed before.
            markers.forEach { itemBinding.clContainer.removeView(it) }
            markers.clear()

            // An empty checkpoint list leaves only the map image on the page.
            map.listOfCheckpoints.forEach { checkpoint ->
                val marker = ViewAtwMarkerCountryBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    itemBinding.clContainer,
                    false
                )
                val occupant = checkpoint.occupiedBy
                // When there is no occupant or no picture URL, the marker shows the status icon
                // plus the occupant's capitalised first letter, e.g. a name starting with "k"
                // shows "K". The letter is hidden when the name is null or empty.
                if (occupant?.profilePictureUrl.isNullOrEmpty()) {
                    marker.ivProfilePicture.setImageResource(getStatusIcon(checkpoint.enrolmentStatus))
                    marker.tvInitial.text = occupant?.name?.firstOrNull()?.uppercase() ?: ""
                    marker.tvInitial.visibility = if (occupant?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    // occupant is non-null here, because a null occupant makes the URL null, which
                    // takes the other branch.
                    marker.ivProfilePicture.loadImageUsingGlide(occupant?.profilePictureUrl, R.drawable.ic_avatar_placeholder)
                    marker.tvInitial.visibility = View.GONE
                }
                // Each listener captures its own checkpoint, so a tap reports the checkpoint that
                // marker was drawn for.
                marker.root.setOnClickListener { onCheckPointClicked(checkpoint) }

                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Constraining to all four edges of the map image makes the biases place the
                    // marker within the image's bounds rather than the container's.
                    topToTop = itemBinding.ivCountryMap.id
                    bottomToBottom = itemBinding.ivCountryMap.id
                    startToStart = itemBinding.ivCountryMap.id
                    endToEnd = itemBinding.ivCountryMap.id
                    // Converts a percent to a 0 to 1 bias and clamps values out of range, e.g.
                    // xAxis 25 gives 0.25 and xAxis 130 gives 1.0. The bias positions the marker's
                    // own box, so at 1.0 its end edge meets the image's end edge.
                    horizontalBias = (checkpoint.xAxis / 100.0).coerceIn(0.0, 1.0).toFloat()
                    verticalBias = (checkpoint.yAxis / 100.0).coerceIn(0.0, 1.0).toFloat()
                }
                itemBinding.clContainer.addView(marker.root, params)
                // Recorded so the next onBind can remove this marker.
                markers.add(marker.root)
            }
        }

        /**
         * Matching is exact and case-sensitive, so any other string, including "Completed", falls
         * through to the locked icon.
         */
        private fun getStatusIcon(enrolmentStatus: String): Int = when (enrolmentStatus) {
            "completed" -> R.drawable.ic_atw_completed
            "ongoing" -> R.drawable.ic_atw_almost_complete
            "available" -> R.drawable.ic_atw_unlocked
            else -> R.drawable.ic_atw_locked
        }
    }
}
