/*
 * Adapts a category-list collector to accept promo codes, forwarding each one's chatCategories
 * downstream.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatCategorySelection
import com.lantedor.newArch.models.ChatPromoCode

import kotlinx.coroutines.flow.FlowCollector

class ChatCategoriesCollector<T>(
    private val collector: FlowCollector<List<ChatCategorySelection>?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null promo code forwards null; any other non-ChatPromoCode value fails the cast.
        collector.emit((value as ChatPromoCode?)?.chatCategories)
    }
}
