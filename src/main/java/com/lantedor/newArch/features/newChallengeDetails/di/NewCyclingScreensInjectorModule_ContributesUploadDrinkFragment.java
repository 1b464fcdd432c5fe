/*
 * Registers UploadDrinkFragment with dagger.android. A factory keyed by its class enters the
 * parent component's map and builds a subcomponent per fragment instance.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.UploadDrinkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment.UploadDrinkFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment {
  private NewCyclingScreensInjectorModule_ContributesUploadDrinkFragment() {}

  /**
   * A duplicate key for this class in the same map would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(UploadDrinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadDrinkFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules of its own.
   */
  @Subcomponent
  public interface UploadDrinkFragmentSubcomponent extends AndroidInjector<UploadDrinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadDrinkFragment> {}
  }
}
