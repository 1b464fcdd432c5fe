/*
 * Registers the change phone number activity for member injection through a Dagger subcomponent
 * generated for it.
 */
package com.lantedor.newArch.dagger.changePhoneNo

import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChangePhoneNoScreenInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesChangePhoneNoActivity(): ChangePhoneNoActivity
}
