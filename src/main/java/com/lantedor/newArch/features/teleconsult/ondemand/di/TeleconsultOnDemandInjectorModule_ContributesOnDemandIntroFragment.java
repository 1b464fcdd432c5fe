/*
 * Registers OnDemandIntroFragment with dagger.android. The abstract binding maps the fragment's
 * class to the nested subcomponent's factory, and the injector built by that subcomponent supplies
 * the fragment's injected members.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandIntroFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment.OnDemandIntroFragmentSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment {
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandIntroFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnDemandIntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandIntroFragmentSubcomponent.Factory builder);

  /**
   * Its injector can reach bindings from the enclosing component as well as the fragment instance
   * passed to create.
   */
  @Subcomponent
  public interface OnDemandIntroFragmentSubcomponent extends AndroidInjector<OnDemandIntroFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandIntroFragment> {}
  }
}
