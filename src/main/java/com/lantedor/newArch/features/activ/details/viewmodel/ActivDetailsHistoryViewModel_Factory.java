/*
 * Builds ActivDetailsHistoryViewModel for Dagger, with ActivDetailsRepository as its single
 * constructor dependency. create keeps the repository provider, get resolves it on demand, and
 * newInstance performs the actual construction.
 */
package com.lantedor.newArch.features.activ.details.viewmodel;

import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivDetailsHistoryViewModel_Factory implements Factory<ActivDetailsHistoryViewModel> {
  private final Provider<ActivDetailsRepository> activDetailsRepositoryProvider;

  private ActivDetailsHistoryViewModel_Factory(
      Provider<ActivDetailsRepository> activDetailsRepositoryProvider) {
    this.activDetailsRepositoryProvider = activDetailsRepositoryProvider;
  }

  @Override
  public ActivDetailsHistoryViewModel get() {
    // The provider is resolved at call time, not at creation time, so a repository that is bound
    // later or scoped differently is still picked up.
    return newInstance(activDetailsRepositoryProvider.get());
  }

  public static ActivDetailsHistoryViewModel_Factory create(
      Provider<ActivDetailsRepository> activDetailsRepositoryProvider) {
    return new ActivDetailsHistoryViewModel_Factory(activDetailsRepositoryProvider);
  }

  // Static so tests or other wiring code can build the view model from an existing repository
  // without any provider.
  public static ActivDetailsHistoryViewModel newInstance(
      ActivDetailsRepository activDetailsRepository) {
    return new ActivDetailsHistoryViewModel(activDetailsRepository);
  }
}
