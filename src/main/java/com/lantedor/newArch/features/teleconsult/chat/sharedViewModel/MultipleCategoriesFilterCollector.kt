/*
 * Forwards only promo codes holding two or more chat categories to the wrapped collector.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatPromoCode

import kotlinx.coroutines.flow.FlowCollector

class MultipleCategoriesFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val promoCodResponse = value as ChatPromoCode?
        val categoriesCount = promoCodResponse?.chatCategories?.size ?: 0

        if (categoriesCount > 1) {
            collector.emit(value)
        }
    }
}
