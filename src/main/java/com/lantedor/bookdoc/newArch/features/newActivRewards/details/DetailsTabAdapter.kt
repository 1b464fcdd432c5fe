/*
 * Backs a two-page ViewPager2 with an about tab and a terms tab, both
 * ActivRewardDetailsTabFragment. updateDescription stores the texts and sku so that tabs created
 * later start with them, and it pushes them into tabs that already exist. Each tab is cached in a
 * nullable field, which createFragment or findTab fills.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.bookdoc.R

class DetailsTabAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var aboutFragment: ActivRewardDetailsTabFragment? = null
    private var termsFragment: ActivRewardDetailsTabFragment? = null

    private var aboutDesc = ""
    private var termsDesc = ""
    private var sku = ""

    fun updateDescription(aboutDescription: String, terms: String, sku: String) {
        aboutDesc = aboutDescription
        termsDesc = terms
        this.sku = sku

        // A tab that this adapter instance has not built is null here, so it is looked up in the
        // fragment manager. A tab that is still missing gets the stored text when createFragment
        // builds it.
        if (aboutFragment == null) aboutFragment = findTab(0)
        if (termsFragment == null) termsFragment = findTab(1)
        aboutFragment?.updateDescription(aboutDescription)
        aboutFragment?.updateSku(sku)
        // The terms tab is never given the sku.
        termsFragment?.updateDescription(terms)
    }

    override fun createFragment(position: Int): Fragment {
        // A new tab is built on every call for the position asked for, and it replaces the cached one.
        return if (position == 0) {
            ActivRewardDetailsTabFragment.getInstance(
                activity.getString(R.string.about), aboutDesc, sku).also { aboutFragment = it }
        } else {
            ActivRewardDetailsTabFragment.getInstance(
                    activity.getString(R.string.text_chat_instructions_key),
                    termsDesc).also { termsFragment = it }
        }
    }

    /**
     * FragmentStateAdapter tags each fragment it adds as "f" plus its item id. The item id
     * defaults to the position, so tab 1 is looked up as "f1".
     */
    private fun findTab(position: Int): ActivRewardDetailsTabFragment? =
        activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}") as? ActivRewardDetailsTabFragment

    override fun getItemCount() = 2

    /**
     * Returns null for a tab not yet created or found. Every position other than 0 maps to the
     * terms tab.
     */
    fun getFragment(position: Int): ActivRewardDetailsTabFragment? {
        return when (position) {
            0 -> {
                aboutFragment
            }
            else -> {
                termsFragment
            }
        }
    }
}
