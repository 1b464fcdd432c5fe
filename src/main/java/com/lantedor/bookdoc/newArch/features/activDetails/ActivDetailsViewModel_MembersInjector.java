/*
 * Fills the activDetailsRepository field of an existing ActivDetailsViewModel instead of building
 * the view model. injectMembers pulls a repository from the provider and passes it to the static
 * setter, which assigns the field directly.
 */
package com.lantedor.bookdoc.newArch.features.activDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivDetailsViewModel_MembersInjector implements MembersInjector<ActivDetailsViewModel> {
  private final Provider<ActivDetailsRepository> activDetailsRepositoryProvider;

  public ActivDetailsViewModel_MembersInjector(
      Provider<ActivDetailsRepository> activDetailsRepositoryProvider) {
    this.activDetailsRepositoryProvider = activDetailsRepositoryProvider;
  }

  public static MembersInjector<ActivDetailsViewModel> create(
      Provider<ActivDetailsRepository> activDetailsRepositoryProvider) {
    return new ActivDetailsViewModel_MembersInjector(activDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivDetailsViewModel instance) {
    // The provider is queried once for each injected instance.
    injectActivDetailsRepository(instance, activDetailsRepositoryProvider.get());
  }

  public static void injectActivDetailsRepository(ActivDetailsViewModel instance,
      ActivDetailsRepository activDetailsRepository) {
    // Direct assignment works because the field can be reached from this class in the same
    // package. Calling it again replaces any earlier repository.
    instance.activDetailsRepository = activDetailsRepository;
  }
}
