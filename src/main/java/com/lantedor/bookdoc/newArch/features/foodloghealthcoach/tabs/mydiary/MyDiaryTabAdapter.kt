/*
 * Feeds four meal tabs of a ViewPager2 from one DayMeals value. createFragment builds a page
 * fragment for breakfast, lunch, dinner or others. onBindViewHolder pushes the current lists into
 * a page fragment that already exists. Callers set data and then trigger a rebind so existing tabs
 * refresh. When data is null, every tab gets an empty list.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.MealType
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.DayMeals

/**
 * Pages live in the host's child fragment manager and follow its view lifecycle.
 */
class MyDiaryTabAdapter(val fragment: Fragment): FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    var data: DayMeals? = null

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Positions 0 to 3 fix the tab order: breakfast, lunch, dinner, others.
            0 -> MyDiaryTabItemFragment.newInstance(MealType.BreakFast, data?.breakfast ?: emptyList())
            1 -> MyDiaryTabItemFragment.newInstance(MealType.Lunch, data?.lunch ?: emptyList())
            2 -> MyDiaryTabItemFragment.newInstance(MealType.Dinner, data?.dinner  ?: emptyList())
            3 -> MyDiaryTabItemFragment.newInstance(MealType.Others, data?.others  ?: emptyList())
            else -> MyDiaryTabItemFragment.newInstance(MealType.BreakFast, emptyList())
        }
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // FragmentStateAdapter tags its fragments as "f" + item id
        val fragment = fragment.childFragmentManager.findFragmentByTag("f$position") as MyDiaryTabItemFragment?
        when(position) {
            1 -> fragment?.updateData(data?.lunch  ?: emptyList())
            2 -> fragment?.updateData(data?.dinner  ?: emptyList())
            3 -> fragment?.updateData(data?.others  ?: emptyList())
            else -> fragment?.updateData(data?.breakfast  ?: emptyList())
        }
    }
}
