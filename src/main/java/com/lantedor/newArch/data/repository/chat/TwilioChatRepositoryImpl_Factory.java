/*
 * Supplies TwilioChatRepositoryImpl to Dagger from a provider of the Twilio data source; get
 * resolves the provider and builds the repository through newInstance.
 */
package com.lantedor.newArch.data.repository.chat;

import com.lantedor.newArch.data.remote.chat.TwilioDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for TwilioChatRepositoryImpl; a new instance is built from the providers on every get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwilioChatRepositoryImpl_Factory implements Factory<TwilioChatRepositoryImpl> {
  private final Provider<TwilioDataSource> twilioDataSourceProvider;

  private TwilioChatRepositoryImpl_Factory(Provider<TwilioDataSource> twilioDataSourceProvider) {
    this.twilioDataSourceProvider = twilioDataSourceProvider;
  }

  @Override
  public TwilioChatRepositoryImpl get() {
    // Each call builds a fresh repository, since nothing is cached in this factory; any sharing
    // comes from the component holding it.
    return newInstance(twilioDataSourceProvider.get());
  }

  public static TwilioChatRepositoryImpl_Factory create(Provider<TwilioDataSource> twilioDataSourceProvider) {
    return new TwilioChatRepositoryImpl_Factory(twilioDataSourceProvider);
  }

  public static TwilioChatRepositoryImpl newInstance(TwilioDataSource twilioDataSource) {
    return new TwilioChatRepositoryImpl(twilioDataSource);
  }
}
