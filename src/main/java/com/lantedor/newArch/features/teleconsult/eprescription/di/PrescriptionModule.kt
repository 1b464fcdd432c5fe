/*
 * Bundles the injector and ViewModel modules so that one inclusion brings in both.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.di

import dagger.Module

@Module(includes = [PrescriptionInjectorModule::class, PrescriptionViewModelModule::class])
class PrescriptionModule
