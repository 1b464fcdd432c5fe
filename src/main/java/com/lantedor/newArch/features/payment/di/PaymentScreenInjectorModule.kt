/*
 * Has Dagger generate an injector so PaymentListActivity gets its fields injected through
 * dagger.android.
 */
package com.lantedor.newArch.features.payment.di

import com.lantedor.newArch.features.payment.PaymentListActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentScreenInjectorModule {
    @ContributesAndroidInjector
    abstract fun contributesPaymentActivity(): PaymentListActivity
}
