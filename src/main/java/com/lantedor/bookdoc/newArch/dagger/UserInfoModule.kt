/*
 * Binds the user info repository for Dagger by combining the remote and local data sources into
 * one UserInfoRepositoryImpl. Singleton scope keeps a single repository shared across the
 * component instead of a new one per injection.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.newArch.data.remote.userInfo.UserInfoLocalDataSource
import com.lantedor.bookdoc.newArch.data.remote.userInfo.UserInfoRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserInfoModule {

    @Provides
    @Singleton
    fun provideUserRepository(
        userInfoRemoteDataSource: UserInfoRemoteDataSource,
        userInfoLocalDataSource: UserInfoLocalDataSource
    ): UserInfoRepository {
        return UserInfoRepositoryImpl(userInfoRemoteDataSource,userInfoLocalDataSource)
    }
}
