/*
 * Tells Dagger which implementation backs each manager interface and supplies a Geocoder built
 * from the injected Context. The preferences, app and location bindings are scoped @Singleton, so
 * one instance is shared per component, while the user manager binding carries no scope.
 */
package com.lantedor.newArch.dagger

import android.content.Context
import android.location.Geocoder
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.AppManagerImpl
import com.lantedor.newArch.data.managers.FusionLocationManager
import com.lantedor.newArch.data.managers.LocationManager
import com.lantedor.newArch.data.managers.PreferencesManager
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.managers.UserManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import jakarta.inject.Singleton

@Module
interface ManagersModule {

    companion object {

        /**
         * Unscoped, so every injection point receives a fresh Geocoder.
         */
        @Provides
        fun provideGeoCoder(context: Context) = Geocoder(context)
    }

    @Binds
    @Singleton
    fun bindsSharedPrefsManager(preferencesManagerImpl: PreferencesManagerImpl): PreferencesManager

    /**
     * No scope here, so the binding itself does not share a UserManagerImpl between injection
     * points.
     */
    @Binds
    fun bindsUserManager(userManager: UserManagerImpl): UserManager

    @Binds
    @Singleton
    fun bindsAppManager(appManager: AppManagerImpl): AppManager


    @Binds
    @Singleton
    fun bindsLocationManager(fusionLocationManager: FusionLocationManager): LocationManager
}
