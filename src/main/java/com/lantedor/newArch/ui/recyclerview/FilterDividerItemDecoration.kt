/*
 * Draws Material dividers only where the supplied itemDividerFilter returns true for an item's
 * position and adapter. Every other divider setting comes from MaterialDividerItemDecoration and
 * the given style attribute.
 */
package com.lantedor.newArch.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.google.android.material.divider.MaterialDividerItemDecoration

class FilterDividerItemDecoration(
    context: Context,
    orientation: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialDividerStyle,
    private val itemDividerFilter: (Int, RecyclerView.Adapter<*>?) -> (Boolean)
) : MaterialDividerItemDecoration(context, attrs, defStyleAttr, orientation) {
    override fun shouldDrawDivider(position: Int, adapter: RecyclerView.Adapter<*>?): Boolean =
        itemDividerFilter(position, adapter)
}
