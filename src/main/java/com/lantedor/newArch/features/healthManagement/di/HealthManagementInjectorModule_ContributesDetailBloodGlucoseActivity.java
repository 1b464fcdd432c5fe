/*
 * Lets DetailsBloodGlucoseActivity be injected through dagger-android: a subcomponent is declared
 * for it, and its factory is bound into the class-keyed injector map.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsBloodGlucoseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity {
  /**
   * The module holds only abstract declarations and is never instantiated.
   */
  private HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity() {}

  /**
   * The class key and the subcomponent's type argument must name the same activity, because the
   * map is looked up by the class of the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsBloodGlucoseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsBloodGlucoseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsBloodGlucoseActivitySubcomponent
      extends AndroidInjector<DetailsBloodGlucoseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsBloodGlucoseActivity> {}
  }
}
