/*
 * A LinearLayoutManager that reports no support for predictive item animations; orientation
 * defaults to vertical and layout to not reversed.
 */
package com.lantedor.newArch.ui.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NpaLinearLayoutManager(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun supportsPredictiveItemAnimations() = false
}
