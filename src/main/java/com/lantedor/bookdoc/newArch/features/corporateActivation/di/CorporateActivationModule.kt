/*
 * Groups the activation injector module so that one include brings it in.
 */
package com.lantedor.bookdoc.newArch.features.corporateActivation.di

import dagger.Module

@Module(
    includes = [
        CorporateActivationInjectorModule::class
    ]
)
class CorporateActivationModule
