/*
 * Registers EBMainActivity with dagger.android: the nested subcomponent injects that activity, and
 * its factory is bound into the multibound map keyed by the activity's class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.EBMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEbMainActivity.EBMainActivitySubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEbMainActivity {
  private EBScreensInjectorModule_ContributeEbMainActivity() {
  }

  /**
   * The key is the activity class, so the lookup succeeds only for an EBMainActivity instance. A
   * second binding under the same key would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(EBMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EBMainActivitySubcomponent extends AndroidInjector<EBMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EBMainActivity> {}
  }
}
