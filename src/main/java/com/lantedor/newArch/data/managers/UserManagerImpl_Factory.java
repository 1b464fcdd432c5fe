/*
 * Provides UserManagerImpl for Dagger. create stores a PreferencesManager provider, and get
 * fetches one preferences object and passes it to newInstance, which calls the constructor.
 * Managers from separate get calls share preferences only if the provider returns the same object.
 */
package com.lantedor.newArch.data.managers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for UserManagerImpl; each get builds a new manager over the preferences the
 * provider returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagerImpl_Factory implements Factory<UserManagerImpl> {
  private final Provider<PreferencesManager> preferenceManagerProvider;

  private UserManagerImpl_Factory(Provider<PreferencesManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public UserManagerImpl get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static UserManagerImpl_Factory create(
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new UserManagerImpl_Factory(preferenceManagerProvider);
  }

  // Builds a manager without Dagger from a preferences object the caller supplies.
  public static UserManagerImpl newInstance(PreferencesManager preferenceManager) {
    return new UserManagerImpl(preferenceManager);
  }
}
