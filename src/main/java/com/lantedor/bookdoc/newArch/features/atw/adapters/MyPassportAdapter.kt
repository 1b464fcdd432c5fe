/*
 * Shows a paged list of countries, each row holding the country's title and a three-column grid of
 * its stamps. MyPassportAdapter receives CountryX pages through PagedListAdapter. For each bound
 * row, MyPassportViewHolder builds a fresh StampAdapter from the country's stamps plus one extra
 * stamp made from the country's flag. The onStampClicked callback given to the outer adapter is
 * passed down through each row holder into every StampAdapter and its StampViewHolders, but only
 * achieved stamps register a tap. MyPassportItemDecorator is a separate decoration that a
 * RecyclerView can attach to add space above each row.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemStampBinding
import com.lantedor.bookdoc.databinding.ListItemStampContainerBinding
import com.lantedor.bookdoc.newArch.features.atw.models.CountryX
import com.lantedor.bookdoc.newArch.features.atw.models.Stamp
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide

class MyPassportAdapter(
    private val onStampClicked: (Stamp) -> Unit
) : PagedListAdapter<CountryX, MyPassportAdapter.MyPassportViewHolder>(
    passportDiffUtil
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPassportViewHolder {
        val view = ListItemStampContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The same click callback goes into every row holder, so taps from all nested stamp grids
        // end up in one function.
        return MyPassportViewHolder(view, onStampClicked)
    }

    override fun onBindViewHolder(holder: MyPassportViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet; the title is then
        // set to null and onBind does nothing.
        holder.onBindCountryTitle(getItem(position)?.name)
        holder.onBind(getItem(position))
    }

    /**
     * Puts 100 pixels of space above every item and none on the other sides. The position is not
     * checked, so the first item is offset too.
     */
    class MyPassportItemDecorator : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.apply {
                top = 100
                left = 0
                right = 0
                bottom = 0
            }
        }
    }

    class MyPassportViewHolder(
        private val itemBinding: ListItemStampContainerBinding,
        private val onStampClicked: (Stamp) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(countryX: CountryX?) {
            // A null country leaves the row's grid untouched.
            if (countryX != null) {
                // the country flag is shown as an extra stamp after the country's own stamps
                val adapter = StampAdapter(onStampClicked)
                // Building a new list means that appending the flag stamp never changes
                // countryX.stamps itself.
                val listOfStamps = arrayListOf<Stamp>()
                listOfStamps.addAll(countryX.stamps)
                // The flag stamp takes its achievement, image and points from the country, and a
                // null visitedAt becomes an empty string. For example, a country with 4 stamps
                // yields 5 cells, which fill two rows of the 3-column grid.
                val countryFlagStamp = Stamp(
                    achieved = countryX.achieved,
                    stamp = countryX.flag,
                    visitedAt = countryX.visitedAt ?: "",
                    points = countryX.points,
                    name = itemView.context.getString(R.string.country_flag)
                )
                listOfStamps.add(countryFlagStamp)
                adapter.setStamps(listOfStamps)
                // A new adapter and layout manager are set on every bind, so the nested grid is
                // rebuilt each time the row is bound rather than updated in place.
                itemBinding.rvStamps.adapter = adapter
                itemBinding.rvStamps.layoutManager =
                    GridLayoutManager(itemView.context, 3)
            }
        }

        fun onBindCountryTitle(countryName: String?) {
            itemBinding.tvCountryTitle.text = countryName
        }
    }

    class StampAdapter(
        private val onStampClicked: (Stamp) -> Unit
    ) : RecyclerView.Adapter<StampAdapter.StampViewHolder>() {
        private val stampsList = arrayListOf<Stamp>()
        /**
         * Replaces the whole contents and redraws every cell. The incoming items are copied into
         * stampsList, so later changes to the caller's list do not show.
         */
        fun setStamps(stampsList: List<Stamp>) {
            this.stampsList.clear()
            this.stampsList.addAll(stampsList)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampViewHolder {
            val view = ListItemStampBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return StampViewHolder(view, onStampClicked)
        }

        override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
            holder.onBind(stampsList[position])
        }

        override fun getItemCount(): Int = stampsList.size

        class StampViewHolder(
            private val itemBinding: ListItemStampBinding,
            private val onStampClicked: (Stamp) -> Unit
        ) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun onBind(stamp: Stamp) {
                itemBinding.tvStampTitle.text = stamp.name
                // Only achieved stamps load their image and respond to taps. Unachieved ones get a
                // fixed drawable, and their listener is cleared because a reused holder may still
                // carry the listener from an earlier achieved stamp.
                if (stamp.achieved) {
                    itemBinding.ivStamp.loadImageUsingGlide(stamp.stamp)
                    itemView.setOnClickListener {
                        onStampClicked(stamp)
                    }
                } else {
                    itemBinding.ivStamp.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.drawable_stamp_unachieved
                        )
                    )
                    itemView.setOnClickListener(null)
                }
            }
        }
    }

    companion object {
        /**
         * Drives the paged list's diffing: two countries count as the same item only when the
         * whole CountryX values are equal, and their contents count as the same when their ids
         * match.
         */
        val passportDiffUtil = object : DiffUtil.ItemCallback<CountryX>() {
            override fun areItemsTheSame(oldItem: CountryX, newItem: CountryX): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CountryX, newItem: CountryX): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
