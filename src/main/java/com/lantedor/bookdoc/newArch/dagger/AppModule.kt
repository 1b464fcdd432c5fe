/*
 * Maps the single BookDocApp instance to both Context and Application, so any class that injects a
 * Context gets the application object rather than an Activity.
 */
package com.lantedor.bookdoc.newArch.dagger

import android.app.Application
import android.content.Context
import com.lantedor.bookdoc.BookDocApp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(bookDocApp: BookDocApp): Context {
        return bookDocApp
    }

    @Provides
    @Singleton
    fun provideApplication(bookDocApp: BookDocApp): Application {
        return bookDocApp
    }
}
