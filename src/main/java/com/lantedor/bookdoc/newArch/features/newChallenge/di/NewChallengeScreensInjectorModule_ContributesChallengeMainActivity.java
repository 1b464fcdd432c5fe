/*
 * Registers ChallengeMainActivity with dagger-android. A subcomponent is declared for it, and its
 * factory is bound into the injector map keyed by ChallengeMainActivity.class so that injection
 * for that activity can find it.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di;

import com.lantedor.bookdoc.newArch.features.newChallenge.ChallengeMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent.class
)
public abstract class NewChallengeScreensInjectorModule_ContributesChallengeMainActivity {
  private NewChallengeScreensInjectorModule_ContributesChallengeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeMainActivitySubcomponent.Factory builder);

  /**
   * Extends AndroidInjector for the activity type, so the subcomponent's only job is to inject
   * that activity's members.
   */
  @Subcomponent
  public interface ChallengeMainActivitySubcomponent extends AndroidInjector<ChallengeMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeMainActivity> {}
  }
}
