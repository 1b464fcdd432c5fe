/*
 * Generates a dagger-android subcomponent and injector factory for AccountDeletionActivity, so the
 * activity can request its dependencies at runtime.
 */
package com.lantedor.bookdoc.newArch.dagger.accountDeletion

import com.lantedor.bookdoc.newArch.features.accountDeletion.AccountDeletionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountDeletionScreenInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesActivity(): AccountDeletionActivity
}
