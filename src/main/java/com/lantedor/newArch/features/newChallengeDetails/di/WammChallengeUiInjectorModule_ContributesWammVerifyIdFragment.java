/*
 * Registers an injector for VerifyIdFragment with dagger.android. Its subcomponent factory is
 * bound into the injector-factory map keyed by VerifyIdFragment's class. Injecting that fragment
 * looks up this entry and creates a VerifyIdFragmentSubcomponent.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.VerifyIdFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment.VerifyIdFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment {
  /**
   * Private constructor because Dagger only reads the abstract bindings here.
   */
  private WammChallengeUiInjectorModule_ContributesWammVerifyIdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyIdFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so injected members must come from the parent graph.
   */
  @Subcomponent
  public interface VerifyIdFragmentSubcomponent extends AndroidInjector<VerifyIdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyIdFragment> {}
  }
}
