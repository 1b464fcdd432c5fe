/*
 * Dagger module that maps the manager interfaces to their implementations and supplies the current
 * user and a Geocoder. The four manager bindings and the Geocoder are marked @Singleton, so each
 * gives one shared instance per component. The User provider is unscoped and asks the user manager
 * again on every injection.
 */
package com.lantedor.bookdoc.newArch.dagger

import android.content.Context
import android.location.Geocoder

import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.managers.AppManagerImpl
import com.lantedor.bookdoc.newArch.data.managers.FusionLocationManager
import com.lantedor.bookdoc.newArch.data.managers.LocationManager
import com.lantedor.bookdoc.newArch.data.managers.PreferenceManagerImp
import com.lantedor.bookdoc.newArch.data.managers.PreferencesManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.managers.UserManagerImpl
import com.lantedor.bookdoc.oldArch.common.model.User

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ManagersModule {

    @Provides
    @Singleton
    fun provideUserManager(userManager: UserManagerImpl): UserManager = userManager

    @Provides
    @Singleton
    fun provideAppManager(appManager: AppManagerImpl): AppManager = appManager

    @Provides
    @Singleton
    fun provideSharedPrefsManager(preferenceManagerImp: PreferenceManagerImp): PreferencesManager =
        preferenceManagerImp

    @Provides
    @Singleton
    fun provideLocationManager(fusionLocationManager: FusionLocationManager): LocationManager =
        fusionLocationManager

    /**
     * The result may be null, and the receiving object keeps the reference it got at injection
     * time even if getCurrentUser later returns another user.
     */
    @Provides
    fun provideUser(userManager: UserManager): User? {
        return userManager.getCurrentUser()
    }

    @Provides
    @Singleton
    fun provideGeoCoder(context: Context): Geocoder {
        return Geocoder(context)
    }

}
