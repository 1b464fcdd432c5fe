/*
 * Wires UpgradeIdentificationActivity into dagger.android injection by mapping its class to the
 * factory of a subcomponent that injects that activity.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.upgrade.UpgradeIdentificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity.UpgradeIdentificationActivitySubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity {
  private NewFoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity() {
  }

  /**
   * The ClassKey and the AndroidInjector type argument both name UpgradeIdentificationActivity, so
   * the factory found for that class creates a subcomponent for the same type.
   */
  @Binds
  @IntoMap
  @ClassKey(UpgradeIdentificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradeIdentificationActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so the subcomponent adds no bindings of its own.
   */
  @Subcomponent
  public interface UpgradeIdentificationActivitySubcomponent extends AndroidInjector<UpgradeIdentificationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpgradeIdentificationActivity> {
    }
  }
}
