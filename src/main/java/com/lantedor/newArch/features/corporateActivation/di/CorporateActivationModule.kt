/*
 * Dagger module that brings in the popup activity's injector registration.
 */
package com.lantedor.newArch.features.corporateActivation.di

import dagger.Module

@Module(includes = [CorporateActivationInjectorModule::class])
class CorporateActivationModule {
}
