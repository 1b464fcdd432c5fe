/*
 * Bundles the change-phone-number view model binding and activity injector. It also supplies a
 * libphonenumber PhoneNumberUtil created from the injected Context.
 */
package com.lantedor.bookdoc.newArch.dagger.changePhoneNo

import android.content.Context
import com.lantedor.bookdoc.newArch.dagger.healthCarnival.ChangePhoneNoViewModel
import dagger.Module
import dagger.Provides
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

@Module(
    includes = [
        ChangePhoneNoViewModel::class,
        ChangePhoneNoScreenInjectorsModule::class,
    ]
)
class ChangePhoneNoModule {

    /**
     * This binding is unscoped, so every injection point calls createInstance again and gets a new
     * PhoneNumberUtil.
     */
    @Provides
    fun providesPhoneNumberUtil(context: Context): PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

}
