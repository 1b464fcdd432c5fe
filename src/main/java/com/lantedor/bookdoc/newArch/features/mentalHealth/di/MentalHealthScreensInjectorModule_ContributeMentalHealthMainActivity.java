/*
 * Registers an AndroidInjector factory for MentalHealthMainActivity in Dagger's class-keyed
 * multibinding map. When that activity is injected, the dispatching injector finds this factory by
 * class and creates a subcomponent for it. The class only holds annotations and is never
 * instantiated.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity.MentalHealthMainActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity {
  private MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity() {
  }

  /**
   * Because the subcomponent declares no modules, the activity's bindings must come from the
   * parent component.
   */
  @Binds
  @IntoMap
  @ClassKey(MentalHealthMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MentalHealthMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MentalHealthMainActivitySubcomponent extends AndroidInjector<MentalHealthMainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MentalHealthMainActivity> {
    }
  }
}
