/*
 * Lists logged meals as diary rows with photo, name, serving text, calories for premium-plus
 * users, a traffic-light badge and a divider between rows. Row taps and the more-menu's edit and
 * delete choices go to an optional Listener with the row's Meal. updateData diffs the held list
 * against new data by id and equality, refills the list in place and dispatches the changes.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemMyDiaryFoodBinding
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.TrafficLightStatus
import com.bumptech.glide.Glide

/**
 * isUserPremiumPlus is fixed for the adapter's life and gates calorie text; a list passed in is
 * used directly, so updateData clears and refills the caller's own list.
 */
class FoodListAdapter(val isUserPremiumPlus: Boolean, val list: MutableList<Meal> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    var listener: Listener? = null

    inner class ViewHolder(val binding: ItemMyDiaryFoodBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(position: Int){
            val item = list[position]

            // Loading into ivPhoto replaces any earlier Glide request on that view, so a recycled
            // row does not receive the previous meal's image late.
            Glide.with(binding.root.context)
                .load(item.image)
                .into(binding.ivPhoto)
            binding.tvTitle.text = item.name
            // tvCount is written when servingSize has text and cleared otherwise, so a recycled
            // row doesn't keep the previous meal's serving text.
            if(! item.servingSize.isNullOrBlank()){
                // Example: servingSize "2" and servingType "cups" give "2 cups"; a blank
                // servingType gives "2" followed by a space.
                binding.tvCount.text = item.servingSize  + " " + if (item.servingType.isNullOrBlank()) "" else item.servingType
            }else{
                binding.tvCount.text = ""
            }

            // Example: 250 calories for a premium-plus user gives "250 Cal"; 0 calories or a
            // non-premium user gives empty text.
            binding.tvCalories.text = if(item.calories > 0 && isUserPremiumPlus) "${item.calories} Cal" else ""
            binding.root.setOnClickListener {
                listener?.onItemClicked(item)
            }

            // The last row hides its divider; INVISIBLE, unlike GONE, still reserves its space.
            // This is decided from the position at bind time, so it changes only when a row is
            // rebound.
            if(position == list.count()-1){
                binding.divider.visibility = View.INVISIBLE
            }else{
                binding.divider.visibility = View.VISIBLE
            }


            binding.ivMoreMenu.setOnClickListener {
                showPopupMenu(binding.ivMoreMenu,item)
            }

            //assign traffic light colors
            binding.cvColor.visibility = View.GONE
            // The badge is hidden first and shown only for a non-null status, so a recycled row
            // never keeps a badge from its previous meal.
            item.trafficLightStatus?.let {status->
                binding.cvColor.visibility = View.VISIBLE
                // Each status sets background, label and label color together; the yellow case
                // uses a different text color from the other two.
                when(status){
                    TrafficLightStatus.GREEN -> {
                        binding.cvColor.setCardBackgroundColor(Color.parseColor("#18AD30"))
                        binding.tvColor.text = "Green"
                        binding.tvColor.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    TrafficLightStatus.RED -> {
                        binding.tvColor.text = "Red"
                        binding.cvColor.setCardBackgroundColor(Color.parseColor("#C71C1C"))
                        binding.tvColor.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    TrafficLightStatus.YELLOW -> {
                        binding.tvColor.text = "Yellow"
                        binding.cvColor.setCardBackgroundColor(Color.parseColor("#FCE940"))
                        binding.tvColor.setTextColor(Color.parseColor("#4E4E4E"))
                    }
                }
            }

        }

        private fun showPopupMenu(
            ivOptions: ImageView,
            item: Meal,
        ) {
            // Create a popup menu with the context of the anchor view
            val popupMenu = PopupMenu(ivOptions.context, ivOptions)
            // Inflate the popup menu with the menu layout
            popupMenu.inflate(R.menu.menu_days_meal_options)
            // The menu resource is inflated whole, then the details entry is removed before
            // showing.
            popupMenu.menu.removeItem(R.id.action_details)//dont show details option

            // Set item click listener
            popupMenu.setOnMenuItemClickListener { menuItem ->
                // Handle item clicks or perform actions based on the item clicked
                val actionItemId = menuItem.itemId

                // Every branch returns true, marking the click handled; ids other than delete and
                // edit do nothing else.
                when (actionItemId) {
                    R.id.action_delete -> {
                        listener?.onDeleteClicked(item)
                        true
                    }

                    R.id.action_edit -> {
                        listener?.onEditClicked(item)
                        true
                    }
                    else -> true
                }

            }

            // Show the popup menu
            popupMenu.show()
        }
    }

    interface Listener{
        fun onItemClicked(item: Meal)
        fun onEditClicked(item: Meal)
        fun onDeleteClicked(item: Meal)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemMyDiaryFoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return list.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }


    /**
     * The diff runs before list is cleared because the callback holds that same list; dispatching
     * afterwards reports changes against the new contents.
     */
    fun updateData(data: MutableList<Meal>){
        val diffUtil = FoodListDiffUtil(list, data)
        val diffResults = DiffUtil.calculateDiff(diffUtil)
        this.list.clear()
        this.list.addAll(data)
        diffResults.dispatchUpdatesTo(this)
    }

    inner class FoodListDiffUtil(
        private val oldList: MutableList<Meal>,
        private val newList: MutableList<Meal>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Check unique identity here
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * A false result for a matching id rebinds that row, which is also when its divider and
         * badge are refreshed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Check contents here
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
