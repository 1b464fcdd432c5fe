/*
 * Fills a voucher card in a 30-day challenge screen and shows a bottom-sheet menu dialog,
 * including one built from a list of terms links. populateVoucherTextFromHtml is the entry point
 * for the card: it sets the description, expiry line and long terms first, then the views for the
 * redemption type, then applies expired and then redeemed overrides, so later steps overwrite what
 * earlier ones set. Text highlighting goes through the two setPeachyPink overloads, and links are
 * attached with clickable spans that open an external page through NavigationUtils.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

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
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogBottomSheetMenuBinding
import com.lantedor.bookdoc.databinding.ItemDialogBottomSheetMenuBinding
import com.lantedor.bookdoc.databinding.Nop30VoucherBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeTnc
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucher
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionType
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.ui.setGreyscale
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.bumptech.glide.Glide

import java.time.format.DateTimeFormatter

/**
 * Only a companion object is declared, so every helper is reached through the class name or
 * imported as an extension, with no instance needed.
 */
class Util {
    companion object {
        private const val CARING_TAG = "CARiNG"
        /**
         * The end marker for the highlighted range that starts at CARING_TAG in the description;
         * it is matched case-sensitively, unlike the start.
         */
        private const val OUTLETS_TAG = "ets"
        /**
         * Both link keys are found by a case-sensitive search in the parsed TNC_HTML text, so they
         * must appear there exactly as written; only the first match of each gets a link.
         */
        private const val OUTLET_LIST_KEY = "CARiNG Pharmacy Group outlets."
        private const val HERE_KEY = "here"
        private const val HERE_URL = "https://www.caring2u.com/location/"
        /**
         * The indentation is removed with trimIndent before ListSpanUtils.fromHtml parses it, and
         * the sentences must keep OUTLET_LIST_KEY and HERE_KEY intact for their links to be
         * placed.
         */
        private const val TNC_HTML = """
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
         * Each row is inserted at index 0 of llMenu, so rows appear in reverse list order: for
         * items A, B, C the column reads C, B, A, with the last item on top.
         */
        fun showBottomSheetDialog(context: Context, menu: List<BottomSheetMenu>) {
            val binding = DialogBottomSheetMenuBinding.inflate(LayoutInflater.from(context))
            val dialog = Dialog(context, R.style.BottomDialogTheme)
            // Android only accepts window features before content is set, so this call must stay
            // ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.BOTTOM)
            // Runs after setContentView so the window spans the full width and wraps its height;
            // window may be null, in which case gravity and size are left as they are.
            dialog.window?.setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            menu.forEach { item ->
                val ibinding = ItemDialogBottomSheetMenuBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llMenu,
                    false
                )
                ibinding.tvTitle.text = item.title
                // A tap runs the item's callback first and then dismisses; an item whose onClick
                // is null only closes the dialog.
                ibinding.tvTitle.setOnClickListener {
                    item.onClick?.invoke()
                    dialog.dismiss()
                }
                binding.llMenu.addView(ibinding.root, 0)
            }
            // Cancel closes the dialog without running any item callback; setCancelable also lets
            // the back key close it.
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Each ChallengeTnc becomes one row titled with its name, and a null url is passed on as
         * an empty string.
         */
        fun showTncDialog(context: Context, tnc: List<ChallengeTnc>) {
            showBottomSheetDialog(context, tnc.map {
                BottomSheetMenu(
                    title = it.name,
                    onClick = {
                        NavigationUtils.navigateToExternalWeb(context, it.url ?: "")
                    }
                )
            })
        }

        /**
         * Wraps the string in a new builder and delegates to the builder overload below.
         */
        fun String.replaceRegisteredTrademark(): SpannableStringBuilder {
            return SpannableStringBuilder(this).replaceRegisteredTrademark()
        }

        /**
         * Indices are collected first and spans set afterwards; spans never change the text, so
         * every index stays valid. For "A®B" the ® at index 1 gets a superscript span and a
         * half-size span over 1..2. The same builder is returned through apply.
         */
        fun SpannableStringBuilder.replaceRegisteredTrademark() = apply {
            val list = mutableListOf<Int>()

            forEachIndexed { index, c ->
                if (c == '®') {
                    list.add(index)
                }
            }

            list.forEach { index ->
                val superScriptSpan = SuperscriptSpan()
                setSpan(superScriptSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val sizeSpan = RelativeSizeSpan(0.5f)
                setSpan(sizeSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        private const val VOUCHER_TAG = "populateVoucherTextFromHtml"
        /**
         * The order of steps matters: a barcode voucher that is both expired and redeemed is
         * greyed out by the expired block, then ends with "Voucher Redeemed!" because the redeemed
         * block runs last.
         */
        fun Context.populateVoucherTextFromHtml(
            voucherBinding: Nop30VoucherBinding,
            voucher: NopVoucher,
            tncs: Nop30TermsAndConditions,
            storeListUrl: String
        ) {
            setNopVoucherDescription(this, voucherBinding, voucher)

            // The pattern gives a two-digit day, an abbreviated month name in the default locale
            // and a four-digit year; the formatted string resource is then parsed as HTML.
            val date = getString(
                R.string.nop30_voucher_description,
                DateTimeFormatter.ofPattern("dd MMM yyyy").format(voucher.expiryDate)
            ).let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            voucherBinding.tvHealthyPromocodeExpiryDate.text = date

            setNopVoucherTncsLongForm(this, voucher, voucherBinding, storeListUrl)

            // Only the group for the matching type is made visible here; any other type shows
            // neither group.
            when (voucher.type) {
                NopVoucherRedemptionType.CODE -> {
                    voucherBinding.groupCode.isVisible = true
                    voucherBinding.tvHealthyPromoCode.text = voucher.code
                    // The listener copies the code held by the voucher passed to this call, under
                    // the clip label "code".
                    voucherBinding.ivHealthyCopyCode.setOnClickListener {
                        // Gets a handle to the clipboard service.
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Creates a new text clip to put on the clipboard
                        val clip = ClipData.newPlainText("code", voucher.code)
                        // Set the clipboard's primary clip.
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(this, "Code copied", Toast.LENGTH_SHORT).show()
                    }
                }
                NopVoucherRedemptionType.BARCODE -> {
                    voucherBinding.groupBarcode.isVisible = true
                    // "Voucher No :\n" is 13 characters, so start is 13 and the bold span covers
                    // just the code; a null code is shown as "NULL".
                    voucherBinding.tvVoucherNo.text = SpannableStringBuilder("Voucher No :\n").apply {
                        val start = length
                        append(voucher.code ?: "NULL")
                        setSpan(StyleSpan(Typeface.BOLD), start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // Any exception thrown while starting the Glide load is discarded, leaving the
                    // barcode image as it was.
                    runCatching {
                        Glide.with(this).load(voucher.url).into(voucherBinding.ivBarcode)
                    }
                }
                else -> {}
            }
            // The whole card is greyed out for every expired voucher, whatever its type, before
            // the type-specific changes below.
            if (voucher.isExpired) {
                voucherBinding.root.setGreyscale(128)
                when (voucher.type) {
                    NopVoucherRedemptionType.BARCODE -> {
                        voucherBinding.tvVoucherNo.isVisible = false
                        voucherBinding.ivBarcode.isVisible = false
                        voucherBinding.tvHealthyPromocodeExpiryDate.isVisible = false
                        val expiryDate = DateTimeFormatter.ofPattern("dd MMM yyyy").format(voucher.expiryDate)
                        voucherBinding.btnRedeem.text = "Voucher Expired"
                        voucherBinding.btnRedeem.isEnabled = false
                        voucherBinding.btnRedeemDesc.text = "This voucher has expired on $expiryDate."
                    }
                    NopVoucherRedemptionType.CODE -> {
                        voucherBinding.tvHealthyPromocodeExpiryDate.isVisible = false
                        voucherBinding.ivHealthyCopyCode.isVisible = false
                        // The code text is replaced by the expired string and the copy icon is
                        // hidden, so the copy action can no longer be reached.
                        voucherBinding.tvHealthyPromoCode.text = getString(R.string.nop30_voucher_expired)
                    }
                    else -> {}
                }
            }
            // Only barcode vouchers change here; a redeemed code voucher keeps its code visible,
            // while the long terms are already hidden for both types by setNopVoucherTncsLongForm.
            if (voucher.isRedeemed) {
                when (voucher.type) {
                    NopVoucherRedemptionType.BARCODE -> {
                        voucherBinding.tvVoucherNo.isVisible = false
                        voucherBinding.ivBarcode.isVisible = false
                        voucherBinding.tvHealthyPromocodeExpiryDate.isVisible = false
                        voucherBinding.ivHealthyImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.nop_redeemed))
                        val redeemDate = DateTimeFormatter.ofPattern("dd MMM yyyy").format(voucher.redeemedAt)
                        voucherBinding.btnRedeem.text = "Voucher Redeemed!"
                        voucherBinding.btnRedeem.isEnabled = false
                        voucherBinding.btnRedeemDesc.text = "Sucessfully redeemed on $redeemDate."
                    }
                    else -> {}
                }
            }
        }

        private fun setNopVoucherDescription(
            context: Context,
            voucherBinding: Nop30VoucherBinding,
            voucher: NopVoucher
        ) {
            // first, spannify the description
            val description = HtmlCompat.fromHtml(voucher.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spanned = SpannableString(description)

            // 2nd, put some foreground color on the first key found
            val keyArr = listOf(CARING_TAG, "NESTLÉ® OS on Shopee")
            keyArr.run {
                forEach next@{ key ->
                    val index = description.indexOf(key, ignoreCase = true)
                    if (index == -1) {
                        Logger.e(VOUCHER_TAG, "key $key not found")
                        return@next
                    }

                    if (key == CARING_TAG) {
                        // The end comes from a case-sensitive search for OUTLETS_TAG after the
                        // start, while the start comes from a case-insensitive one. If "ets" is
                        // missing after the key, only the key itself is coloured.
                        val outletsIndex = description.indexOf(OUTLETS_TAG, index)
                        if (outletsIndex != -1) {
                            spanned.setPeachyPink(context, index, outletsIndex.plus(OUTLETS_TAG.length))
                        } else {
                            spanned.setPeachyPink(context, key, index)
                        }
                    }
                    else {
                        spanned.setPeachyPink(context, key, index)
                    }
                    return@run
                }
            }
            // The amount range runs from the first "RM" to the end of the next "voucher"; if
            // either is missing nothing is coloured and both indices are logged.
            description.run {
                val index = indexOf("RM", ignoreCase = true)
                // "voucher" is searched from "RM" onwards, so the colour runs from the amount to
                // the first "voucher" that follows it.
                val end = indexOf("voucher", index, ignoreCase = true)
                if (index != -1 && end != -1) {
                    spanned.setPeachyPink(context, index, end.plus("voucher".length))
                }
                else {
                    Logger.e(VOUCHER_TAG, "key not found: indexStart = $index, indexEnd = $end")
                }
            }

            // 3rd, put it in the TV
            voucherBinding.tvHealthyMessage.text = spanned
            // LinkMovementMethod lets links that come from the parsed HTML respond to taps.
            voucherBinding.tvHealthyMessage.movementMethod = LinkMovementMethod.getInstance()
        }

        private fun setNopVoucherTncsLongForm(
            context: Context,
            voucher: NopVoucher,
            voucherBinding: Nop30VoucherBinding,
            storeListUrl: String
        ) {
            // Expired or redeemed vouchers hide both the terms title and body, and no spans are
            // built.
            if (voucher.isExpired || voucher.isRedeemed) {
                voucherBinding.tvTncsTitle.isVisible = false
                voucherBinding.tvTncs.isVisible = false
                return
            }

            val spanned = SpannableString(ListSpanUtils.fromHtml(TNC_HTML.trimIndent()))

            spanned.run {
                val tncLists = listOf(OUTLET_LIST_KEY, HERE_KEY)
                tncLists.forEach { key ->
                    val index = indexOf(key)
                    val end = index.plus(key.length)
                    spanned.setSpan(
                        clickableSpan {
                            NavigationUtils.navigateToExternalWeb(
                                context,
                                if (key == HERE_KEY) HERE_URL
                                else storeListUrl
                            )
                        },
                        index,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanned.setPeachyPink(context, index, end)
                }
            }

            voucherBinding.tvTncs.text = spanned
            voucherBinding.tvTncs.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Turns a key and its start into a range: a key of length 6 found at 10 is coloured over
         * 10..16.
         */
        private fun Spannable.setPeachyPink(context: Context, key: String, keyIndex: Int) {
            setPeachyPink(context, keyIndex, keyIndex + key.length)
        }

        /**
         * Delegates to setForegroundColorSpan with R.color.peachy_pink over startIndex up to
         * endIndex.
         */
        private fun Spannable.setPeachyPink(context: Context, startIndex: Int, endIndex: Int) {
            setForegroundColorSpan(context, R.color.peachy_pink, startIndex, endIndex)
        }
    }
}
