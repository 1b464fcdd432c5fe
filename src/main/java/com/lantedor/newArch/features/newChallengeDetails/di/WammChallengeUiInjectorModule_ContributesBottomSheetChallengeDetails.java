/*
 * Makes BottomSheetChallengeDetails injectable. On injection, dagger.android looks up this class
 * in the factory map and calls the bound Factory with the instance; the resulting subcomponent
 * then fills the instance's @Inject members.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.BottomSheetChallengeDetails;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails.BottomSheetChallengeDetailsSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails {
  private WammChallengeUiInjectorModule_ContributesBottomSheetChallengeDetails() {}

  /**
   * If this module and any other module using ClassKey(BottomSheetChallengeDetails.class) are
   * installed in the same component, Dagger rejects the graph with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(BottomSheetChallengeDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BottomSheetChallengeDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface BottomSheetChallengeDetailsSubcomponent extends AndroidInjector<BottomSheetChallengeDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomSheetChallengeDetails> {}
  }
}
