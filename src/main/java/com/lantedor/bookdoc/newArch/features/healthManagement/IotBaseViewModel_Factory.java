/*
 * Supplies IotBaseViewModel objects to Dagger from a single UserManager provider. get() resolves
 * the provider and builds the view model through newInstance, which calls the constructor.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement;

import com.lantedor.bookdoc.newArch.data.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IotBaseViewModel_Factory implements Factory<IotBaseViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public IotBaseViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public IotBaseViewModel get() {
    // Each call creates its own view model from the UserManager the provider returns at that time.
    return newInstance(userManagerProvider.get());
  }

  public static IotBaseViewModel_Factory create(Provider<UserManager> userManagerProvider) {
    return new IotBaseViewModel_Factory(userManagerProvider);
  }

  public static IotBaseViewModel newInstance(UserManager userManager) {
    return new IotBaseViewModel(userManager);
  }
}
