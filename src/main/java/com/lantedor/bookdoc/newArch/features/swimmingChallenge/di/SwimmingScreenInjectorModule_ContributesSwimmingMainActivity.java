/*
 * Registers an injector for SwimmingMainActivity by declaring a subcomponent for that activity and
 * binding its factory into the class-keyed injector map. dagger.android looks up this map entry
 * under the activity's class.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di;

import com.lantedor.bookdoc.newArch.features.swimmingChallenge.SwimmingMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SwimmingScreenInjectorModule_ContributesSwimmingMainActivity.SwimmingMainActivitySubcomponent.class)
public abstract class SwimmingScreenInjectorModule_ContributesSwimmingMainActivity {
  private SwimmingScreenInjectorModule_ContributesSwimmingMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SwimmingMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwimmingMainActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is scoped to a single activity type, and its Factory creates the injector
   * that fills that activity's injected members.
   */
  @Subcomponent
  public interface SwimmingMainActivitySubcomponent extends AndroidInjector<SwimmingMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwimmingMainActivity> {}
  }
}
