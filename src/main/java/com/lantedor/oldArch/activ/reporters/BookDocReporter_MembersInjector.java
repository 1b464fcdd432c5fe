/*
 * Injects a PreferencesManager into a BookDocReporter. create() wraps the provider, and
 * injectMembers() takes a value from it for each instance. The static injectPreferenceManager()
 * performs the field assignment, so it can also be called on its own.
 */
package com.lantedor.oldArch.activ.reporters;

import com.lantedor.newArch.data.managers.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BookDocReporter_MembersInjector implements MembersInjector<BookDocReporter> {
  private final Provider<PreferencesManager> preferenceManagerProvider;

  private BookDocReporter_MembersInjector(
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<BookDocReporter> create(
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new BookDocReporter_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(BookDocReporter instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(BookDocReporter instance,
      PreferencesManager preferenceManager) {
    // This direct field write requires preferenceManager in BookDocReporter to be non-private and
    // reachable from this package.
    instance.preferenceManager = preferenceManager;
  }
}
