/*
 * Bundles the screen injectors and view-model binding into one Dagger module.
 */
package com.lantedor.newArch.features.partnerprograms.menarini.di

import dagger.Module

@Module(includes = [MenariniScreensModule::class, MenariniViewModelModule::class])
abstract class MenariniModule
