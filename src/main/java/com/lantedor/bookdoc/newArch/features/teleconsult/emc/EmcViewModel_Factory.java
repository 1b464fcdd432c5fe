/*
 * Builds EmcViewModel instances for Dagger by pulling an EmcRepository from a provider and passing
 * it to the view model's constructor.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc;

import com.lantedor.bookdoc.newArch.data.repository.EmcRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmcViewModel_Factory implements Factory<EmcViewModel> {
  private final Provider<EmcRepository> emcRepositoryProvider;

  public EmcViewModel_Factory(Provider<EmcRepository> emcRepositoryProvider) {
    this.emcRepositoryProvider = emcRepositoryProvider;
  }

  @Override
  public EmcViewModel get() {
    // Each call creates a new view model. Whether the repository is shared between calls depends
    // on the provider passed in.
    return newInstance(emcRepositoryProvider.get());
  }

  public static EmcViewModel_Factory create(Provider<EmcRepository> emcRepositoryProvider) {
    return new EmcViewModel_Factory(emcRepositoryProvider);
  }

  /**
   * This is the plain constructor path, so callers that already hold a repository can skip the
   * provider.
   */
  public static EmcViewModel newInstance(EmcRepository emcRepository) {
    return new EmcViewModel(emcRepository);
  }
}
