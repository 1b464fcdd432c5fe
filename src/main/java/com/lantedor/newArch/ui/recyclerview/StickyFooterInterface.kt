package com.lantedor.newArch.ui.recyclerview

import android.view.View

/**
 * Callbacks the sticky footer decoration uses to find, inflate and bind the footer shown over the
 * list.
 */
interface StickyFooterInterface {
    /**
     * Gets the layout resource id for the footer view
     *
     * @param footerPosition position of the footer
     * @return the layout resource id of the footer
     */
    fun getFooterLayout(footerPosition: Int): Int
    /**
     * Binds the data of a footer to its view.
     *
     * @param footer the footer view
     * @param footerPosition position of the footer to bind the data
     */
    fun bindFooterData(footer: View, footerPosition: Int)
    /**
     * Checks if an item is a footer.
     *
     * @param itemPosition position of the item to check
     * @return true if the item is of the type footer
     */
    fun isFooter(itemPosition: Int): Boolean
    /**
     * Gets the position of the footer for a certain item, given the position of that item.
     *
     * @param itemPosition position of the item
     * @return the position of the footer
     */
    fun getFooterPositionForItem(itemPosition: Int): Int
}
