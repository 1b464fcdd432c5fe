/*
 * Makes SwimmingMainActivity injectable through Dagger Android by mapping
 * SwimmingMainActivity.class to the factory of a subcomponent declared here.
 */
package com.lantedor.newArch.features.swimmingChallenge.di;

import com.lantedor.newArch.features.swimmingChallenge.SwimmingMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SwimmingScreenInjectorModule_ContributesSwimmingMainActivity.SwimmingMainActivitySubcomponent.class
)
public abstract class SwimmingScreenInjectorModule_ContributesSwimmingMainActivity {
  private SwimmingScreenInjectorModule_ContributesSwimmingMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SwimmingMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwimmingMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SwimmingMainActivitySubcomponent extends AndroidInjector<SwimmingMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwimmingMainActivity> {}
  }
}
