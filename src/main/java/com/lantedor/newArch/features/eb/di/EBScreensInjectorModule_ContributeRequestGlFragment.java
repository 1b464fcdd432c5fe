/*
 * Declares the dagger.android subcomponent that injects RequestGLFragment and binds the
 * subcomponent's factory into the injector factory map, keyed by the fragment class.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.guaranteeLetter.RequestGLFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeRequestGlFragment.RequestGLFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeRequestGlFragment {
  private EBScreensInjectorModule_ContributeRequestGlFragment() {
  }

  /**
   * The map entry is resolved by the instance's runtime class, so injection works for a
   * RequestGLFragment but not under any other class key.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestGLFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestGLFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RequestGLFragmentSubcomponent extends AndroidInjector<RequestGLFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestGLFragment> {}
  }
}
