/*
 * Gives DeleteAccountActivity its own injector: the subcomponent declared here is built through
 * its factory, which sits in the class-keyed map the injection framework reads for each activity.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Factory available to the binding below.
 */
@dagger.Module(
    subcomponents = SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesDeleteAccountActivity {
  private SettingsModule_ContributesDeleteAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountActivity> {}
  }
}
