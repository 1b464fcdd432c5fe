/*
 * Declares a subcomponent that injects EMedalBottomSheet and binds its factory into the
 * class-keyed injector map under that class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.EMedalBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet.EMedalBottomSheetSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private NewCyclingScreensInjectorModule_ContributesEMedalBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(EMedalBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EMedalBottomSheetSubcomponent.Factory builder);

  /**
   * Bundles no modules of its own, so the sheet's dependencies all come from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface EMedalBottomSheetSubcomponent extends AndroidInjector<EMedalBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EMedalBottomSheet> {}
  }
}
