package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import android.widget.TextView
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.TextViewLinkHandler
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.twilio.conversations.Message
import java.util.Date

fun Message.toChatMessage(): TwilioChatMessage {
    // The Twilio message sid becomes the chat message sid, and the Message itself is kept so media
    // can be inspected later.
    return TwilioChatMessage(sid, this, dateCreatedAsDate)
}


/**
 * Only academy links are handled; clicks on other links do nothing here.
 */
internal fun TextView.setOnHyperlinkClickListener() {
    val textView = this
    textView.movementMethod = object : TextViewLinkHandler() {
        override fun onLinkClick(url: String?) {
            val preferencesManager = PreferencesManagerImpl(textView.context)
            // When no academy link is stored the check falls back to an empty string, which every
            // url contains, so then any link opens in the in-app webview.
            if (url != null && url.contains(preferencesManager.academyLink ?: "")) {
                NavigationUtils.navigateToNewWebview(textView.context, url, "")
            }
        }

    }
}

/**
 * Time format util to get hh:mm aa String from Date
 */
internal fun Date?.formatDateIntoHourAndMinute() = DateTimeUtilsX.formatDateIntoString(
    this ?: Date(),
    "hh:mm aa"
).replace("am", "AM")
    .replace("pm", "PM")
