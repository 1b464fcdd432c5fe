/*
 * Registers a subcomponent that injects AccountDeletionActivity. Its factory is bound into a map
 * keyed by the activity class, where the AndroidInjector.Factory for that class can be looked up.
 */
package com.lantedor.newArch.dagger.accountDeletion;

import com.lantedor.newArch.features.accountDeletion.AccountDeletionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
		subcomponents = AccountDeletionScreenInjectorsModule_ContributesActivity.AccountDeletionActivitySubcomponent.class
)
public abstract class AccountDeletionScreenInjectorsModule_ContributesActivity {
	/**
	 * The private constructor blocks subclassing, so the class only carries bindings.
	 */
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
