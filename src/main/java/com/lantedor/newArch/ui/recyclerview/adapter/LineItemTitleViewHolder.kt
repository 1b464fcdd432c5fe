/*
 * Fills one title header row with a string-resource title and its caps setting. When a date is
 * given, it is shown in the localized medium style next to a suffix icon; otherwise both are
 * hidden.
 */
package com.lantedor.newArch.ui.recyclerview.adapter

import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemTitleHeaderBinding
import com.lantedor.newArch.utils.getLocale
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class LineItemTitleViewHolder(
        private val binding: ItemTitleHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTitle(@StringRes title: Int, date: LocalDate?, isTitleAllCaps: Boolean) {
        binding.tvTitle.isAllCaps = isTitleAllCaps
        binding.tvTitle.text = itemView.context.getString(title)
        // Visibility is set both ways on every bind because holders are reused. A null date hides
        // the date and suffix views, and any old date text stays only on the hidden view.
        binding.tvDate.isVisible = date != null
        binding.ivSuffix.isGone = date == null
        if (date != null) {
            binding.tvDate.text = date.format(DateTimeFormatter
                .ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(getLocale())
            )
        }
    }
}
