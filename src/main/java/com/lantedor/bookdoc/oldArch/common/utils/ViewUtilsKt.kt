/*
 * Builds the app's custom dialogs. Each one inflates a view-binding layout, wraps its root with
 * ViewUtils.createBaseDialog, wires the close and button listeners, and then either shows the
 * dialog or returns it. Most buttons run the caller's callback and dismiss the dialog. showAlert
 * is the general builder: it fills a title, a message and up to two buttons, and returns an
 * AlertDialog without showing it. The two fixed-text wrappers built on showAlert return that
 * dialog unshown as well, so their callers must call show().
 */
package com.lantedor.bookdoc.oldArch.common.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible

import com.lantedor.bookdoc.databinding.DialogGeneralBinding
import com.lantedor.bookdoc.databinding.DialogNewChatDisclaimerBinding
import com.lantedor.bookdoc.databinding.DialogNewOneButtonBinding
import com.lantedor.bookdoc.databinding.DialogNop30VoucherExpiringBinding
import com.lantedor.bookdoc.databinding.DialogQrDrSuccessBinding
import com.lantedor.bookdoc.databinding.RequestBmiInformationDialogBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.utils.DdTagHandler
import com.lantedor.bookdoc.newArch.utils.ImprovedBulletSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.R

class ViewUtilsKt {
    companion object {

        /**
         * Only the close icon is wired. Cancelability stays as createBaseDialog leaves it.
         */
        fun showChatDisclaimerDialog(context: Context) {
            val binding = DialogNewChatDisclaimerBinding.inflate(LayoutInflater.from(context))
            val dialog = ViewUtils.createBaseDialog(context, binding.root)

            binding.apply {
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }
            }

            with(dialog) {
                show()
            }
        }

        fun showBmiRequiredDialog(context: Context, onPositive: () -> Unit, onNegative: () -> Unit) {
            val binding = RequestBmiInformationDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = ViewUtils.createBaseDialog(context, binding.root)
            // Non-cancelable, so back or an outside tap cannot close it. One of the two callbacks
            // always runs before the dialog goes away.
            dialog.setCancelable(false)

            binding.run {
                tvPositive.setOnClickListener {
                    // The callback runs before dismiss, so it still sees the dialog open.
                    onPositive()
                    dialog.dismiss()
                }
                tvNegative.setOnClickListener {
                    onNegative()
                    dialog.dismiss()
                }
            }

            dialog.show()
        }

        fun showTncDialog(context: Context, terms: String?, btnColor: Int? = null) {
            val binding = DialogNewOneButtonBinding.inflate(LayoutInflater.from(context))
            // Passed as the width argument to createBaseDialog; the other dialogs here use its
            // default.
            val dialogWidth = 320
            val dialog = ViewUtils.createBaseDialog(context, binding.root, dialogWidth)

            // A null btnColor shows the terms icon with the default button tint. A colour hides
            // the icon and tints the button instead.
            if (btnColor == null) {
                binding.ivIcon.setImageResource(R.drawable.ic_challenge_tnc_popup)
            } else {
                binding.ivIcon.isVisible = false
            }

            binding.tvTitle.text = context.getString(R.string.challenge_terms_and_conditions)

            // Null terms become empty text. Html.fromHtml treats raw newlines as whitespace, so
            // they are turned into line breaks first; for example "a\nb" becomes "a<br>b".
            val tnc = (terms ?: "").replace("\n", "<br>")
            // API N and above take the mode-flag overload, and older versions use the deprecated
            // one. Both pass DdTagHandler, which Html calls for tags it does not handle itself.
            val spannableString = SpannableStringBuilder(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(tnc, Html.FROM_HTML_MODE_LEGACY, null, DdTagHandler())
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(tnc, null, DdTagHandler())
                }
            )
            // A SpannableStringBuilder is used because the parsed bullet spans are edited in
            // place. Each BulletSpan is removed and an ImprovedBulletSpan is put over the same
            // start and end, built from 2 and 5 dp converted to pixels.
            val spans = spannableString.getSpans(0, spannableString.length, BulletSpan::class.java)
            spans.forEach { span ->
                val start = spannableString.getSpanStart(span)
                val end = spannableString.getSpanEnd(span)
                spannableString.removeSpan(span)
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the bullet and
                // text inserted at its end does not.
                spannableString.setSpan(
                    ImprovedBulletSpan(
                        ViewUtils.convertDpToPx(2),
                        ViewUtils.convertDpToPx(5),
                    ),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }

            // The message view's gravity is forced to START so multi-line terms and bullets align
            // to the start edge.
            binding.tvMessage.gravity = Gravity.START
            binding.tvMessage.text = spannableString

            binding.apply {
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }

                btnColor?.let {
                    btnPositive.backgroundTintList = ColorStateList.valueOf(it)
                }
                btnPositive.text = context.getString(R.string.ok_txt)
                btnPositive.setOnClickListener {
                    dialog.dismiss()
                }
            }

            dialog.show()
        }

        /**
         * Default parameters may use earlier ones. destId follows type, with TESTIMONIAL going to
         * action_testimonial and CHOLESTEROL to action_my_test, and the default onBtnClick
         * navigates with the receiver context, challengeId and destId. The when has no else
         * branch, so it compiles only while it covers every NopVoucherTestType entry.
         */
        fun Context.showVoucherExpiringReminderPopup(
            challengeId: Int,
            type: NopVoucherTestType,
            destId: Int = when (type) {
                NopVoucherTestType.TESTIMONIAL -> R.id.action_testimonial
                NopVoucherTestType.CHOLESTEROL -> R.id.action_my_test
            },
            onBtnClick: () -> Unit = {
                NavigationUtils.navigateToNop30ChallengeWithSpecificMenu(
                    this,
                    challengeId,
                    destId,
                )
            },
        ) {
            val binding = DialogNop30VoucherExpiringBinding.inflate(LayoutInflater.from(this))
            val dialog = ViewUtils.createBaseDialog(this, binding.root)

            binding.apply {
                tvPositive.setOnClickListener {
                    // The button action runs before dismiss; the close icon only dismisses.
                    onBtnClick()
                    dialog.dismiss()
                }
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }
            }

            dialog.show()
        }


        fun showPopupSuccessfulDoctorQrCode(
            context: Context?,
            discountAmount: Float,
            doctorName: String?,
            acceptListener: View.OnClickListener?,
            rescanListener: View.OnClickListener?,
            goBackListener: View.OnClickListener?
        ): Dialog? {
            // A null context shows nothing and returns null. Otherwise the caller gets the shown
            // dialog to keep or close.
            if (context == null) return null
            val binding = DialogQrDrSuccessBinding.inflate(LayoutInflater.from(context))
            val dialog = ViewUtils.createBaseDialog(context, binding.root)

            binding.apply {
                // discountAmount is passed as the format argument of the string resource.
                tvDescription.text = context.getString(R.string.txt_dialog_dr_qr_success, discountAmount)
                tvDoctorName.text = doctorName
                btnPositive.setOnClickListener {
                    // cancel is used rather than dismiss, so a cancel listener the caller sets on
                    // the returned dialog also fires. The caller's listener then receives the
                    // clicked view.
                    dialog.cancel()
                    acceptListener?.onClick(it)
                }
                btnNegative1.setOnClickListener {
                    dialog.cancel()
                    rescanListener?.onClick(it)
                }
                btnNegative2.setOnClickListener {
                    dialog.cancel()
                    goBackListener?.onClick(it)
                }
            }

            return dialog.apply {
                show()
            }
        }

        /**
         * There is no negative text, so only the positive button appears. It opens this app's
         * system settings page, addressed by a package URI built from the context's package name.
         */
        @JvmStatic
        fun showActivityRecognitionPermissionDialog(context: Context): AlertDialog =
            showAlert(context,
                title = "Unable to sync with Google Fit",
                message = "Check if the Physical Activity permission is granted",
                btnPositiveText = "Check permissions",
                clickListener = DialogInterface.OnClickListener { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", context.packageName, null)
                        context.startActivity(intent)
                    }
                })

        /**
         * No click listener is passed, so the single Continue button only dismisses the dialog.
         */
        @JvmStatic
        fun showPremiumPlusActivatedDialog(context: Context): AlertDialog =
            showAlert(context,
                title = "Already activated",
                message = "You are already a Premium+ User!",
                btnPositiveText = context.getString(R.string.btn_continue))

        @JvmStatic
        @JvmOverloads
        fun showAlert(
            context: Context,
            title: String? = null,
            message: String? = null,
            @ColorInt btnTextColor: Int? = null,
            @ColorInt btnNegativeTextColor: Int? = null,
            btnPositiveText: String? = null,
            btnNegativeText: String? = null,
            isCancelable: Boolean = true,
            cancelListener: DialogInterface.OnCancelListener? = null,
            dismissListener: DialogInterface.OnDismissListener? = null,
            clickListener: DialogInterface.OnClickListener? = null,
        ): AlertDialog {
            val binding = DialogGeneralBinding.inflate(LayoutInflater.from(context))
            // Null or empty text leaves the title or message view as the layout defines it;
            // non-empty text is set and made visible.
            if (!title.isNullOrEmpty()) {
                binding.tvTitle.text = title
                binding.tvTitle.isVisible = true
            }
            if (!message.isNullOrEmpty()) {
                binding.tvMessage.text = message
                binding.tvMessage.isVisible = true
            }
            // A button with null or empty text is hidden, and its colour argument is then ignored.
            if (!btnPositiveText.isNullOrEmpty()) {
                binding.tvPositive.text = btnPositiveText
                btnTextColor?.let {
                    binding.tvPositive.setTextColor(it)
                }
            } else {
                binding.tvPositive.isVisible = false
            }
            if (!btnNegativeText.isNullOrEmpty()) {
                binding.tvNegative.text = btnNegativeText
                // The negative button falls back to the positive button colour
                (btnNegativeTextColor ?: btnTextColor)?.let {
                    binding.tvNegative.setTextColor(it)
                }
            } else {
                binding.tvNegative.isVisible = false
            }

            // Divider is gone without buttons, shown between two buttons, and keeps its space beside one
            binding.dividerVertical.visibility = when {
                !binding.tvNegative.isVisible && !binding.tvPositive.isVisible -> View.GONE
                binding.tvNegative.isVisible && binding.tvPositive.isVisible -> View.VISIBLE
                else -> View.INVISIBLE
            }

            val dialog = ViewUtils.createBaseDialog(context, binding.root)
            // Cancelability only affects back and outside taps; both buttons still close the
            // dialog.
            dialog.setCancelable(isCancelable)
            // Each button dismisses first, then reports itself to clickListener as BUTTON_NEGATIVE
            // or BUTTON_POSITIVE, with the dialog as the interface.
            binding.tvNegative.setOnClickListener {
                dialog.dismiss()
                clickListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }
            binding.tvPositive.setOnClickListener {
                dialog.dismiss()
                clickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
            // Listeners are attached only when given, so a null argument leaves whatever
            // createBaseDialog set in place.
            cancelListener?.let {
                dialog.setOnCancelListener(it)
            }
            dismissListener?.let {
                dialog.setOnDismissListener(it)
            }

            // A transparent window background means only the inflated layout's own background is
            // drawn.
            dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

            // The dialog is returned unshown; the caller must call show().
            return dialog
        }
    }
}
