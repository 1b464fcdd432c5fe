/*
 * Lets dagger.android inject AccountDeletionActivity. A subcomponent whose only job is injecting
 * that activity is declared, and its factory is bound into a map keyed by the activity class,
 * where an injector finds it by the activity's runtime class.
 */
package com.lantedor.bookdoc.newArch.dagger.accountDeletion;

import com.lantedor.bookdoc.newArch.features.accountDeletion.AccountDeletionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent.class})
public abstract class AccountDeletionScreenInjectorsModule_ContributesActivity {
  // Never instantiated; the class only carries binding declarations.
  private AccountDeletionScreenInjectorsModule_ContributesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountDeletionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountDeletionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AccountDeletionActivitySubcomponent extends AndroidInjector<AccountDeletionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDeletionActivity> {}
  }
}
