/*
 * Registers the account deletion activity for member injection through a Dagger subcomponent
 * generated for it.
 */
package com.lantedor.newArch.dagger.accountDeletion

import com.lantedor.newArch.features.accountDeletion.AccountDeletionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountDeletionScreenInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesActivity(): AccountDeletionActivity
}
