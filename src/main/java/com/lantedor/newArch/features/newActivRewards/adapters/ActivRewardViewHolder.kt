/*
 * Sealed base for the reward list's holders, which limits subclasses to this package and module.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class ActivRewardViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
