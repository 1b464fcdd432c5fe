/*
 * Supplies a RecyclerView with exactly one header row. It inflates the title header binding into a
 * LineItemTitleViewHolder and binds the title resource, caps flag and optional date given at
 * construction. The row's content therefore changes only when a new adapter is built.
 */
package com.lantedor.newArch.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemTitleHeaderBinding
import java.time.LocalDate

class LineItemTitleAdapter(
		@StringRes private val title: Int,
		private val isTitleAllCaps: Boolean = true,
		private val date: LocalDate? = null
) : RecyclerView.Adapter<LineItemTitleViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemTitleViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		// The row is inflated with attachToRoot false because RecyclerView attaches it itself.
		val binding = ItemTitleHeaderBinding.inflate(inflater, parent, false)
		return LineItemTitleViewHolder(binding)
	}

	override fun onBindViewHolder(holder: LineItemTitleViewHolder, position: Int) {
		holder.bindTitle(title = title, date = date, isTitleAllCaps = isTitleAllCaps)
	}

	override fun getItemCount(): Int {
		return 1
	}
}
