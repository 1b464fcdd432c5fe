/*
 * Builds MentalHealthReminderViewModel for Dagger. The factory holds a provider of the container
 * repository, and get asks it for a repository and hands it to the static newInstance, which calls
 * the view model constructor. create and the public constructor are equivalent ways to make the
 * factory.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.reminder;

import com.lantedor.bookdoc.newArch.data.repository.mentalHealth.MentalHealthContainerRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentalHealthReminderViewModel_Factory implements Factory<MentalHealthReminderViewModel> {
  private final Provider<MentalHealthContainerRepositoryImpl> repositoryProvider;

  public MentalHealthReminderViewModel_Factory(
      Provider<MentalHealthContainerRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MentalHealthReminderViewModel get() {
    // Each call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MentalHealthReminderViewModel_Factory create(
      Provider<MentalHealthContainerRepositoryImpl> repositoryProvider) {
    return new MentalHealthReminderViewModel_Factory(repositoryProvider);
  }

  public static MentalHealthReminderViewModel newInstance(
      MentalHealthContainerRepositoryImpl repository) {
    return new MentalHealthReminderViewModel(repository);
  }
}
