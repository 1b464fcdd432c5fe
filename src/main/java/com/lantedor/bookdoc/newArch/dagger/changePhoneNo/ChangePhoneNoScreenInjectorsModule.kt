/*
 * Generates a dagger-android subcomponent and injector for ChangePhoneNoActivity, so that activity
 * can be member-injected.
 */
package com.lantedor.bookdoc.newArch.dagger.changePhoneNo

import com.lantedor.bookdoc.newArch.features.changePhoneNo.ChangePhoneNoActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChangePhoneNoScreenInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesChangePhoneNoActivity(): ChangePhoneNoActivity
}
