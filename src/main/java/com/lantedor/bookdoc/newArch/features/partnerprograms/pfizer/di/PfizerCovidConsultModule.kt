/*
 * Combines the view-model and screen modules into one includable Dagger module.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.di

import dagger.Module

@Module(includes = [PfizerViewModelModule::class, PfizerScreensModule::class])
abstract class PfizerCovidConsultModule
