/*
 * Makes UpgradeActivity injectable by dagger.android through a class-keyed map entry pointing at
 * its subcomponent factory.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.upgrade.UpgradeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesUpgradeActivity {
  private NewFoodLogScreensInjectorModule_ContributesUpgradeActivity() {
  }

  /**
   * The entry only takes effect in a component that installs this module; its subcomponent then
   * injects UpgradeActivity from the parent component's bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(UpgradeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradeActivitySubcomponent.Factory builder);

  /**
   * The Factory declares no methods of its own; create(instance) comes from
   * AndroidInjector.Factory.
   */
  @Subcomponent
  public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpgradeActivity> {
    }
  }
}
