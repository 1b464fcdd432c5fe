/*
 * Points the configuration, Twilio chat and general chat data-source and repository interfaces at
 * their Impl classes. @Binds only aliases types, so each Impl must be constructible by Dagger, and
 * any scope comes from the Impl class.
 */
package com.lantedor.newArch.dagger

import com.lantedor.newArch.data.remote.ConfigurationDataSource
import com.lantedor.newArch.data.remote.ConfigurationDataSourceImpl
import com.lantedor.newArch.data.remote.chat.TwilioDataSource
import com.lantedor.newArch.data.remote.chat.TwilioDataSourceImpl
import com.lantedor.newArch.data.repository.ConfigurationRepository
import com.lantedor.newArch.data.repository.ConfigurationRepositoryImpl
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl
import com.lantedor.newArch.data.repository.chat.TwilioChatRepository
import com.lantedor.newArch.data.repository.chat.TwilioChatRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface ChatModule {
    @Binds
    fun provideConfigurationDataSource(configurationDataSourceImpl: ConfigurationDataSourceImpl): ConfigurationDataSource

    @Binds
    fun providesTwilioChatDataSource(dataSource: TwilioDataSourceImpl): TwilioDataSource

    @Binds
    fun providesTwilioRepository(repo: TwilioChatRepositoryImpl): TwilioChatRepository

    @Binds
    fun provideConfigurationRepository(configurationRepositoryImpl: ConfigurationRepositoryImpl): ConfigurationRepository

    @Binds
    fun bindChatRepository(chatRepository: ChatRepositoryImpl): ChatRepository
}
