/*
 * Builds MentalHealthArticleDetailsViewModel for Dagger. create stores the repository provider,
 * and each get pulls a MentalHealthContainerRepositoryImpl from it and constructs the view model
 * through newInstance. No result is kept, so each get yields a new view model.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.article;

import com.lantedor.bookdoc.newArch.data.repository.mentalHealth.MentalHealthContainerRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentalHealthArticleDetailsViewModel_Factory implements Factory<MentalHealthArticleDetailsViewModel> {
  private final Provider<MentalHealthContainerRepositoryImpl> repositoryProvider;

  public MentalHealthArticleDetailsViewModel_Factory(
      Provider<MentalHealthContainerRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MentalHealthArticleDetailsViewModel get() {
    // newInstance is static so that code already holding a repository can build the view model
    // without creating a factory.
    return newInstance(repositoryProvider.get());
  }

  public static MentalHealthArticleDetailsViewModel_Factory create(
      Provider<MentalHealthContainerRepositoryImpl> repositoryProvider) {
    return new MentalHealthArticleDetailsViewModel_Factory(repositoryProvider);
  }

  public static MentalHealthArticleDetailsViewModel newInstance(
      MentalHealthContainerRepositoryImpl repository) {
    return new MentalHealthArticleDetailsViewModel(repository);
  }
}
