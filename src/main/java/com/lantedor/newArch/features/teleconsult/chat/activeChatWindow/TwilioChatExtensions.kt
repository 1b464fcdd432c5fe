package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import android.net.Uri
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
            // Only a url whose host is the stored academy link (its part before the first "/")
            // opens in the in-app webview; when no academy link is stored, no link opens.
            val academyLink = preferencesManager.academyLink
            if (url != null && !academyLink.isNullOrEmpty() && Uri.parse(url).host.equals(academyLink, ignoreCase = true)) {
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
