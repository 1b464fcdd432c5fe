package com.lantedor.newArch.core

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same item when [getId] gives equal ids, and have the same content when they are
 * equal.
 */
class IdBasedDiffUtil<T : Any>(private val getId: (T) -> Any?) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = getId(oldItem) == getId(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
