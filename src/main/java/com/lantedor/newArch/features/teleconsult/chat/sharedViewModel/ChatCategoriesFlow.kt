/*
 * Turns a flow of promo codes into a flow of their chat category lists, via
 * ChatCategoriesCollector.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatCategorySelection
import com.lantedor.newArch.models.ChatPromoCode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatCategoriesFlow(
    private val flow: Flow<ChatPromoCode?>,
) : Flow<List<ChatCategorySelection>?> {

    override suspend fun collect(collector: FlowCollector<List<ChatCategorySelection>?>) {
        // Each collect subscribes upstream anew; this class holds no cached value.
        flow.collect(ChatCategoriesCollector(collector))
    }
}
