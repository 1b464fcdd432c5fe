/*
 * Provides the phone number utility and pulls in the change phone number activity injector and its
 * view model binding.
 */
package com.lantedor.newArch.dagger.changePhoneNo

import android.content.Context
import com.lantedor.newArch.dagger.healthCarnival.ChangePhoneNoViewModel
import dagger.Module
import dagger.Provides
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import jakarta.inject.Singleton

@Module(
    includes = [ChangePhoneNoViewModel::class, ChangePhoneNoScreenInjectorsModule::class]
)
class ChangePhoneNoModule {

    /**
     * Scoped, so createInstance runs once per component; it requires a Context binding.
     */
    @Provides
    @Singleton
    fun providesPhoneNumberUtil(context: Context): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(context)
    }
}
