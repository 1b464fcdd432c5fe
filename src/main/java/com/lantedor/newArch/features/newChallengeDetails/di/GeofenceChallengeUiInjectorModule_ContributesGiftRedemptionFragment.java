/*
 * Lets dagger.android inject GiftRedemptionFragment: the subcomponent declared here performs the
 * member injection, and its factory is bound into the map of injector factories.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.geofence.GiftRedemptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment.GiftRedemptionFragmentSubcomponent.class)
public abstract class GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment {
  private GeofenceChallengeUiInjectorModule_ContributesGiftRedemptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GiftRedemptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftRedemptionFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection request.
   */
  @Subcomponent
  public interface GiftRedemptionFragmentSubcomponent extends AndroidInjector<GiftRedemptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftRedemptionFragment> {}
  }
}
