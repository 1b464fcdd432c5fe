/*
 * Fills the monthly and yearly price labels on the premium programme screen from a successful
 * PublicPremium result, matching packages by type.
 */
package com.lantedor.newArch.features.settings.premium

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.newArch.utils.toCurrencyFormat
import kotlinx.coroutines.flow.FlowCollector

internal class PublicPremiumPriceCollector(
    private val activity: PremiumProgrammeActivity,
) : FlowCollector<Resource.Success<PublicPremium>> {
    override suspend fun emit(value: Resource.Success<PublicPremium>) {
        val publicPremium = value.data

        // find takes the first package of each type; null data, a null package list or no match
        // leaves that price null.
        val priceYear = publicPremium?.packages?.find { it.name == PackageType.YEARLY_PACKAGE }
        val priceMonth = publicPremium?.packages?.find { it.name == PackageType.MONTHLY_PACKAGE }

        // A missing package or cost shows the fixed fallback text instead.
        activity.binding.tvPremiumMonthlyPrice.text = priceMonth?.cost?.toCurrencyFormat() ?: "RM 8.00"
        activity.binding.tvPremiumYearlyPrice.text = priceYear?.cost?.toCurrencyFormat() ?: "RM 80.00"
    }
}
