/*
 * Declares a Dagger subcomponent that injects ZoomVideoCallFragment and registers its factory
 * under the fragment's class in the map of AndroidInjector factories that dagger-android uses for
 * per-class injection.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment.ZoomVideoCallFragmentSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment {
  private TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZoomVideoCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZoomVideoCallFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the subcomponent injects the fragment only from bindings its parent
   * component supplies.
   */
  @Subcomponent
  public interface ZoomVideoCallFragmentSubcomponent extends AndroidInjector<ZoomVideoCallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZoomVideoCallFragment> {}
  }
}
