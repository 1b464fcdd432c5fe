/*
 * Fills the region-completed dialog's views and wires its two buttons for both the fragment and
 * the plain dialog, with the caller supplying how to dismiss.
 */
@file:JvmName("RegionCompleteDialogKt")

package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPhChallengeRegionCompleteBinding
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils

internal fun addBindingLogic(
    context: Context,
    binding: DialogPhChallengeRegionCompleteBinding,
    regionName: String,
    challengeId: Int,
    dismiss: () -> Unit,
) {
    binding.layoutRibbon.tvRegionTitle.text = "Completed"

    // All three stars get the same drawable.
    binding.layoutRibbon.ivStar1.setImageResource(R.drawable.ic_homecoming_star)
    binding.layoutRibbon.ivStar2.setImageResource(R.drawable.ic_homecoming_star)
    binding.layoutRibbon.ivStar3.setImageResource(R.drawable.ic_homecoming_star)

    binding.tvRegionName.text = regionName
    // The name is coloured at its first occurrence. With "North", the sentence prefix is 40
    // characters long, so the span covers 40 to 45. An empty name gives a zero-length span at 0.
    binding.tvDescription.text = SpannableString("You’ve completed all the checkpoints in $regionName region. " +
            "Keep up the great work on your journey!").apply {
                setForegroundColorSpan(
                    context = context,
                    colorRes = R.color.text_color_main,
                    start = indexOf(regionName),
                    end = indexOf(regionName) + regionName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

    // Dismisses first and then opens the challenge details for the given id; the close button
    // below only dismisses.
    binding.btnPositive.setOnClickListener {
        dismiss()
        NavigationUtils.navigateToNewChallengeDetails(
            context,
            challengeId = challengeId,
        )
    }

    binding.btnDialogClose.setOnClickListener { dismiss() }
}
