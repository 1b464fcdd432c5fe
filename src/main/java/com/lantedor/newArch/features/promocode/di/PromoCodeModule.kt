/*
 * Bundles the promo code injector and view model bindings into one module.
 */
package com.lantedor.newArch.features.promocode.di

import dagger.Module

@Module(
    includes = [
        PromoCodeInjectorModule::class,
        PromoCodeViewModelModule::class,
    ]
)
class PromoCodeModule
