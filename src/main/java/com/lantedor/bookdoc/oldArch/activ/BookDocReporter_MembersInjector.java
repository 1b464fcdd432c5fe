/*
 * Sets the preferenceManager field of a BookDocReporter from a Provider; the constructor or create
 * captures the provider, and injectMembers pulls a value and passes it to the static
 * injectPreferenceManager, which writes the field directly.
 */
package com.lantedor.bookdoc.oldArch.activ;

import com.lantedor.bookdoc.newArch.data.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDocReporter_MembersInjector implements MembersInjector<BookDocReporter> {
  private final Provider<PreferencesManager> preferenceManagerProvider;

  public BookDocReporter_MembersInjector(Provider<PreferencesManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<BookDocReporter> create(
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new BookDocReporter_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(BookDocReporter instance) {
    // A new get call runs on each injection, so sharing one manager depends on the provider's
    // binding.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(BookDocReporter instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
