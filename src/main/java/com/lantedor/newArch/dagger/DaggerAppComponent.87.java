package com.lantedor.newArch.dagger;

import com.lantedor.newArch.dagger.accountDeletion.AccountDeletionScreenInjectorsModule_ContributesActivity;
import com.lantedor.newArch.features.accountDeletion.AccountDeletionActivity;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.healthManagement.AboutMonitorActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAboutMonitorActivity;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {
  /**
   * Builds one account deletion subcomponent per activity, all sharing the single app component
   * passed in.
   */
  private static final class AccountDeletionActivitySubcomponentFactory implements AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountDeletionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent create(AccountDeletionActivity instance) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AccountDeletionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AboutMonitorActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAboutMonitorActivity.AboutMonitorActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AboutMonitorActivitySubcomponentImpl aboutMonitorActivitySubcomponentImpl = this;

    AboutMonitorActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AboutMonitorActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AboutMonitorActivity activity) {
      injectAboutMonitorActivity(activity);
    }

    /**
     * Sets the fields declared by BaseNavActivityWithDagger and returns the same activity it was
     * given.
     */
    private AboutMonitorActivity injectAboutMonitorActivity(AboutMonitorActivity instance) {
      // The android injector is set before the view model factory; both come from the shared app
      // component, so every AboutMonitorActivity draws on the same app-level bindings.
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is asked again on every injection, so each activity gets whatever instance
      // the provider yields at that moment.
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AboutMonitorActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAboutMonitorActivity.AboutMonitorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutMonitorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAboutMonitorActivity.AboutMonitorActivitySubcomponent create(AboutMonitorActivity instance) {
      // A null activity fails here with NullPointerException, so inject never receives a null
      // instance.
      Preconditions.checkNotNull(instance);
      return new AboutMonitorActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
