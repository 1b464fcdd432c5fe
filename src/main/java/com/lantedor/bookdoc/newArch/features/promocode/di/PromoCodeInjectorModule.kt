/*
 * Registers PromoCodeActivity and PromoCodeHistoryActivity with dagger-android, so each activity
 * gets a generated subcomponent able to inject its fields once this module is included in a
 * component.
 */
package com.lantedor.bookdoc.newArch.features.promocode.di

import com.lantedor.bookdoc.newArch.features.promocode.PromoCodeActivity
import com.lantedor.bookdoc.newArch.features.promocode.PromoCodeHistoryActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PromoCodeInjectorModule {
    @ContributesAndroidInjector
    abstract fun contributesPromoCodeActivity(): PromoCodeActivity

    @ContributesAndroidInjector
    abstract fun contributesPromoCodeHistoryActivity(): PromoCodeHistoryActivity

}
