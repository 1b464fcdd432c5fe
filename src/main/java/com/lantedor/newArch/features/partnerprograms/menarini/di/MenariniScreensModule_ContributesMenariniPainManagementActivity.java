/*
 * Lets Dagger Android inject the pain-management activity. The module declares a subcomponent for
 * the activity and binds the subcomponent's factory into the map of injector factories under the
 * activity's class.
 */
package com.lantedor.newArch.features.partnerprograms.menarini.di;

import com.lantedor.newArch.features.partnerprograms.menarini.MenariniPainManagementActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      MenariniScreensModule_ContributesMenariniPainManagementActivity.MenariniPainManagementActivitySubcomponent.class
)
public abstract class MenariniScreensModule_ContributesMenariniPainManagementActivity {
  private MenariniScreensModule_ContributesMenariniPainManagementActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MenariniPainManagementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenariniPainManagementActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MenariniPainManagementActivitySubcomponent extends AndroidInjector<MenariniPainManagementActivity> {
    /**
     * Dagger implements this Factory. Each call to create with an activity instance builds a new
     * subcomponent, which then injects that instance's fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MenariniPainManagementActivity> {}
  }
}
