/*
 * Makes ChallengeJoinActivity injectable through Dagger's Android injection by declaring its
 * subcomponent and binding its factory into the class-keyed injector map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.joining.ChallengeJoinActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity.ChallengeJoinActivitySubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity {
  private NewCyclingScreensInjectorModule_ContributesChallengeJoinActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeJoinActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeJoinActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChallengeJoinActivitySubcomponent extends AndroidInjector<ChallengeJoinActivity> {
    /**
     * create receives the activity instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeJoinActivity> {}
  }
}
