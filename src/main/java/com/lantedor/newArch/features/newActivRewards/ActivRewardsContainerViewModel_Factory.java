/*
 * Hands out ActivRewardsContainerViewModel objects that need no dependencies, through one factory
 * object shared by every caller of create().
 */
package com.lantedor.newArch.features.newActivRewards;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivRewardsContainerViewModel_Factory implements Factory<ActivRewardsContainerViewModel> {
  @Override
  public ActivRewardsContainerViewModel get() {
    return newInstance();
  }

  public static ActivRewardsContainerViewModel_Factory create() {
    // The holder class is initialized on first use and only once, so every create() call returns
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static ActivRewardsContainerViewModel newInstance() {
    return new ActivRewardsContainerViewModel();
  }

  private static final class InstanceHolder {
    static final ActivRewardsContainerViewModel_Factory INSTANCE = new ActivRewardsContainerViewModel_Factory();
  }
}
