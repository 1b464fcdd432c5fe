/*
 * Routes a mental health consultation request to one of five destinations, picked in a fixed
 * priority order from a MentalHealthInfo: a custom HTML dialog, the in-app teleconsult chat, a
 * contact dialog with phone, email and website links, a confirm dialog before opening a WhatsApp
 * link, or a plain ACTION_VIEW intent. The entry point parses the expert URL once into a
 * normalized Uri and passes it to the helpers. Each dialog is inflated from a view binding,
 * wrapped by ViewUtils.createBaseDialog, and shown only when a LayoutInflater service is returned;
 * if none is, the helper does nothing. redirectToUri is the shared launcher for the positive
 * buttons, and it falls back to the teleconsult chat when no activity handles the Uri.
 */
package com.lantedor.bookdoc.newArch.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat.getSystemService
import androidx.core.net.toUri
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.text.parseAsHtml
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogMindakamiTwoButtonsBinding
import com.lantedor.bookdoc.databinding.DialogTokioMarineBinding
import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.isDeeplinkHost
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

private const val TAG = "MentalHealthConsultationRedirect"
private const val MINDAKAMI_PHONE_NUMBER = "601100000000"
private const val WHATSAPP_HOSTNAME = "api.whatsapp.com"
private const val TOKIO_MARINE_PHONE_NUMBER = "1800000000"

fun Context.redirectUrlOrTeleconsultMentalHealth(info: MentalHealthInfo) {
    Logger.d(TAG, info.toString())

    val mentalHealthConsultExpertUrl = info.mentalHealthConsultExpertUrl
    val uri = mentalHealthConsultExpertUrl.toUri().normalizeScheme()
    val customHtmlText = info.mentalHealthCustomContentHtml
    val spannedCustomMessage = customHtmlText.parseAsHtml()

    // The order of branches decides the outcome: any visible custom HTML wins over every URL
    // check. For example, HTML "<p>Hi</p>" together with a WhatsApp URL still shows the generic
    // dialog, whose positive button then opens that URL. Markup that renders only whitespace, such
    // as "<br>", counts as blank and falls through.
    if (spannedCustomMessage.isNotBlank()) {
        createGenericDialog(this, info)
    } else if (uri.isDeeplinkHost()) {
        openTeleconsultMentalHealth(this)
    } else if (mentalHealthConsultExpertUrl.contains(TOKIO_MARINE_PHONE_NUMBER)) {
        showTokioMarineDialog(this)
    } else if (uri.matchesMindakami()) {
        showMindakamiDialog(this, uri)
    } else {
        redirectToUri(this, uri)
    }
}

/**
 * Opens the chat screen with a fixed teleconsult category deep link as the intent data. It is also
 * the fallback target when an external URL cannot be opened.
 */
private fun openTeleconsultMentalHealth(context: Context) {
    val intent = Intent(context, ChatMainActivity::class.java)
    intent.data = "https://deeplink.healthapp.example/teleconsult/category/4".toUri()
    context.startActivity(intent)
}

private fun redirectToUri(context: Context, uri: Uri) {
    try {
        // Opaque URIs such as "tel:" or "mailto:" links are not hierarchical; they are only logged
        // and are still launched.
        if (!uri.isHierarchical) {
            Log.w(TAG, "unexpected URL received: $uri\ntry launching anyway")
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Logger.e(TAG, "unhandled URL = $uri", e)

        // Fallback to Teleconsult
        openTeleconsultMentalHealth(context)
    }
}

private fun showMindakamiDialog(context: Context, uri: Uri) {
    getSystemService(context, LayoutInflater::class.java)?.let { inflater ->
        val binding = DialogMindakamiTwoButtonsBinding.inflate(inflater)
        val dialog = ViewUtils.createBaseDialog(context, binding.root)

        // Going through redirectToUri gives this button the same teleconsult fallback. The dialog
        // is dismissed after the launch attempt, whether or not that attempt succeeded.
        binding.tvPositive.setOnClickListener {
            redirectToUri(context, uri)
            dialog.dismiss()
        }
        binding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}

/**
 * Checks whether the url is a WhatsApp send link (api.whatsapp.com/send, optionally with "www.")
 * whose "phone" query parameter is the mental health partner's number.
 *
 * @return true if the url matches the above conditions
 */
private fun Uri.matchesMindakami(): Boolean {
    var matches = false

    try {
        val host = host
        val hostname = if (host?.startsWith("www.") == true) host.substring(4) else host

        if (hostname == WHATSAPP_HOSTNAME
            && path == "/send"
            && getQueryParameter("phone") == MINDAKAMI_PHONE_NUMBER
        ) {
            matches = true
        }
    } catch (e: UnsupportedOperationException) {
        Log.w(TAG, "Not a hierarchical URI")
    } catch (e: NullPointerException) {
        Log.w(TAG, "null key supplied to getQueryParameter")
    }

    return matches
}

private fun showTokioMarineDialog(context: Context) {
    getSystemService(context, LayoutInflater::class.java)?.let { inflater ->
        val binding = DialogTokioMarineBinding.inflate(inflater)

        // These three strings are inserted into the message template and then found again with
        // indexOf to attach spans. Each must appear in the formatted text, and only its first
        // occurrence gets the span.
        val phoneStr = context.getString(R.string.mental_health_tokio_marine_key_phone)
        val emailStr = context.getString(R.string.mental_health_tokio_marine_key_email)
        val websiteStr = context.getString(R.string.mental_health_tokio_marine_key_website)
        val popupText = context.getString(
            R.string.mental_health_tokio_marine_popup_message,
            phoneStr,
            emailStr,
            websiteStr
        )
        val spannableString = SpannableString(popupText)

        val phoneStart = spannableString.indexOf(phoneStr)
        spannableString.setSpan(
            clickableSpan {
                // The link dials the fixed constant, not the displayed phone string. The email and
                // website links, by contrast, use their displayed text as the target.
                NavigationUtils.navigateToCall(context, TOKIO_MARINE_PHONE_NUMBER)
            },
            phoneStart,
            phoneStart + phoneStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setForegroundColorSpan(
            spannableString,
            context,
            R.color.peachy_pink,
            phoneStart,
            phoneStart + phoneStr.length
        )

        val emailStart = spannableString.indexOf(emailStr)
        spannableString.setSpan(
            clickableSpan {
                NavigationUtils.navigateToEmail(context, emailStr)
            },
            emailStart,
            emailStart + emailStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setForegroundColorSpan(
            spannableString,
            context,
            R.color.peachy_pink,
            emailStart,
            emailStart + emailStr.length
        )

        val websiteStart = spannableString.indexOf(websiteStr)
        spannableString.setSpan(
            clickableSpan {
                NavigationUtils.navigateToExternalWeb(context, websiteStr)
            },
            websiteStart,
            websiteStart + websiteStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setForegroundColorSpan(
            spannableString,
            context,
            R.color.peachy_pink,
            websiteStart,
            websiteStart + websiteStr.length
        )

        binding.tvMessage.apply {
            // Without a link movement method, the ClickableSpans would render but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }

        val dialog = ViewUtils.createBaseDialog(context, binding.root)
        binding.tvPositive.setOnClickListener {
            NavigationUtils.navigateToCall(context, TOKIO_MARINE_PHONE_NUMBER)
            dialog.dismiss()
        }
        binding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}

private fun createGenericDialog(
    context: Context,
    info: MentalHealthInfo
) {
    getSystemService(context, LayoutInflater::class.java)?.let { inflater ->
        val (mentalHealthConsultExpertUrl,
            mentalHealthDefaultImageUrl,
            mentalHealthCustomContentHtml,
            mentalHealthNegativeButtonText,
            mentalHealthPositiveButtonText) = info

        val htmlBody = mentalHealthCustomContentHtml.parseAsHtml()
        // This parses the URL the same way as the entry point, so the positive button opens the
        // same Uri that was routed here.
        val uri = mentalHealthConsultExpertUrl.toUri().normalizeScheme()

        val binding = DialogMindakamiTwoButtonsBinding.inflate(inflater)
        val dialog = ViewUtils.createBaseDialog(context, binding.root)

        // A blank image URL hides the icon instead of leaving an empty slot.
        if (mentalHealthDefaultImageUrl.isNotBlank()) {
            binding.ivIcon.visibility = View.VISIBLE
            Glide.with(context)
                .load(mentalHealthDefaultImageUrl)
                .into(binding.ivIcon)
        } else {
            binding.ivIcon.visibility = View.GONE
        }

        if (htmlBody.isNotBlank()) {
            binding.tvMessage.apply {
                visibility = View.VISIBLE
                text = htmlBody
                movementMethod = LinkMovementMethodCompat.getInstance()
            }
        } else {
            binding.tvMessage.visibility = View.GONE
        }

        // Blank button texts keep whatever label the layout defines.
        if (mentalHealthNegativeButtonText.isNotBlank()) {
            binding.tvNegative.text = mentalHealthNegativeButtonText
        }

        if (mentalHealthPositiveButtonText.isNotBlank()) {
            binding.tvPositive.text = mentalHealthPositiveButtonText
        }

        binding.tvPositive.setOnClickListener {
            redirectToUri(context, uri)
            dialog.dismiss()
        }
        binding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
