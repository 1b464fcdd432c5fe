/*
 * Bundles the injector and view model modules so a single include installs both.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di

import dagger.Module

@Module(
	includes = [
		PrescriptionInjectorModule::class,
		PrescriptionViewModelModule::class
	]
)
class PrescriptionModule
