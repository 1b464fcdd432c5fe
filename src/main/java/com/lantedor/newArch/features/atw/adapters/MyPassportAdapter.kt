/*
 * Shows a paged list of countries, each row holding a title and its own three-column grid of
 * stamps. MyPassportAdapter receives CountryX pages through PagedListAdapter. Each bind builds a
 * fresh StampAdapter from the country's stamps plus one extra flag entry made from the country's
 * own fields. StampAdapter draws earned stamps from their image and passes taps to the
 * onStampClicked callback given to MyPassportAdapter, while unearned stamps show a fixed drawable
 * and ignore taps. MyPassportItemDecorator is a spacing helper that the adapter does not attach
 * itself.
 */
package com.lantedor.newArch.features.atw.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemStampBinding
import com.lantedor.databinding.ListItemStampContainerBinding
import com.lantedor.newArch.features.atw.models.CountryX
import com.lantedor.newArch.features.atw.models.Stamp
import com.lantedor.newArch.utils.loadImageUsingGlide

class MyPassportAdapter(
        private val onStampClicked: (Stamp) -> Unit
) : PagedListAdapter<CountryX, MyPassportAdapter.MyPassportViewHolder>(passportDiffUtil) {

    /**
     * Holds one country row; the click callback is handed down unchanged to the nested
     * StampAdapter it creates.
     */
    class MyPassportViewHolder(private val itemBinding: ListItemStampContainerBinding,
                               private val onStampClicked: (Stamp) -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: CountryX?) {
            // getItem returns null for a placeholder that is not yet loaded; in that case the
            // nested grid is not touched.
            item?.let {
                // A new adapter and layout manager are made on every bind, so no stamp state
                // carries over from another country when this row is recycled.
                val stampAdapter = StampAdapter(onStampClicked)
                val stampList = ArrayList<Stamp>()
                stampList.addAll(it.stamps)
                // The flag is added as a last pseudo-stamp. For a country with 5 stamps the grid
                // shows 6 cells, the sixth named by the country_flag string and shown or locked by
                // the country's achieved value. A missing visit date becomes an empty string.
                stampList.add(Stamp(
                        achieved = it.achieved,
                        name = itemView.context.getString(R.string.country_flag),
                        stamp = it.flag,
                        points = it.points,
                        visitedAt = it.visitedAt ?: ""
                ))
                stampAdapter.setStamps(stampList)
                itemBinding.rvStamps.adapter = stampAdapter
                itemBinding.rvStamps.layoutManager = GridLayoutManager(itemView.context, 3)
            }

        }

        fun onBindCountryTitle(countryName: String?) {
            itemBinding.tvCountryTitle.text = countryName
        }
    }

    companion object {
        val passportDiffUtil: DiffUtil.ItemCallback<CountryX> = object : DiffUtil.ItemCallback<CountryX>() {
            override fun areItemsTheSame(oldItem: CountryX, newItem: CountryX): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CountryX, newItem: CountryX): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }

    /**
     * Gives every item a 100-pixel top gap and no side or bottom gap; these offsets are raw
     * pixels, not dp.
     */
    class MyPassportItemDecorator : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = 0
            outRect.right = 0
            outRect.bottom = 0
            outRect.top = 100
        }
    }

    class StampAdapter(private val onStampClicked: (Stamp) -> Unit) : RecyclerView.Adapter<StampAdapter.StampViewHolder>() {

        private val stampsList = ArrayList<Stamp>()

        /**
         * Replaces the whole list and redraws every cell. The caller's list is copied into
         * stampsList, so later changes to that list are not seen here.
         */
        fun setStamps(stampsList: List<Stamp>) {
            this.stampsList.clear()
            this.stampsList.addAll(stampsList)
            notifyDataSetChanged()
        }

        class StampViewHolder(private val itemBinding: ListItemStampBinding,
                              private val onStampClicked: (Stamp) -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {
            fun onBind(stamp: Stamp) {
                itemBinding.tvStampTitle.text = stamp.name

                // Earned stamps load their image and take taps. Unearned ones set the listener
                // back to null because holders are recycled; without that, a locked cell could
                // still fire the tap of an earned stamp bound to the same view before.
                if (stamp.achieved) {
                    itemBinding.ivStamp.loadImageUsingGlide(stamp.stamp)
                    itemView.setOnClickListener {
                        onStampClicked(stamp)
                    }
                } else {
                    itemBinding.ivStamp.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.drawable_stamp_unachieved))
                    itemView.setOnClickListener(null)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampViewHolder {
            return StampViewHolder(ListItemStampBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onStampClicked)
        }

        override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
            holder.onBind(stampsList[position])
        }

        override fun getItemCount(): Int {
            return stampsList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPassportViewHolder {
        return MyPassportViewHolder(ListItemStampContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onStampClicked)
    }

    /**
     * Title and grid both come from getItem at the same position; the title is set even when the
     * item is null.
     */
    override fun onBindViewHolder(holder: MyPassportViewHolder, position: Int) {
        holder.onBindCountryTitle(getItem(position)?.name)
        holder.onBind(getItem(position))
    }
}
