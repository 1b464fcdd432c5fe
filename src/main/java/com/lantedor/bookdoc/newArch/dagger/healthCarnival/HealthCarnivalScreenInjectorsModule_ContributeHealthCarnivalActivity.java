/*
 * Lets dagger.android inject HealthCarnivalActivity. A subcomponent dedicated to that activity is
 * declared, and its factory is put into a map keyed by the activity class, where an injector looks
 * it up by the activity's runtime class.
 */
package com.lantedor.bookdoc.newArch.dagger.healthCarnival;

import com.lantedor.bookdoc.newArch.features.healthCarnival.HealthCarnivalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity.HealthCarnivalActivitySubcomponent.class})
public abstract class HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity {
  // Never instantiated; only the binding declarations matter.
  private HealthCarnivalScreenInjectorsModule_ContributeHealthCarnivalActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HealthCarnivalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthCarnivalActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HealthCarnivalActivitySubcomponent extends AndroidInjector<HealthCarnivalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthCarnivalActivity> {}
  }
}
