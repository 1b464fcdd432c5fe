/*
 * Builds two challenge dialogs: a popup of the user's achieved medals and a pending-payment
 * notice. The medal popup lays the achieved medals out in a grid. Below them sits a pluralised
 * description whose link text is coloured and clickable; tapping it closes the popup and opens the
 * achievements screen for the challenge's activity type. The payment helper only hands the refresh
 * callback to PendingPaymentDialog and shows it on the given FragmentManager.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.common

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogChallengeMyMedalBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.adapter.MyMedalPopupAdapter
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlin.math.min

class ChallengeDetailsUtil {

    companion object {

        fun showMyMedalDialog(
            context: Context,
            challenge: ChallengeResponse,
        ) {
            val dialogBinding = DialogChallengeMyMedalBinding.inflate(LayoutInflater.from(context))
            val dialog = ViewUtils.createBaseDialog(context, dialogBinding.root)
            // A null medal list becomes an empty one, so the popup still opens and shows zero
            // medals.
            val achievedMedals = challenge.medals?.filter { it.isAchieved } ?: listOf()
            // The column count is min(2, size), raised to at least 1 because a grid needs one or
            // more spans. For example, 0 medals give 1 column, 1 gives 1 and 5 give 2.
            val layoutManager =
                GridLayoutManager(context, min(2, achievedMedals.size).coerceAtLeast(1))
            dialogBinding.rvMedals.apply {
                adapter = MyMedalPopupAdapter(achievedMedals)
                setLayoutManager(layoutManager)
            }

            // The count is passed twice: first to choose the plural form, then as the format
            // argument shown in the text.
            val fullDescriptionText = context.resources.getQuantityString(
                R.plurals.challenge_medal_description,
                achievedMedals.size,
                achievedMedals.size,
            )
            val clickableText = context.getString(
                R.string.challenge_medal_achievements,
            )
            val spannableString = SpannableString(fullDescriptionText)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The popup is dismissed before navigating so it does not stay over the
                    // achievements screen. A challenge with no activity type falls back to
                    // RUNNING_CHALLENGE.
                    dialog.dismiss()
                    val activityType =
                        challenge.activityType ?: ChallengeActivityType.RUNNING_CHALLENGE
                    NavigationUtils.navigateToChallengeAchievements(context, activityType)
                }
            }

            // Both spans cover the same range, the first occurrence of the link string inside the
            // full description, so the tappable part and the coloured part match.
            spannableString.setSpan(
                clickableSpan,
                fullDescriptionText.indexOf(clickableText),
                fullDescriptionText.indexOf(clickableText) + clickableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF725E")),
                fullDescriptionText.indexOf(clickableText),
                fullDescriptionText.indexOf(clickableText) + clickableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            dialogBinding.tvMedalDescription.text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            dialogBinding.tvMedalDescription.movementMethod = LinkMovementMethod.getInstance()
            dialogBinding.ivDismiss.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        fun showPendingPaymentDialog(fm: FragmentManager, onRefreshPressed: () -> Unit) {
            // The dialog is added under PendingPaymentDialog.TAG.
            PendingPaymentDialog(onRefreshPressed).show(fm, PendingPaymentDialog.TAG)
        }
    }
}
