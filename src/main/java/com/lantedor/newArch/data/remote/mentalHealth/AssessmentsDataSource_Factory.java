/*
 * Supplies AssessmentsDataSource objects to Dagger from a MentalHealthRemoteApiV2, a BackendLocale
 * and a page size. get resolves the three providers and newInstance passes them to the
 * constructor. The page size arrives as a boxed Integer and is unboxed into an int on the way.
 */
package com.lantedor.newArch.data.remote.mentalHealth;

import com.lantedor.newArch.data.remote.BackendLocale;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssessmentsDataSource_Factory implements Factory<AssessmentsDataSource> {
  private final Provider<MentalHealthRemoteApiV2> remoteApiV2Provider;

  private final Provider<BackendLocale> localeProvider;

  /**
   * Because newInstance takes a primitive int, a null from this provider would throw a
   * NullPointerException during unboxing in get.
   */
  private final Provider<Integer> pageSizeProvider;

  private AssessmentsDataSource_Factory(
      Provider<MentalHealthRemoteApiV2> remoteApiV2Provider,
      Provider<BackendLocale> localeProvider, Provider<Integer> pageSizeProvider) {
    this.remoteApiV2Provider = remoteApiV2Provider;
    this.localeProvider = localeProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public AssessmentsDataSource get() {
    // Locale and page size are read again on each call, so a provider that starts returning a
    // different value affects only data sources built afterwards.
    return newInstance(remoteApiV2Provider.get(), localeProvider.get(), pageSizeProvider.get());
  }

  public static AssessmentsDataSource_Factory create(
      Provider<MentalHealthRemoteApiV2> remoteApiV2Provider,
      Provider<BackendLocale> localeProvider, Provider<Integer> pageSizeProvider) {
    return new AssessmentsDataSource_Factory(remoteApiV2Provider, localeProvider, pageSizeProvider);
  }

  public static AssessmentsDataSource newInstance(MentalHealthRemoteApiV2 remoteApiV2,
      BackendLocale locale, int pageSize) {
    return new AssessmentsDataSource(remoteApiV2, locale, pageSize);
  }
}
