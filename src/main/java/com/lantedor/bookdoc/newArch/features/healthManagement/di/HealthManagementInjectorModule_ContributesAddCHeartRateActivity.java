/*
 * Declares the subcomponent that injects AddHeartRateActivity and adds its factory to the
 * AndroidInjector factory map under AddHeartRateActivity.class, so dagger-android can resolve an
 * injector for that activity.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.AddHeartRateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesAddCHeartRateActivity {
  private HealthManagementInjectorModule_ContributesAddCHeartRateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddHeartRateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddHeartRateActivitySubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector for this activity type, so its single job is member
   * injection into one AddHeartRateActivity instance.
   */
  @Subcomponent
  public interface AddHeartRateActivitySubcomponent extends AndroidInjector<AddHeartRateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddHeartRateActivity> {}
  }
}
