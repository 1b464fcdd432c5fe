/*
 * Registers an injector for the enhanced web view activity in Dagger's Android injector map. The
 * activity's class is the key and the subcomponent factory is the value, so the activity can
 * request injection of its fields.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.di;

import com.lantedor.bookdoc.newArch.utils.EnhancedWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PrescriptionInjectorModule_ContributeEnhancedWebViewActivity.EnhancedWebViewActivitySubcomponent.class
)
public abstract class PrescriptionInjectorModule_ContributeEnhancedWebViewActivity {
  private PrescriptionInjectorModule_ContributeEnhancedWebViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EnhancedWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnhancedWebViewActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is scoped to one activity instance and injects only that activity's members.
   */
  @Subcomponent
  public interface EnhancedWebViewActivitySubcomponent
      extends AndroidInjector<EnhancedWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnhancedWebViewActivity> {}
  }
}
