/*
 * Builds the voucher and terms screens of a challenge: a reusable bottom-sheet menu dialog, terms
 * links shown in that dialog, and a routine that fills a voucher binding from a NopVoucher.
 * populateVoucherTextFromHtml drives the voucher path. It first writes the highlighted
 * description, the expiry line and the long terms text. It then shows the code or barcode group by
 * redemption type, and last overrides views for expired and then redeemed vouchers, so later steps
 * win over earlier ones. Highlighting relies on private Spannable extensions that color a range
 * peachy pink, and the helpers keep no state between calls.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.DialogBottomSheetMenuBinding
import com.lantedor.databinding.ItemDialogBottomSheetMenuBinding
import com.lantedor.databinding.Nop30VoucherBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeTnc
import com.lantedor.newArch.data.remote.models.response.NopVoucher
import com.lantedor.newArch.data.remote.models.response.NopVoucherRedemptionType
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.ui.setGreyscale
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import kotlin.jvm.JvmStatic

/**
 * All members live in the companion object, so callers use Util.method without creating an
 * instance.
 */
class Util {
    companion object {
        /**
         * CARING_TAG and OUTLETS_TAG bound the highlighted store range in the voucher description,
         * and VOUCHER_TAG is the log tag used when a key is not found.
         */
        private const val CARING_TAG = "CARiNG"
        private const val OUTLETS_TAG = "ets"
        private const val VOUCHER_TAG = "populateVoucherTextFromHtml"
        /**
         * Both keys are searched case-sensitively in the rendered terms text, so they must match
         * its wording exactly for the link to be placed.
         */
        private const val OUTLET_LIST_KEY = "CARiNG Pharmacy Group outlets."
        private const val HERE_KEY = "here"
        private const val HERE_URL = "https://www.caring2u.com/location/"
        /**
         * Rendered through ListSpanUtils after trimIndent, which strips the shared leading indent
         * before the list markup is parsed.
         */
        private const val TNC_HTML =
            """
            <ol>
                <li>The voucher is only limited to the purchase of NESTLE® OMEGA PLUS products.</li>
                <li>Each user is only entitled to one voucher and only one voucher per redemption in a single receipt.</li>
                <li>Valid at all participating CARiNG Pharmacy Group outlets.</li>
                <li>This voucher must be presented to the cashier upon making payment.</li>
                <li>Cannot be used together with any other discount voucher, coupon or instant rebate by CARiNG Pharmacy Group.</li>
                <li>Not valid for use in exchange of goods at CARiNG Pharmacy Group outlets and not redeemable for cash in whole or part.</li>
                <li>Not entitled to be used for staff purchases made by employees of CARiNG Pharmacy Group.</li>
                <li>CARiNG Pharmacy Group reserves the right to change, modify, add or delete portions of the Terms & Conditions at any time, without prior notice. In the event of any technical error related to the voucher redemption, CARiNG Pharmacy Group require minimum 3 working days to check and verify the status.</li>
                <li>Nestle® shall not be responsible for the validity and enforceability of the voucher.</li>
                <li>For enquiries, click here for contact information of the respective CARiNG Pharmacy Group  outlets.</li>
            </ol>
        """

        /**
         * Shows a full-width dialog pinned to the bottom of the window, with one tappable row per
         * menu entry plus a cancel row.
         */
        fun showBottomSheetDialog(
            context: Context,
            menu: List<BottomSheetMenu>,
        ) {
            val layout =
                DialogBottomSheetMenuBinding.inflate(LayoutInflater.from(context))
            val dialog = Dialog(context, R.style.Challenge_DialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(layout.root)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            menu.forEach { menuItem ->
                val item = ItemDialogBottomSheetMenuBinding.inflate(
                    LayoutInflater.from(context),
                    layout.llMenu,
                    false
                )
                item.tvTitle.text = menuItem.title
                // A tap runs the entry's action if it has one and closes the dialog either way.
                item.tvTitle.setOnClickListener {
                    menuItem.onClick?.invoke()
                    dialog.dismiss()
                }
                // Inserting each row at index 0 reverses the order: for a menu of A, B, C the last
                // entry becomes the first child of llMenu, giving C, B, A.
                layout.llMenu.addView(item.root, 0)
            }
            layout.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Each terms entry becomes a row titled with its name, and a null url is passed on as an
         * empty string.
         */
        fun showTncDialog(context: Context, tnc: List<ChallengeTnc>) {
            val menu = tnc.map {
                BottomSheetMenu(title = it.name) {
                    NavigationUtils.navigateToExternalWeb(context, it.url.orEmpty())
                }
            }
            showBottomSheetDialog(context, menu)
        }

        /**
         * Mutates and returns the same Spannable. Each ® gets a superscript span and a half-size
         * span over its single character, so in "A®B" both spans cover the range 1 to 2.
         */
        fun Spannable.replaceRegisteredTrademark(): Spannable {
            val sequence: CharSequence = this
            val tmIndices = sequence.withIndex()
                .filter { it.value == '®' }
                .map { it.index }
            tmIndices.forEach { index ->
                this.setSpan(SuperscriptSpan(), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.setSpan(RelativeSizeSpan(0.5f), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return this
        }

        /**
         * The end is derived from the key length: a key of length 4 found at 10 is colored from 10
         * to 14.
         */
        private fun Spannable.setPeachyPink(context: Context, key: String, keyIndex: Int) {
            val startIndex = keyIndex
            val endIndex = startIndex + key.length
            this.setPeachyPink(context, startIndex, endIndex)
        }

        private fun Spannable.setPeachyPink(context: Context, startIndex: Int, endIndex: Int) {
            this.setForegroundColorSpan(
                context,
                R.color.peachy_pink,
                startIndex,
                endIndex
            )
        }

        /**
         * JvmStatic lets Java callers use this as a static method of Util. It wraps the string so
         * that the Spannable version can add spans.
         */
        @JvmStatic
        fun String.replaceRegisteredTrademark(): Spannable {
            return SpannableString(this).replaceRegisteredTrademark()
        }

        /**
         * Order matters here. Views set for the redemption type are later hidden or retitled by
         * the expired and redeemed blocks, so moving those blocks up would let the type setup undo
         * them.
         */
        fun Context.populateVoucherTextFromHtml (
            voucherBinding: Nop30VoucherBinding,
            voucher: NopVoucher,
            tncs: Nop30TermsAndConditions,
            storeListUrl: String
        ) {
            setNopVoucherDescription(this, voucherBinding, voucher)
            // Formats the date as a two-digit day, a short month name and a four-digit year, with
            // the month name taken from the default locale.
            val expiryDateText = DateTimeFormatter.ofPattern("dd MMM yyyy").format(voucher.expiryDate)
            // The string resource is parsed as HTML, so markup in it renders as styling.
            getString(R.string.nop30_voucher_description, expiryDateText)
                .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                .let { voucherBinding.tvHealthyPromocodeExpiryDate.text = it }
            setNopVoucherTncsLongForm(this, voucher, voucherBinding, storeListUrl)

           // Voucher types other than CODE and BARCODE leave both groups as the layout set them.
           when (voucher.type) {
                NopVoucherRedemptionType.CODE -> {
                    voucherBinding.groupCode.visibility = View.VISIBLE
                    voucherBinding.tvHealthyPromoCode.text = voucher.code
                    // Copies the code as plain text with the label "code" and confirms with a
                    // toast.
                    voucherBinding.ivHealthyCopyCode.setOnClickListener {
                        val clipboard =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(
                            "code",
                            voucher.code
                        )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(this, "Code copied", Toast.LENGTH_SHORT).show()
                    }
                }

                NopVoucherRedemptionType.BARCODE -> {
                    voucherBinding.groupBarcode.visibility = View.VISIBLE
                    val spannable = SpannableStringBuilder("Voucher No :\n")
                    val codeStart = spannable.length
                    // A null code is shown as the literal text NULL. The bold span covers only the
                    // code that follows the label line.
                    spannable.append(voucher.code ?: "NULL")
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        codeStart,
                        spannable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    voucherBinding.tvVoucherNo.text = spannable
                    // runCatching swallows any exception thrown while starting the image load,
                    // leaving the barcode view unchanged.
                    runCatching {
                        Glide.with(this)
                            .load(voucher.url)
                            .into(voucherBinding.ivBarcode)
                    }
                }
                else -> {}
            }

            // Greyscales the whole card and replaces the redeemable parts with expired notices,
            // while the description stays.
            if (voucher.isExpired()) {
                voucherBinding.root.setGreyscale(128)
                when (voucher.type) {
                    NopVoucherRedemptionType.CODE -> {
                        voucherBinding.tvHealthyPromocodeExpiryDate.isVisible = false
                        voucherBinding.ivHealthyCopyCode.isVisible = false
                        voucherBinding.tvHealthyPromoCode.text =
                            getString(R.string.nop30_voucher_expired)
                    }

                    NopVoucherRedemptionType.BARCODE -> {
                        voucherBinding.tvVoucherNo.isVisible = false
                        voucherBinding.ivBarcode.isVisible = false
                        voucherBinding.tvHealthyPromocodeExpiryDate.isVisible = false

                        val expiryDate = DateTimeFormatter.ofPattern("dd MMM yyyy").format(voucher.expiryDate)
                        voucherBinding.btnRedeem.text = "Voucher Expired"
                        voucherBinding.btnRedeem.isEnabled = false
                        voucherBinding.btnRedeemDesc.text = "This voucher has expired on $expiryDate."
                    }

                    else -> {}
                }
            }

            // Only BARCODE vouchers get the redeemed state. For a redeemed BARCODE voucher that is
            // also expired, this block runs after the expired one, so its button text and
            // description replace the expired ones while the greyscale stays.
            if (!voucher.isRedeemed() || voucher.type != NopVoucherRedemptionType.BARCODE) {
                return
            }

            voucherBinding.tvVoucherNo.isVisible = false
            voucherBinding.ivBarcode.isVisible = false
            voucherBinding.tvHealthyPromocodeExpiryDate.isVisible = false
            voucherBinding.ivHealthyImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.nop_redeemed
                )
            )
            val redeemedAt = DateTimeFormatter.ofPattern("dd MMM yyyy").format(voucher.redeemedAt)
            voucherBinding.btnRedeem.text = "Voucher Redeemed!"
            voucherBinding.btnRedeem.isEnabled = false
            voucherBinding.btnRedeemDesc.text = "Sucessfully redeemed on $redeemedAt."
        }

        /**
         * Highlights at most one store phrase, the first key in list order that is found, and then
         * the price phrase separately.
         */
        private fun setNopVoucherDescription(context: Context, voucherBinding: Nop30VoucherBinding, voucher: NopVoucher) {
            val text = HtmlCompat.fromHtml(voucher.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannable = SpannableString(text)
            val substrings = listOf("CARiNG", "NESTLÉ® OS on Shopee")

            for (key in substrings) {
                // The search ignores case, but the colored range uses the key length, so a match
                // in another case still spans the same number of characters.
                val indexStart = text.indexOf(key, ignoreCase = true)
                if (indexStart == -1) {
                    Logger.e(VOUCHER_TAG, "key $key not found")
                    continue
                }
                // The first list entry equals CARING_TAG, so it gets the extended range, while the
                // other key falls through to the plain key range.
                when (key) {
                    // Highlight from the store name up to the end of "outlets"
                    CARING_TAG -> {
                        // The end is taken from the first case-sensitive match of the outlets tag
                        // after indexStart; without one only the key is highlighted.
                        val indexEnd = text.indexOf(OUTLETS_TAG, indexStart)
                        if (indexEnd == -1) spannable.setPeachyPink(context, key, indexStart)
                        else spannable.setPeachyPink(context, indexStart, indexEnd + OUTLETS_TAG.length)
                    }
                    else -> spannable.setPeachyPink(context, key, indexStart)
                }
                // Stops after the first key that is found, so a later key is highlighted only when
                // every earlier one is missing.
                break
            }
            // Highlights from the first "RM" through the end of the first "voucher" after it. For
            // example, in "Get RM10 voucher" the span covers 4 to 16.
            val indexStart = text.indexOf("RM", ignoreCase = true)
            val indexEnd = text.indexOf("voucher", indexStart, ignoreCase = true)
            if (indexStart == -1 || indexEnd == -1) {
                Logger.e(VOUCHER_TAG, "key not found: indexStart = $indexStart, indexEnd = $indexEnd")
            } else {
                spannable.setPeachyPink(context, indexStart, indexEnd + "voucher".length)
            }
            voucherBinding.tvHealthyMessage.text = spannable
            // Lets any link spans that came from the HTML description respond to taps.
            voucherBinding.tvHealthyMessage.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Expired or redeemed vouchers show no terms at all. Otherwise the fixed terms get two
         * tappable, colored phrases.
         */
        private fun setNopVoucherTncsLongForm(context: Context, voucher: NopVoucher, voucherBinding: Nop30VoucherBinding, storeListUrl: String) {
            if (voucher.isExpired() || voucher.isRedeemed()) {
                voucherBinding.tvTncsTitle.isVisible = false
                voucherBinding.tvTncs.isVisible = false
                return
            }

            val spannable = TNC_HTML.trimIndent()
                .let { ListSpanUtils.fromHtml(it) }
                .let { SpannableString(it) }

            val substrings = listOf(OUTLET_LIST_KEY, HERE_KEY)
            substrings.forEach { substring ->
                val indexStart = spannable.indexOf(substring)
                val indexEnd = indexStart + substring.length
                spannable.setSpan(
                    clickableSpan {
                        // HERE_KEY opens the fixed HERE_URL, and the outlet phrase opens the
                        // storeListUrl given by the caller.
                        val url = when (substring) {
                            HERE_KEY -> HERE_URL
                            else -> storeListUrl
                        }
                        NavigationUtils.navigateToExternalWeb(context, url)
                    },
                    indexStart,
                    indexEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setPeachyPink(context, indexStart, indexEnd)
            }

            voucherBinding.tvTncs.text = spannable
            // Without LinkMovementMethod the clickable spans would not receive taps.
            voucherBinding.tvTncs.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
