/*
 * Wires HgFoodPaginatedRestaurantDialog into dagger.android member injection. A factory keyed by
 * its class joins the injector map, and each dialog instance gets its own subcomponent.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.oldArch.common.views.HgFoodPaginatedRestaurantDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog.HgFoodPaginatedRestaurantDialogSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog {
  /**
   * The module has only abstract bindings, so no instance of it is ever needed.
   */
  private NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedRestaurantDialog() {}

  /**
   * If two modules bind the same class key into this map, Dagger reports a duplicate-key error at
   * build time.
   */
  @Binds
  @IntoMap
  @ClassKey(HgFoodPaginatedRestaurantDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HgFoodPaginatedRestaurantDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface HgFoodPaginatedRestaurantDialogSubcomponent extends AndroidInjector<HgFoodPaginatedRestaurantDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HgFoodPaginatedRestaurantDialog> {}
  }
}
