/*
 * Declares an empty Dagger module that contributes no bindings yet.
 */
package com.lantedor.newArch.features.base.daggerMvvm

import dagger.Module

@Module
abstract class ScreenBuildersModule {

}
