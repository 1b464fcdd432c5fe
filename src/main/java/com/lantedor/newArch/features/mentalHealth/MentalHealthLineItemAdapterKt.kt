/*
 * Fills a mental-health row layout from a LineItem. A name that matches a mood label is shown as
 * that mood's localized string; otherwise it is shown as is. Assessment items get a distinct font,
 * size and colour. The date is shown in the locale's medium format only when present. With an icon
 * URL, Glide loads the image and the title's saved start margin is restored. Without one, the
 * image is hidden, and the title margin is cached in the view's tag and zeroed. The tag is what
 * carries that margin across reuse.
 */
@file:JvmName("MentalHealthLineItemAdapterKt")

package com.lantedor.newArch.features.mentalHealth

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lantedor.R
import com.lantedor.databinding.LayoutMentalHealthBinding
import com.lantedor.newArch.features.mentalHealth.enum_.Moods
import com.lantedor.newArch.utils.getLocale
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal infix fun LayoutMentalHealthBinding.bind(lineItem: LineItem) {
        // Comparisons ignore case and stop at the first matching label, so a name differing from a
        // label only in case still maps to its localized string.
        tvMoodTitle.text = if (lineItem.name.equals(Moods.HAPPY.label, true)) {
            root.context.getString(Moods.HAPPY.nameRes)
        } else if (lineItem.name.equals(Moods.EXCITED.label, true)) {
            root.context.getString(Moods.EXCITED.nameRes)
        } else if (lineItem.name.equals(Moods.ANGRY.label, true)) {
            root.context.getString(Moods.ANGRY.nameRes)
        } else if (lineItem.name.equals(Moods.SAD.label, true)) {
            root.context.getString(Moods.SAD.nameRes)
        } else if (lineItem.name.equals(Moods.STRESS.label, true)) {
            root.context.getString(Moods.STRESS.nameRes)
        } else if (lineItem.name.equals(Moods.CALM.label, true)) {
            root.context.getString(Moods.CALM.nameRes)
        } else {
            lineItem.name
        }

        // This styling is applied only to AssessmentItem rows.
        if (lineItem is AssessmentItem) {
            tvMoodTitle.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_semi_bold)
            tvMoodTitle.textSize = 14f
            tvMoodTitle.setTextColor(ContextCompat.getColor(root.context, R.color.text_color_main))
        }

        // A null date hides the date view and sets empty text.
        tvMoodDate.visibility = if (lineItem.date != null) View.VISIBLE else View.GONE
        tvMoodDate.text = lineItem.date?.let {
            // Formats with FormatStyle.MEDIUM in the locale from getLocale(), so the order and
            // month style follow that locale.
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(getLocale())
                .format(it)
        } ?: ""

        if (!lineItem.iconUrl.isNullOrEmpty()) {
            ivImage.visibility = View.VISIBLE
            (tvMoodTitle.tag as? Int)?.let { start ->
                (tvMoodTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = start
                }.run {
                    tvMoodTitle.setLayoutParams(this)
                }
            }
            // Glide ties the request to ivImage and shows the placeholder until the image loads.
            Glide.with(ivImage).load(lineItem.iconUrl)
                .placeholder(R.drawable.ic_placeholder_photo_fill)
                .fitCenter()
                .into(ivImage)
        } else {
            // With no icon, the image is hidden and the title's start margin is removed so it
            // aligns to the row edge. Both changes are undone when the view is reused for an item
            // that has an icon.
            ivImage.visibility = View.GONE
            (tvMoodTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The margin is saved only on the first hide, so later passes cannot replace it
                // with the zero set below.
                if (tvMoodTitle.tag == null) tvMoodTitle.tag = marginStart
                marginStart = 0
            }.run {
                tvMoodTitle.setLayoutParams(this)
            }
        }
    }
