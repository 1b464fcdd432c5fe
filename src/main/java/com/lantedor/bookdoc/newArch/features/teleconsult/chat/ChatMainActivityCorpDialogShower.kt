/*
 * Adapts the chat activity into a promo-code callback: each ChatPromoCode it receives goes
 * straight to the activity's showCorpDialog.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

import com.lantedor.bookdoc.newArch.models.ChatPromoCode

internal class ChatMainActivityCorpDialogShower(
    private val activity: ChatMainActivity
) : (ChatPromoCode) -> Unit {
    override fun invoke(promo: ChatPromoCode) {
        activity.showCorpDialog(promo)
    }
}
