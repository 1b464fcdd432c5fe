/*
 * Gathers the teleconsult screen and view-model modules, then binds the chat QR-code repository
 * and the chat API data source interfaces to their Impl classes. A site that asks for either
 * interface receives the Impl, which must itself be injectable.
 */
package com.lantedor.newArch.features.teleconsult.di

import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSource
import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl
import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepository
import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepositoryImpl

import dagger.Binds
import dagger.Module

@Module(includes = [TeleconsultScreensModule::class, TeleconsultViewModelModule::class])
interface TeleconsultModule {


    @Binds
    fun bindsChatQrCodeRepository(repo: ChatQrCodeRepositoryImpl): ChatQrCodeRepository

    @Binds
    fun bindsChatApiRemoteDataSource(dataSource: ChatApiRemoteDataSourceImpl) : ChatApiRemoteDataSource
}
