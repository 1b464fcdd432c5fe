package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.bookdoc.R

/**
 * Pager with exactly two tabs: position 0 is the about tab, every other position is the terms tab.
 */
class DetailsTabAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var aboutFragment: ActivRewardDetailsTabFragment? = null
    private var termsFragment: ActivRewardDetailsTabFragment? = null

    private var aboutDesc = ""
    private var termsDesc = ""
    private var sku = ""

    /**
     * Values are cached so tabs created later start with them; tabs already created are pushed the
     * new text now. Only the about tab receives the sku.
     */
    fun updateDescription(aboutDescription: String, terms: String, sku: String) {
        aboutDesc = aboutDescription
        termsDesc = terms
        this.sku = sku

        aboutFragment?.updateDescription(aboutDescription)
        aboutFragment?.updateSku(sku)
        termsFragment?.updateDescription(terms)
    }

    override fun createFragment(position: Int): Fragment {
        // Both tabs are built on the first call, whichever position is asked for, so the non-null
        // assertions below always hold.
        if (aboutFragment == null) {
            aboutFragment = ActivRewardDetailsTabFragment.getInstance(
                activity.getString(R.string.about), aboutDesc, sku)
        }

        if (termsFragment == null) {
            termsFragment =
                ActivRewardDetailsTabFragment.getInstance(
                    activity.getString(R.string.text_chat_instructions_key),
                    termsDesc)
        }

        return if (position == 0) aboutFragment!! else termsFragment!!
    }

    override fun getItemCount() = 2

    /**
     * Returns null until createFragment has run at least once.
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
