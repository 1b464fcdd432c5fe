/*
 * Supplies ChallengeQuizViewModel instances. create stores a ChallengeRepository provider, and
 * each get reads the repository and passes it through newInstance to the constructor, so every
 * call returns a new view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz;

import com.lantedor.newArch.data.repository.cycling.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeQuizViewModel_Factory implements Factory<ChallengeQuizViewModel> {
  private final Provider<ChallengeRepository> repoProvider;

  private ChallengeQuizViewModel_Factory(Provider<ChallengeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChallengeQuizViewModel get() {
    // Whether successive view models share one repository depends on the provider, not on this
    // factory.
    return newInstance(repoProvider.get());
  }

  public static ChallengeQuizViewModel_Factory create(Provider<ChallengeRepository> repoProvider) {
    return new ChallengeQuizViewModel_Factory(repoProvider);
  }

  public static ChallengeQuizViewModel newInstance(ChallengeRepository repo) {
    return new ChallengeQuizViewModel(repo);
  }
}
