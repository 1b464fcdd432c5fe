/*
 * Sealed base that lets adapters call bind on any row holder.
 */
package com.lantedor.newArch.features.mentalHealth

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class MentalHealthVH(
    view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: LineItem)
}
