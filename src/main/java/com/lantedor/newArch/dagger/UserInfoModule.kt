/*
 * Binds the UserInfoRepository interface to UserInfoRepositoryImpl without a scope, so sharing
 * depends on the implementation class.
 */
package com.lantedor.newArch.dagger

import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserInfoModule {

    @Binds
    abstract fun provideUserRepository(repository: UserInfoRepositoryImpl): UserInfoRepository
}
