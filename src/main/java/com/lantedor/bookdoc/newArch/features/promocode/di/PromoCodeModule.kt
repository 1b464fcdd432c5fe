/*
 * Groups the promo code injector and ViewModel modules so that one include brings in both.
 */
package com.lantedor.bookdoc.newArch.features.promocode.di

import dagger.Module

@Module(includes = [PromoCodeInjectorModule::class, PromoCodeViewModelModule::class])
class PromoCodeModule
