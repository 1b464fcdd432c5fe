/*
 * Sends a user who asks for mental-health help to a destination chosen from MentalHealthInfo and
 * two flags. redirectUrlOrTeleconsultMentalHealth either shows a prompt offering coach and
 * therapy, or goes straight to handleMentalHealthConditions. That function picks a custom HTML
 * dialog, a phone/email/web contact dialog, a WhatsApp-link confirmation dialog, an article's
 * teleconsult category, or the configured URL. Every URL launch goes through redirectToUri, which
 * falls back to teleconsult chat category "4" when the URL is blank or no app can open it. Each
 * dialog builder returns without showing anything when no LayoutInflater is available.
 */
package com.lantedor.newArch.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.DialogMentalHealthConsultExpertBinding
import com.lantedor.databinding.DialogMindakamiTwoButtonsBinding
import com.lantedor.databinding.DialogTokioMarineBinding
import com.lantedor.newArch.data.local.models.MentalHealthInfo
import com.lantedor.newArch.features.healthcoach.HealthCoachActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

private const val TAG = "MentalHealthConsultationRedirect"
/**
 * Matched as a substring of the raw expert URL, and dialed from the contact dialog.
 */
private const val TOKIO_MARINE_PHONE_NUMBER = "1800222868"
/**
 * Must equal the WhatsApp link's phone query parameter exactly for matchesMindakami to return
 * true.
 */
private const val MINDAKAMI_PHONE_NUMBER = "601156361366"
private const val WHATSAPP_HOSTNAME = "api.whatsapp.com"

/**
 * The prompt appears when either flag is true. With mustShowPrompt true but the coach disabled,
 * the prompt offers only therapy. With both false, it skips the prompt and runs the condition
 * chain directly.
 */
fun Context.redirectUrlOrTeleconsultMentalHealth(
    isMentalHealthCoachEnabled: Boolean,
    info: MentalHealthInfo,
    mustShowPrompt: Boolean = false,
    articleChatCategoryId: Int? = null,
    onCoachNavigate: (() -> Unit)? = null
) {
    if (mustShowPrompt || isMentalHealthCoachEnabled) {
        showCoachPrompt(this, info, isMentalHealthCoachEnabled, articleChatCategoryId, onCoachNavigate)
    } else {
        handleMentalHealthConditions(info, articleChatCategoryId)
    }
}

private fun showCoachPrompt(
    context: Context,
    info: MentalHealthInfo,
    isMentalHealthCoachEnabled: Boolean,
    articleChatCategoryId: Int? = null,
    onCoachNavigate: (() -> Unit)? = null
) {
    val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java) ?: return
    val binding = DialogMentalHealthConsultExpertBinding.inflate(inflater)
    val dialog = ViewUtils.createBaseDialog(context, binding.root)

    // Hiding the coach button leaves therapy as the prompt's only action.
    binding.btnCoach.visibility = if (isMentalHealthCoachEnabled) View.VISIBLE else View.GONE

    // A supplied onCoachNavigate replaces the default health-coach navigation. The dialog is
    // dismissed after either path.
    binding.btnCoach.setOnClickListener {
        if (onCoachNavigate != null) {
            onCoachNavigate()
        } else {
            com.lantedor.newArch.utils.NavigationUtils.navigateToHealthCoach(
                context,
                HealthCoachActivity.HealthCoachLaunch.MENTAL_HEALTH
            )
        }
        dialog.dismiss()
    }

    binding.btnTherapy.setOnClickListener {
        // Therapy runs the same selection as the no-prompt path.
        context.handleMentalHealthConditions(info, articleChatCategoryId)
        dialog.dismiss()
    }

    dialog.show()
}


/**
 * Branches are tried in order and only the first match runs. The custom-content check uses the
 * plain text of the HTML, so markup that renders to whitespace only does not open the generic
 * dialog.
 */
fun Context.handleMentalHealthConditions(info: MentalHealthInfo, articleChatCategoryId: Int?) {
    Logger.d(TAG, info.toString())
    val mentalHealthConsultExpertUrl = info.mentalHealthConsultExpertUrl
    val mentalHealthConsultationGenericUrl = mentalHealthConsultExpertUrl.toUri().normalizeScheme()
    val mentalHealthCustomContentHtml = HtmlCompat.fromHtml(info.mentalHealthCustomContentHtml, 0).toString()
    when {
        mentalHealthCustomContentHtml.isNotBlank() -> createGenericDialog(this, info)
        // Plain substring test on the unparsed URL, so the number anywhere in it (for example,
        // inside a tel: link) selects this dialog.
        mentalHealthConsultExpertUrl.contains(TOKIO_MARINE_PHONE_NUMBER) -> showTokioMarineDialog(this)
        // Uses the scheme-normalized Uri, so an upper-case scheme such as "HTTPS" still parses the
        // same way.
        mentalHealthConsultationGenericUrl.matchesMindakami() -> showMindakamiDialog(
            this,
            mentalHealthConsultationGenericUrl
        )

        // The category id is appended to the value generateUri hands to the lambda. This branch
        // wins over the configured URL whenever an id is given.
        articleChatCategoryId != null ->
            redirectToUri(
                Deeplink.TELECONSULT_CATEGORY.generateUri { it + articleChatCategoryId.toString() }
            )

        else -> redirectToUri(mentalHealthConsultationGenericUrl)
    }
}

// Fallback: open the teleconsult chat in category "4"
private fun openTeleconsultMentalHealth(context: Context) {
    val intent = Intent(context, ChatMainActivity::class.java)
    intent.data = Deeplink.TELECONSULT_CATEGORY.generateUri { it + "4" }
    context.startActivity(intent)
}

/**
 * An empty URI string goes straight to the teleconsult fallback. Opaque URIs such as "mailto:x"
 * are only logged and still launched. Only ActivityNotFoundException is caught; any other launch
 * error propagates to the caller.
 */
fun Context.redirectToUri(uri: Uri) {
    val mentalHealthConsultationUrl = uri.toString()
    if (mentalHealthConsultationUrl.isBlank()) {
        openTeleconsultMentalHealth(this)
        return
    }

    try {
        if (!uri.isHierarchical) {
            Log.w(TAG, "unexpected URL received: $uri\ntry launching anyway")
        }
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = uri
        })
    } catch (e: ActivityNotFoundException) {
        Logger.e(TAG, "unhandled URL = $uri", e)
        openTeleconsultMentalHealth(this)
    }
}

/**
 * The positive button opens the same normalized URI the condition chain matched. The negative
 * button only dismisses.
 */
private fun showMindakamiDialog(context: Context, mindakamiFullUrl: Uri) {
    val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java) ?: return
    val binding = DialogMindakamiTwoButtonsBinding.inflate(inflater)
    val dialog = ViewUtils.createBaseDialog(context, binding.root)

    binding.tvPositive.setOnClickListener {
        context.redirectToUri(mindakamiFullUrl)
        dialog.dismiss()
    }

    binding.tvNegative.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

private fun Uri.matchesMindakami(): Boolean =
    try {
        var hostname = this.host
        if (hostname != null && hostname.startsWith("www.", ignoreCase = false)) {
            hostname = hostname.substring("www.".length)
        }
        hostname == WHATSAPP_HOSTNAME &&
            this.path == "/send" &&
            this.getQueryParameter("phone") == MINDAKAMI_PHONE_NUMBER
    } catch (e: UnsupportedOperationException) {
        Log.w(TAG, "Not a hierarchical URI")
        false
    } catch (e: NullPointerException) {
        Log.w(TAG, "null key supplied to getQueryParameter")
        false
    }

/**
 * Formats one message with the three resource keys substituted, then makes each key's first
 * occurrence tappable and colored. Taps dial the number, compose an email, or open the website.
 */
private fun showTokioMarineDialog(context: Context) {
    val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java) ?: return
    val binding = DialogTokioMarineBinding.inflate(inflater)
    val tokioMarinePhoneNumberKey = context.getString(R.string.mental_health_tokio_marine_key_phone)
    val tokioMarineEmailKey = context.getString(R.string.mental_health_tokio_marine_key_email)
    val tokioMarineWebsiteKey = context.getString(R.string.mental_health_tokio_marine_key_website)
    var secompletetext = context.getString(
        R.string.mental_health_tokio_marine_popup_message,
        tokioMarinePhoneNumberKey,
        tokioMarineEmailKey,
        tokioMarineWebsiteKey
    )
    val ss = SpannableString(secompletetext)
    // indexOf finds the first occurrence, so the span lands on the first place the key appears in
    // the formatted message.
    val start = secompletetext.indexOf(tokioMarinePhoneNumberKey)
    val tokioMarinePhoneNumberClickableSpan: ClickableSpan = clickableSpan {
        NavigationUtils.navigateToCall(context, TOKIO_MARINE_PHONE_NUMBER)
    }
    ss.setSpan(tokioMarinePhoneNumberClickableSpan, start, start + tokioMarinePhoneNumberKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setForegroundColorSpan(context, R.color.peachy_pink, start, start + tokioMarinePhoneNumberKey.length)
    // Adding spans does not change the characters, so this string matches the formatted text and
    // later indices refer to the same positions.
    secompletetext = ss.toString()
    val indexEmail = secompletetext.indexOf(tokioMarineEmailKey)
    val tokioMarineEmailClickableSpan: ClickableSpan = clickableSpan {
        with(NavigationUtils) { context.navigateToEmail(tokioMarineEmailKey) }
    }
    ss.setSpan(tokioMarineEmailClickableSpan, indexEmail, indexEmail + tokioMarineEmailKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setForegroundColorSpan(context, R.color.peachy_pink, indexEmail, indexEmail + tokioMarineEmailKey.length)
    secompletetext = ss.toString()
    val indexWeb = secompletetext.indexOf(tokioMarineWebsiteKey)
    val tokioMarineWebsiteClickableSpan: ClickableSpan = clickableSpan {
        NavigationUtils.navigateToExternalWeb(context, tokioMarineWebsiteKey)
    }
    ss.setSpan(tokioMarineWebsiteClickableSpan, indexWeb, indexWeb + tokioMarineWebsiteKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setForegroundColorSpan(context, R.color.peachy_pink, indexWeb, indexWeb + tokioMarineWebsiteKey.length)
    // Without a movement method, taps on the ClickableSpans would not be delivered.
    binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
    binding.tvMessage.text = ss
    val tokioMarineDialog = ViewUtils.createBaseDialog(context, binding.root)

    // The positive button dials the same number as the phone span.
    binding.tvPositive.setOnClickListener {
        NavigationUtils.navigateToCall(context, TOKIO_MARINE_PHONE_NUMBER)
        tokioMarineDialog.dismiss()
    }

    binding.tvNegative.setOnClickListener {
        tokioMarineDialog.dismiss()
    }

    tokioMarineDialog.show()
}

/**
 * Reuses the two-button layout, filling its image, message and labels from info. A blank image or
 * message hides its view, and a blank label keeps the layout's default text.
 */
private fun createGenericDialog(context: Context, info: MentalHealthInfo) {
    val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java) ?: return
    val mentalHealthConsultationGenericUrl = info.mentalHealthConsultExpertUrl
    val mentalHealthConsultationGenericContent = HtmlCompat.fromHtml(info.mentalHealthCustomContentHtml, 0)
    val mentalHealthConsultationGenericButtonPositive = info.mentalHealthRightButtonText
    val mentalHealthConsultationGenericButtonNegative = info.mentalHealthLeftButtonText
    val mentalHealthConsultationGenericImageUrl = info.mentalHealthCustomContentLogo

    // Normalized the same way as in handleMentalHealthConditions. A blank URL still reaches the
    // teleconsult fallback through redirectToUri.
    val mentalHealthConsultationGenericUri = mentalHealthConsultationGenericUrl.toUri().normalizeScheme()

    val binding = DialogMindakamiTwoButtonsBinding.inflate(inflater)
    val genericDialog = ViewUtils.createBaseDialog(context, binding.root)

    if (mentalHealthConsultationGenericImageUrl.isNotBlank()) {
        with(binding.ivIcon) {
            visibility = View.VISIBLE
            Glide.with(context)
                .load(mentalHealthConsultationGenericImageUrl)
                .into(this)
        }
    } else {
        binding.ivIcon.visibility = View.GONE
    }

    if (mentalHealthConsultationGenericContent.isNotBlank()) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = mentalHealthConsultationGenericContent
        // Makes links inside the rendered HTML respond to taps.
        binding.tvMessage.movementMethod = LinkMovementMethodCompat.getInstance()
    } else {
        binding.tvMessage.visibility = View.GONE
    }

    if (mentalHealthConsultationGenericButtonNegative.isNotBlank()) {
        binding.tvNegative.text = mentalHealthConsultationGenericButtonNegative
    }

    if (mentalHealthConsultationGenericButtonPositive.isNotBlank()) {
        binding.tvPositive.text = mentalHealthConsultationGenericButtonPositive
    }

    binding.tvPositive.setOnClickListener {
        context.redirectToUri(mentalHealthConsultationGenericUri)
        genericDialog.dismiss()
    }

    binding.tvNegative.setOnClickListener {
        genericDialog.dismiss()
    }

    genericDialog.show()
}
