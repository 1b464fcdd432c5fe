/*
 * Supplies LeaderboardFilterViewModel instances that need no dependencies: create() hands out one
 * shared factory, and each get() builds a fresh view model.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter;

import dagger.internal.Factory;

public final class LeaderboardFilterViewModel_Factory implements Factory<LeaderboardFilterViewModel> {
  @Override
  public LeaderboardFilterViewModel get() {
    return newInstance();
  }

  public static LeaderboardFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaderboardFilterViewModel newInstance() {
    return new LeaderboardFilterViewModel();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final LeaderboardFilterViewModel_Factory INSTANCE = new LeaderboardFilterViewModel_Factory();
  }
}
