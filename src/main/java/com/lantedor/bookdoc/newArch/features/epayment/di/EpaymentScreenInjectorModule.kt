/*
 * Has Dagger Android generate a subcomponent whose injector supplies dependencies to
 * EpaymentActivity.
 */
package com.lantedor.bookdoc.newArch.features.epayment.di

import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EpaymentScreenInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesEpaymentActivity(): EpaymentActivity
}
