/*
 * Declares Dagger Android injectors for the two promo code activities, so Dagger generates a
 * subcomponent for each and can inject its fields.
 */
package com.lantedor.newArch.features.promocode.di

import com.lantedor.newArch.features.promocode.PromoCodeActivity
import com.lantedor.newArch.features.promocode.PromoCodeHistoryActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PromoCodeInjectorModule {
    @ContributesAndroidInjector
    abstract fun contributesPromoCodeActivity(): PromoCodeActivity

    @ContributesAndroidInjector
    abstract fun contributesPromoCodeHistoryActivity(): PromoCodeHistoryActivity
}
