/*
 * Combines the account-deletion activity injector and view model binding into one module that a
 * component can include.
 */
package com.lantedor.bookdoc.newArch.dagger.accountDeletion

import dagger.Module

@Module(includes = [AccountDeletionScreenInjectorsModule::class, AccountDeletionViewModelModule::class])
class AccountDeletionModule {

}
