/*
 * Registers CyclingChallengeMainActivity with dagger-android: a subcomponent for the activity is
 * listed on the module, and its factory is bound into the class-keyed injector map used by the
 * dispatching injector.
 */
package com.lantedor.newArch.features.cyclingChallenge.di;

import com.lantedor.newArch.features.cyclingChallenge.CyclingChallengeMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent.class)
public abstract class CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity {
  private CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity() {}

  /**
   * The key must be CyclingChallengeMainActivity.class because lookup uses the class of the
   * activity being injected; each injection request gets its own subcomponent from this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CyclingChallengeMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CyclingChallengeMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CyclingChallengeMainActivitySubcomponent extends AndroidInjector<CyclingChallengeMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CyclingChallengeMainActivity> {}
  }
}
