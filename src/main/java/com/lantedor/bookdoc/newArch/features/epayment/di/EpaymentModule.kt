/*
 * Groups the epayment view model binding and activity injector modules into one Dagger module.
 */
package com.lantedor.bookdoc.newArch.features.epayment.di

import dagger.Module

@Module(
    includes = [
        EpaymentViewModelModule::class,
        EpaymentScreenInjectorModule::class
    ]
)
class EpaymentModule
