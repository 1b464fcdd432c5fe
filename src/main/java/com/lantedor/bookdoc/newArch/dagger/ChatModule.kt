/*
 * Binds the chat and configuration interfaces to their implementations. ChatRepository,
 * TwilioDataSource and TwilioChatRepository are singletons. The configuration pair is unscoped, so
 * each injection can receive a fresh instance. TwilioDataSourceImpl is built from RemoteService,
 * and TwilioChatRepositoryImpl wraps that single data source, so every chat consumer goes through
 * one shared pair.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.lantedor.bookdoc.newArch.data.remote.ConfigurationDataSource
import com.lantedor.bookdoc.newArch.data.remote.ConfigurationDataSourceImpl
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.chat.TwilioDataSource
import com.lantedor.bookdoc.newArch.data.remote.chat.TwilioDataSourceImpl
import com.lantedor.bookdoc.newArch.data.repository.ConfigurationRepository
import com.lantedor.bookdoc.newArch.data.repository.ConfigurationRepositoryImpl
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepositoryImpl
import com.lantedor.bookdoc.newArch.data.repository.chat.TwilioChatRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.TwilioChatRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ChatModule {

    @Provides
    @Singleton
    fun provideChatRepository(chatRepository: ChatRepositoryImpl): ChatRepository {
        return chatRepository
    }

    @Provides
    fun provideConfigurationRepository(configurationRepositoryImpl: ConfigurationRepositoryImpl): ConfigurationRepository {
        return configurationRepositoryImpl
    }

    @Provides
    fun provideConfigurationDataSource(configurationDataSourceImpl: ConfigurationDataSourceImpl): ConfigurationDataSource {
        return configurationDataSourceImpl
    }

    @Provides
    @Singleton
    fun providesTwilioChatDataSource(remoteService: RemoteService): TwilioDataSource {
        return TwilioDataSourceImpl(remoteService)
    }

    @Provides
    @Singleton
    fun providesTwilioRepository(twilioDataSource: TwilioDataSource): TwilioChatRepository {
        return TwilioChatRepositoryImpl(twilioDataSource)
    }
}
