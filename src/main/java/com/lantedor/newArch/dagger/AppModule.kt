/*
 * Makes the BookDocApp instance available as Application and its application context as Context,
 * each a singleton.
 */
package com.lantedor.newArch.dagger

import android.app.Application
import android.content.Context
import com.lantedor.BookDocApp
import dagger.Binds
import dagger.Module
import dagger.Provides
import jakarta.inject.Singleton

@Module
interface AppModule {

    @Binds
    @Singleton
    fun bindsApplication(bookDocApp: BookDocApp): Application

    companion object {
        @Singleton
        @Provides
        fun provideContext(bookDocApp: BookDocApp): Context {
            // The application-level context is used, so singletons that hold it never keep an
            // activity alive.
            return bookDocApp.applicationContext
        }
    }
}
