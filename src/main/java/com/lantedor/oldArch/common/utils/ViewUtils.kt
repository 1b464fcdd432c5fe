/*
 * Builds Android dialogs from view-binding layouts and wires their buttons to caller callbacks.
 * Most helpers hand their strings, colours and listener to showAlert. showAlert inflates the
 * general dialog layout, hides whatever is empty, wraps the root in createBaseDialog and reports
 * each button press through one DialogInterface.OnClickListener as BUTTON_POSITIVE or
 * BUTTON_NEGATIVE. The remaining helpers inflate their own layouts, pass them to createBaseDialog
 * and attach close handlers directly. showAlert, showWarningDialog, the medal dialog and every
 * wrapper around showAlert return the dialog without calling show(), so their callers must show
 * it; the other builders call show() themselves.
 */
package com.lantedor.oldArch.common.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.lantedor.R
import com.lantedor.databinding.DialogChallengeTncBinding
import com.lantedor.databinding.DialogGeneralBinding
import com.lantedor.databinding.DialogNewChatDisclaimerBinding
import com.lantedor.databinding.DialogNewMedalBinding
import com.lantedor.databinding.DialogNoAvailableDoctorsBinding
import com.lantedor.databinding.DialogNop30VoucherExpiringBinding
import com.lantedor.databinding.DialogQrDrSuccessBinding
import com.lantedor.databinding.DialogWarningBinding
import com.lantedor.databinding.RequestBmiInformationDialogBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeMedal
import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util.Companion.replaceRegisteredTrademark
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils.createBaseDialog
import com.bumptech.glide.Glide

class ViewUtilsKt {

    companion object {

        /**
         * Asks the user to go now or later while BMI photos are in review; the positive callback
         * is required, and a null negative callback makes "later" only close the dialog.
         */
        fun showPhotosInReviewDialog(context: Context, onNegativeClick: (() -> Unit)? = null, onPositiveClick: () -> Unit) = showAlert(
            context = context,
            title = context.getString(R.string.bmi_photo_in_review_dialog_title),
            message = context.getString(R.string.bmi_photo_in_review_dialog_desc),
            btnPositiveText = context.getString(R.string.txt_go_now),
            btnNegativeText = context.getString(R.string.btn_later),
            btnTextColor = context.getColor(R.color.peachy_pink),
            clickListener = { _, which ->
                when (which) {
                    // Negative and positive are the only which values showAlert emits, so the else
                    // branch is never reached from its buttons.
                    DialogInterface.BUTTON_NEGATIVE -> {
                        onNegativeClick?.invoke()
                    }

                    DialogInterface.BUTTON_POSITIVE -> {
                        onPositiveClick()
                    }

                    else -> {}
                }
            }
        )


        /**
         * Shows why BMI photos were rejected and offers an edit action; the positive callback is
         * required.
         */
        fun showPhotosRejectedDialog(
            context: Context,
            rejectReason: String? = null,
            onNegativeClick: (() -> Unit)? = null,
            onPositiveClick: () -> Unit
        ) = showAlert(
            context = context,
            title = context.getString(R.string.bmi_photo_rejected_dialog_title),
            message = if (rejectReason.isNullOrEmpty()) {
                // With a null or empty reason only the generic template text is shown.
                context.getString(R.string.bmi_photo_rejected_dialog_desc_template)

            } else {
                // With a reason, the reason string and the template are separated by a blank line.
                // For example, reason "Blurry" gives the formatted reason line, "\n\n", then the
                // template.
                context.getString(
                    R.string.bmi_photo_rejected_dialog_desc,
                    rejectReason
                ) + "\n\n" + context.getString(R.string.bmi_photo_rejected_dialog_desc_template)

            },
            btnPositiveText = context.getString(R.string.txt_edit_data),
            btnNegativeText = context.getString(R.string.btn_cancel),
            btnTextColor = ContextCompat.getColor(context, R.color.peachy_pink),
            clickListener = { _, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        onNegativeClick?.invoke()
                    }

                    DialogInterface.BUTTON_POSITIVE -> {

                        onPositiveClick()
                    }

                    else -> {}
                }
            }
        )

        @JvmStatic
        @JvmOverloads
        fun showAlert(
            context: Context,
            title: String? = null,
            message: String? = null,
            btnTextColor: Int? = null,
            btnNegativeTextColor: Int? = null,
            btnPositiveText: String? = null,
            btnNegativeText: String? = null,
            isCancelable: Boolean = true,
            cancelListener: DialogInterface.OnCancelListener? = null,
            dismissListener: DialogInterface.OnDismissListener? = null,
            clickListener: DialogInterface.OnClickListener? = null
        ): AlertDialog {
            // A new binding is inflated on every call, so each returned dialog owns its own views.
            var binding = DialogGeneralBinding.inflate(LayoutInflater.from(context))

            // The title and message views are only made visible here; when their text is empty
            // they keep whatever visibility the layout declares.
            if (!title.isNullOrEmpty()) {
                binding.tvTitle.text = title
                binding.tvTitle.visibility = View.VISIBLE
            }

            if (!message.isNullOrEmpty()) {
                binding.tvMessage.text = message
                binding.tvMessage.visibility = View.VISIBLE
            }

            // btnTextColor is a resolved colour int, not a resource id, so callers pass
            // context.getColor(...) or ContextCompat.getColor(...).
            if (!btnPositiveText.isNullOrEmpty()) {
                binding.tvPositive.text = btnPositiveText
                if (btnTextColor != null) binding.tvPositive.setTextColor(btnTextColor)
            } else {
                binding.tvPositive.visibility = View.GONE
            }

            if (!btnNegativeText.isNullOrEmpty()) {
                binding.tvNegative.text = btnNegativeText
                // The negative button falls back to btnTextColor when no separate negative colour
                // is given. With btnTextColor = pink and no negative colour, both buttons are
                // pink.
                val color = btnNegativeTextColor ?: btnTextColor
                if (color != null) binding.tvNegative.setTextColor(color)
            } else {
                binding.tvNegative.visibility = View.GONE
            }

            // The divider is only shown between two visible buttons
            binding.dividerVertical.visibility =
                if (binding.tvNegative.isVisible || binding.tvPositive.isVisible)
                    // With exactly one button the divider is INVISIBLE, so it still takes up
                    // layout space. With no buttons it is GONE.
                    if (binding.tvNegative.isVisible && binding.tvPositive.isVisible)
                        View.VISIBLE
                    else
                        View.INVISIBLE
                else
                    View.GONE

            // setCancelable(false) only blocks back-press and outside-tap cancelling. The two
            // buttons below still close the dialog.
            val dialog = createBaseDialog(context, binding.root)
            dialog.setCancelable(isCancelable)
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog does so after this one is closed. AlertDialog.BUTTON_NEGATIVE is the same
            // constant as DialogInterface.BUTTON_NEGATIVE.
            binding.tvNegative.setOnClickListener {
                dialog.dismiss()
                clickListener?.onClick(dialog, AlertDialog.BUTTON_NEGATIVE)
            }
            // Button presses go through dismiss(), not cancel(). They fire dismissListener but
            // never cancelListener; cancelListener only sees back-press or outside-tap cancels.
            binding.tvPositive.setOnClickListener {
                dialog.dismiss()
                clickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
            // The transparent window background leaves only the inflated layout's own drawing
            // visible around the content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            // A null listener leaves the dialog's current listener as it is instead of clearing
            // it.
            if (dismissListener != null)
                dialog.setOnDismissListener(dismissListener)
            if (cancelListener != null)
                dialog.setOnCancelListener(cancelListener)

            return dialog
        }

        /**
         * Blocks a disabled feature with a single OK button. The dialog cannot be cancelled, so
         * the only way out is the button.
         */
        @JvmStatic
        fun showFeatureDisabledDialog(activity: FragmentActivity): AlertDialog {
            return showAlert(
                context = activity,
                title = "Feature disabled",
                message = "This feature is currently disabled. You'll be returned to the home screen",
                btnPositiveText = activity.getString(R.string.btn_okay),
                isCancelable = false,
                clickListener = { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The home screen is started first and the current activity is then
                        // finished, so the user lands on home instead of the previous screen in
                        // the back stack.
                        NavigationUtils.navigateToHome(activity)
                        activity.finish()
                    }
                }
            )
        }

        /**
         * Only the close icon dismisses the dialog here, and no callback is reported to the
         * caller.
         */
        fun showChatDisclaimerDialog(context: Context) {
            var binding = DialogNewChatDisclaimerBinding.inflate(LayoutInflater.from(context))
            var dialog = createBaseDialog(context, binding.root)
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Unlike showAlert, this helper calls show() itself and returns the already visible
         * dialog.
         */
        @JvmStatic
        @JvmOverloads
        fun showBmiRequiredDialog(
            context: Context,
            onNegative: (() -> Unit)? = null,
            onPositive: () -> Unit
        ): Dialog {
            val binding = RequestBmiInformationDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = createBaseDialog(context, binding.root)
            // The dialog cannot be cancelled, so the user must press one of its two buttons.
            dialog.setCancelable(false)

            // Here the callback runs before dismiss(), the reverse of showAlert's order, so the
            // dialog is still showing while onPositive executes.
            binding.tvPositive.setOnClickListener {
                onPositive()
                dialog.dismiss()
            }

            binding.tvNegative.setOnClickListener {
                onNegative?.invoke()
                dialog.dismiss()
            }

            dialog.show()

            return dialog
        }

        /**
         * A null terms string is passed to setContent as an empty string. The close icon and the
         * positive button both just dismiss.
         */
        fun showTncDialog(context: Context, terms: String?) {
            val binding = DialogChallengeTncBinding.inflate(LayoutInflater.from(context))
            val dialog = createBaseDialog(context, binding.root, 320)

            binding.tvCustomText.setContent(terms ?: "")

            binding.btnDialogClose.setOnClickListener { dialog.dismiss() }
            binding.btnPositive.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        /**
         * This is an extension on Context declared inside the companion, so callers need the
         * companion in scope, for example through an import of
         * ViewUtilsKt.Companion.showVoucherExpiringReminderPopup.
         */
        fun Context.showVoucherExpiringReminderPopup(
            challengeId: Int,
            type: NopVoucherTestType,
            destId: Int = when (type) {
                // The default destination follows the voucher type: TESTIMONIAL opens the
                // testimonial menu and CHOLESTEROL opens my-test. An explicit destId overrides
                // this.
                NopVoucherTestType.TESTIMONIAL -> R.id.action_testimonial
                NopVoucherTestType.CHOLESTEROL -> R.id.action_my_test
            },
            onBtnClick: () -> Unit = {
                with(NavigationUtils) {
                    // The default action can read challengeId and destId because Kotlin defaults
                    // may refer to earlier parameters. It uses
                    // this@showVoucherExpiringReminderPopup as the Context receiver, not
                    // NavigationUtils.
                    this@showVoucherExpiringReminderPopup.navigateToNop30ChallengeWithSpecificMenu(challengeId, destId)
                }
            },
        ) {
            val binding = DialogNop30VoucherExpiringBinding.inflate(LayoutInflater.from(this))
            val dialog = createBaseDialog(this, binding.root)

            // The action runs before the dialog is dismissed; the close icon only dismisses.
            binding.tvPositive.setOnClickListener {
                onBtnClick.invoke()
                dialog.dismiss()
            }
            binding.ivClose.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        /**
         * Confirms a scanned doctor QR code with three actions: accept, rescan or go back. With a
         * null context nothing is built and null is returned.
         */
        fun showPopupSuccessfulDoctorQrCode(
            context: Context?,
            discountAmount: Float,
            discountType: ChatDiscountType?,
            doctorName: String?,
            acceptListener: View.OnClickListener?,
            rescanListener: View.OnClickListener?,
            goBackListener: View.OnClickListener?
        ): Dialog? {
            context ?: return null

            val binding = DialogQrDrSuccessBinding.inflate(LayoutInflater.from(context))
            val dialog = createBaseDialog(context, binding.root)

            // A null discount type is treated as a percentage. For example, 15f as a percentage
            // renders "15%", and 12.5f as a fixed value renders "RM 12.50". Both use the locale
            // returned by getLocale.
            val discountText = when (discountType ?: ChatDiscountType.PERCENTAGE_DISCOUNT) {
                ChatDiscountType.PERCENTAGE_DISCOUNT -> {
                    String.format(getLocale(), "%.0f%%", discountAmount)
                }

                ChatDiscountType.FIXED_VALUE_DISCOUNT -> {
                    String.format(getLocale(), "RM %.2f", discountAmount)
                }
            }
            // The formatted discount is inserted into the localized description string as its
            // format argument.
            binding.tvDescription.text =
                context.getString(R.string.txt_dialog_dr_qr_success, discountText)
            binding.tvDoctorName.text = doctorName

            // These buttons use cancel() rather than dismiss(), so any cancel listener set on the
            // dialog also fires. The cancel happens before each listener receives the clicked
            // view.
            binding.btnPositive.setOnClickListener {
                dialog.cancel()
                acceptListener?.onClick(it)
            }
            binding.btnNegative1.setOnClickListener {
                dialog.cancel()
                rescanListener?.onClick(it)
            }
            binding.btnNegative2.setOnClickListener {
                dialog.cancel()
                goBackListener?.onClick(it)
            }

            dialog.show()
            return dialog
        }

        /**
         * The positive button opens the system app-details settings page for this app so the user
         * can grant the activity permission.
         */
        @JvmStatic
        fun showActivityRecognitionPermissionDialog(context: Context): AlertDialog {
            return showAlert(
                context = context,
                title = "Unable to sync with Google Fit",
                message = "Check if the Physical Activity permission is granted",
                btnPositiveText = "Check permissions",
                btnNegativeText = context.getString(R.string.btn_not_now),
                clickListener = { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                            // The "package" scheme with this app's package name makes
                            // ACTION_APPLICATION_DETAILS_SETTINGS target this app rather than
                            // another one.
                            val uri = Uri.fromParts("package", context.packageName, null)
                            it.data = uri
                            context.startActivity(it)
                        }
                    }
                }
            )
        }

        /**
         * This dialog has a single Continue button and no click listener, so pressing the button
         * only closes it.
         */
        @JvmStatic
        fun showPremiumPlusActivatedDialog(context: Context): AlertDialog {
            return showAlert(
                context,
                title = "Already activated",
                message = "You are already a Premium+ User!",
                btnPositiveText = context.getString(R.string.btn_continue)
            )
        }

        /**
         * Like the dialog above, this is informational: one OK button that only dismisses.
         */
        fun showSessionEndingDialog(context: Context): AlertDialog {
            return showAlert(
                context,
                title = "Alert!",
                message = "This session ends in 1 minute",
                btnPositiveText = context.getString(R.string.btn_okay)
            )
        }

        /**
         * onPositive is passed as showAlert's clickListener, so it is also called for the OK
         * (negative) button. Check the which argument to tell the two buttons apart.
         */
        fun showPhotoStatusDialog(
            context: Context, title: String, desc: String,
            btnPositiveText: String = context.getString(R.string.view),
            onPositive: DialogInterface.OnClickListener? = null
        ): AlertDialog {
            return showAlert(
                context,
                title = title,
                message = desc,
                btnTextColor = context.getColor(R.color.coral_figma),
                btnPositiveText = btnPositiveText,
                btnNegativeText = context.getString(R.string.btn_okay),
                clickListener = onPositive
            )
        }

        /**
         * One OK button tinted coral, with no click listener attached.
         */
        fun showRegionLockedDialog(context: Context): AlertDialog {
            return showAlert(
                context,
                title = "This region is locked.",
                message = "Please wait until it unlocks to continue. Your steps will still be counted in your current region.",
                btnTextColor = ContextCompat.getColor(context, R.color.coral_figma),
                btnPositiveText = context.getString(R.string.btn_okay),
            )
        }

        /**
         * onDismiss fires however the dialog closes: by the OK button, by back press, or by an
         * outside tap.
         */
        fun showChallengeNotStarted(
            context: Context,
            onDismiss: DialogInterface.OnDismissListener? = null
        ): AlertDialog {
            return showAlert(
                context,
                title = "Challenge hasn't started yet.",
                message = "You can track your progress here once the challenge begins.",
                btnTextColor = ContextCompat.getColor(context, R.color.coral_figma),
                btnPositiveText = context.getString(R.string.btn_okay),
                dismissListener = onDismiss
            )
        }

        /**
         * A null title falls back to "Checkpoint completed."; a null message leaves the message
         * view hidden, as showAlert does for empty text.
         */
        fun showCheckpointCompleted(
            context: Context,
            title: String?,
            message: String?,
            btnTextColor: Int?,
            onBtnClick: DialogInterface.OnClickListener? = null
        ): AlertDialog {
            return showAlert(
                context,
                title = title ?: "Checkpoint completed.",
                message = message,
                btnTextColor = btnTextColor,
                btnPositiveText = context.getString(R.string.btn_okay),
                clickListener = onBtnClick
            )
        }

        /**
         * A static notice about a future date, with one OK button.
         */
        fun showInvalidDateSelected(context: Context): AlertDialog {
            return showAlert(
                context = context,
                title = "Invalid date",
                message = "Selected date cannot be in the future",
                btnPositiveText = context.getString(R.string.btn_okay)
            )
        }

        /**
         * The transparent background is set here after createBaseDialog, the same as in showAlert.
         * The only button closes the dialog.
         */
        fun showDoctorUnavailableDialog(context: Context): AlertDialog {
            val binding = DialogNoAvailableDoctorsBinding.inflate(LayoutInflater.from(context))

            val dialog = createBaseDialog(context, binding.root, 320)
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            binding.btnPositive.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()

            return dialog
        }

        /**
         * onContinueClicked runs only for the positive button; Cancel just closes the dialog.
         */
        fun showChallengeNoPaymentOptionDialog(
            context: Context,
            onContinueClicked: () -> Unit
        ): AlertDialog {
            return showAlert(
                context,
                title = "No payment option configured",
                message = "The challenge configuration has an issue. Certain features like quizzes or galleries may not work. Are you sure you want to proceed?",
                btnPositiveText = context.getString(R.string.btn_continue),
                btnNegativeText = context.getString(R.string.btn_cancel),
                clickListener = { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE)
                        onContinueClicked()
                }
            )
        }

        /**
         * The dialog cannot be cancelled, so it only closes through "Service Enabled" or "Later".
         * Both presses are reported to clickListener with their which value.
         */
        fun showLocationServiceNotAvailableDialog(
            context: Context,
            clickListener: DialogInterface.OnClickListener? = null
        ): AlertDialog {
            return showAlert(
                context = context,
                title = "Location service not enabled",
                message = "Enable location services from the notification drawer to access this tab.",
                btnPositiveText = "Service Enabled",
                btnNegativeText = "Later",
                isCancelable = false,
                clickListener = clickListener
            )
        }

        /**
         * Works like showAlert with a single button plus a status image. The image and tint are
         * resource ids, not resolved colours. imgRes defaults to 0, which gives the ImageView no
         * image.
         */
        @JvmStatic
        @JvmOverloads
        fun showWarningDialog(
            context: Context,
            imgRes: Int = 0,
            imgTintRes: Int = 0,
            title: String? = null,
            desc: String? = null,
            btnPositiveText: String? = null,
            isCancelable: Boolean = true,
            cancelListener: DialogInterface.OnCancelListener? = null,
            dismissListener: DialogInterface.OnDismissListener? = null,
            clickListener: DialogInterface.OnClickListener? = null
        ): AlertDialog {
            val binding = DialogWarningBinding.inflate(LayoutInflater.from(context))

            // imgRes and imgTintRes default to 0; a zero tint leaves the image untinted.
            binding.ivWarning.setImageResource(imgRes)
            // The tint resource is resolved with context.getColor and applied to every image state
            // through ColorStateList.valueOf.
            if (imgTintRes != 0)
                binding.ivWarning.imageTintList =
                    ColorStateList.valueOf(context.getColor(imgTintRes))
            // The title and description visibility is set in both directions here, unlike
            // showAlert, so empty text always hides the view regardless of the layout's default.
            binding.tvTitle.visibility =
                if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvTitle.text = title
            binding.tvDesc.visibility =
                if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvDesc.text = desc

            // Without button text the button is hidden. If the dialog is also non-cancelable,
            // nothing in this layout can close it.
            if (!btnPositiveText.isNullOrEmpty()) {
                binding.btnPositive.text = btnPositiveText
            } else {
                binding.btnPositive.visibility = View.GONE
            }

            val dialog = createBaseDialog(context, binding.root, 320)
            dialog.setCancelable(isCancelable)
            // The click is reported only as BUTTON_POSITIVE, after dismiss(), matching showAlert's
            // order.
            binding.btnPositive.setOnClickListener {
                dialog.dismiss()
                clickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            if (dismissListener != null)
                dialog.setOnDismissListener(dismissListener)
            if (cancelListener != null)
                dialog.setOnCancelListener(cancelListener)

            return dialog
        }

        /**
         * Returns null without building anything when the context is an Activity for which
         * Utils.isFinishActivity returns true. Otherwise the dialog is returned without show()
         * being called.
         */
        fun showChallengeDetailsMedalInfoDialog(
            context: Context,
            medal: ChallengeMedal
        ): Dialog? {
            if (context is Activity && Utils.isFinishActivity(context))
                return null

            val binding = DialogNewMedalBinding.inflate(LayoutInflater.from(context))

            AlertDialog.Builder(context).setView(binding.root)

            // Glide shows the placeholder while the remote image loads. A null or empty origin
            // skips Glide and sets the placeholder directly.
            if (!medal.image?.origin.isNullOrEmpty()) {
                Glide.with(context)
                    .load(medal.image?.origin)
                    .placeholder(R.drawable.ic_medal_placeholder)
                    .into(binding.ivMedal)
            } else {
                binding.ivMedal.setImageResource(R.drawable.ic_medal_placeholder)
            }

            binding.tvTitle.text = medal.name
            // An empty or null description becomes "". A non-empty one is passed through
            // replaceRegisteredTrademark before display.
            binding.tvSubtitle.text =
                medal.description?.takeIf { it.isNotEmpty() }?.replaceRegisteredTrademark()
                    ?: ""

            // The date, type and milestone views are hidden on every call, whatever the medal
            // holds.
            binding.tvDate.visibility = View.GONE
            binding.tvType.visibility = View.GONE
            binding.tvMilestoneTitle.visibility = View.GONE
            binding.tvMilestone.visibility = View.GONE

            // The "you won this" label is only made visible for achieved medals. Otherwise it
            // keeps the layout's own visibility.
            if (medal.isAchieved) {
                binding.tvYouWonThis.visibility = View.VISIBLE
            }

            val dialog = createBaseDialog(context, binding.root)
            dialog.setCancelable(true)

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            // Tapping the medal image opens the image detail screen with the same origin URL and
            // leaves the dialog open.
            binding.ivMedal.setOnClickListener {
                NavigationUtils.navigateToImageDetail(
                    context = binding.root.context,
                    url = medal.image?.origin
                )
            }

            return dialog
        }

        /**
         * Returns a listener rather than sharing right away. The id, name and type captured now
         * are used each time the listener is clicked.
         */
        fun shareChallengeOnClick(
            context: Context,
            challengeId: Int?,
            challengeName: String?,
            type: ChallengeActivityType?
        ): View.OnClickListener {
            return View.OnClickListener {
                // The challenge id is substituted into the "{id}" slot of the path and appended to
                // the base link. For example, id 42 gives ".../challenges/42".
                val shareUrl = "https://deeplink.example/" +
                    "challenges/{id}".replace("{id}", challengeId.toString())

                // The built link, the name and the type are handed to ViewUtils.shareChallenge,
                // which performs the share.
                ViewUtils.shareChallenge(context, challengeName, shareUrl, type)
            }
        }
    }
}
