/*
 * Groups the account deletion activity injector and its view model binding.
 */
package com.lantedor.newArch.dagger.accountDeletion

import dagger.Module

@Module(
    includes = [AccountDeletionScreenInjectorsModule::class, AccountDeletionViewModelModule::class]
)
class AccountDeletionModule
