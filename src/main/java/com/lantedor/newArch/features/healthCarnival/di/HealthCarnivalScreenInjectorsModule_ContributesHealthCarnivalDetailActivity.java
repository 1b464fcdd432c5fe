/*
 * Registers HealthCarnivalDetailsActivity with dagger.android. The declared subcomponent's Factory
 * is bound into the injector-factory map under the activity's class. When the activity asks to be
 * injected, a dispatching injector finds this factory by that class and builds a subcomponent for
 * the activity instance.
 */
package com.lantedor.newArch.features.healthCarnival.di;

import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent.class
)
public abstract class HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity {
  private HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity() {
  }

  /**
   * The ClassKey is the class the dispatching injector looks up, so it has to name
   * HealthCarnivalDetailsActivity, the type that this subcomponent injects.
   */
  @Binds
  @IntoMap
  @ClassKey(HealthCarnivalDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthCarnivalDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCarnivalDetailsActivitySubcomponent extends AndroidInjector<HealthCarnivalDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCarnivalDetailsActivity> {
    }
  }
}
