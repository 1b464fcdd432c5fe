/*
 * Makes HgFoodPaginatedFoodListDialog injectable through dagger.android by adding its subcomponent
 * factory to the parent component's map, keyed by the dialog's class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.oldArch.common.views.HgFoodPaginatedFoodListDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it as a child of the component that installs this module.
 */
@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog.HgFoodPaginatedFoodListDialogSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog {
  private NewCyclingScreensInjectorModule_ContributesHgFoodPaginatedFoodListDialog() {}

  @Binds
  @IntoMap
  @ClassKey(HgFoodPaginatedFoodListDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HgFoodPaginatedFoodListDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface HgFoodPaginatedFoodListDialogSubcomponent extends AndroidInjector<HgFoodPaginatedFoodListDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HgFoodPaginatedFoodListDialog> {}
  }
}
