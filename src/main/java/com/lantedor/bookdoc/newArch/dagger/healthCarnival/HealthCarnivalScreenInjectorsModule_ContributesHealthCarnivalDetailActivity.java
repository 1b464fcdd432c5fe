/*
 * Lets dagger.android inject HealthCarnivalDetailsActivity, the detail screen's activity. A
 * subcomponent just for that activity is declared, and its factory is bound into a class-keyed
 * map. This sits beside the separate modules for the main and redeem carnival activities in this
 * package, each registering one activity.
 */
package com.lantedor.bookdoc.newArch.dagger.healthCarnival;

import com.lantedor.bookdoc.newArch.features.healthCarnival.details.HealthCarnivalDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity.HealthCarnivalDetailsActivitySubcomponent.class})
public abstract class HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity {
  // Private and unused; the class only holds binding declarations.
  private HealthCarnivalScreenInjectorsModule_ContributesHealthCarnivalDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HealthCarnivalDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthCarnivalDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCarnivalDetailsActivitySubcomponent extends AndroidInjector<HealthCarnivalDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCarnivalDetailsActivity> {}
  }
}
