/*
 * Supplies the guide pages for the meal-photo guide dialog's ViewPager2. Each page takes its
 * description from the food_log_guide_descs string array and its image from a drawable looked up
 * by name. The page count is the size of the descriptions list, so the string array and
 * imageResNames must each hold at least that many entries, or bind throws an index error.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemMealGuidePageBinding

class MealPhotoGuidePagerAdapter : RecyclerView.Adapter<MealPhotoGuidePagerAdapter.GuidePageViewHolder>() {

    /**
     * Only its size is read here, and that size sets the page count; the text shown comes from the
     * string array resource.
     */
    private val descriptions = listOf(
        "A side angle works best - it helps show the true portion size",
        "Capture your full meal together - include sides and drinks",
        "Let the ingredients show so we know the filling inside",
        "Place food into a bowl and snap with the packaging - logo & food name must be visible",
    )

    /**
     * Entry i is the drawable name for page i; it is resolved to an id when the page is bound.
     */
    private val imageResNames = listOf(
        "bg_meal_photo_guide_1",
        "bg_meal_photo_guide_2",
        "bg_meal_photo_guide_3",
        "bg_meal_photo_guide_4",
    )

    /**
     * Declared inner so bind can read the adapter's imageResNames.
     */
    inner class GuidePageViewHolder(private val binding: ItemMealGuidePageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(index: Int) {
            // Loads the whole array on every bind and takes the entry at the page index.
            binding.tvGuideDescription.text =
                binding.root.context.resources.getStringArray(R.array.food_log_guide_descs)[index]
            // Guide images are looked up by drawable name at runtime
            val resId = binding.root.context.resources.getIdentifier(
                imageResNames[index], "drawable", binding.root.context.packageName
            )
            // getIdentifier returns 0 when no drawable has that name; the image view is then left
            // unchanged.
            if (resId != 0) {
                binding.ivGuideImage.setImageResource(resId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidePageViewHolder {
        val binding = ItemMealGuidePageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GuidePageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuidePageViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The four descriptions give four pages, matching the dialog's TOTAL_STEPS.
     */
    override fun getItemCount(): Int = descriptions.size
}
