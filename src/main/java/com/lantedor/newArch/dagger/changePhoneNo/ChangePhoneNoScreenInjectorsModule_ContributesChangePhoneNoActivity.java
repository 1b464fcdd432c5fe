/*
 * Declares the injector subcomponent for ChangePhoneNoActivity and binds its factory into the
 * AndroidInjector.Factory map under the activity's class key. A lookup by
 * ChangePhoneNoActivity.class then yields the factory that builds its injector.
 */
package com.lantedor.newArch.dagger.changePhoneNo;

import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
		subcomponents = ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity.ChangePhoneNoActivitySubcomponent.class
)
public abstract class ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity {
	private ChangePhoneNoScreenInjectorsModule_ContributesChangePhoneNoActivity() {}

	@Binds
	@IntoMap
	@ClassKey(ChangePhoneNoActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePhoneNoActivitySubcomponent.Factory builder);

	@Subcomponent
	public interface ChangePhoneNoActivitySubcomponent extends AndroidInjector<ChangePhoneNoActivity> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ChangePhoneNoActivity> {}
	}
}
