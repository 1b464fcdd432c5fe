/*
 * Registers CyclingChallengeMainActivity for member injection by binding its subcomponent factory
 * into the injector map that is keyed by class.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.di;

import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingChallengeMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent.class
)
public abstract class CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity {
  /**
   * The private constructor keeps the class from being instantiated, since it only holds Dagger
   * annotations.
   */
  private CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity() {}

  /**
   * The injector finds this entry by the activity's class, so this key decides which factory
   * handles CyclingChallengeMainActivity. A duplicate key breaks the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CyclingChallengeMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CyclingChallengeMainActivitySubcomponent.Factory builder);

  /**
   * Scopes injection to a single activity instance; the Factory creates the subcomponent from that
   * instance.
   */
  @Subcomponent
  public interface CyclingChallengeMainActivitySubcomponent extends AndroidInjector<CyclingChallengeMainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CyclingChallengeMainActivity> {}
  }
}
