/*
 * Declares the injection subcomponent for ChallengeDetailsFragment and binds its factory into
 * dagger.android's map under that class. This lets the dispatching injector route the fragment to
 * it when the fragment requests injection.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.ChallengeDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment.ChallengeDetailsFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment {
  private WammChallengeUiInjectorModule_ContributesWammChallengeDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChallengeDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengeDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so everything the fragment injects must already be
   * bound in, or visible to, the parent component.
   */
  @Subcomponent
  public interface ChallengeDetailsFragmentSubcomponent extends AndroidInjector<ChallengeDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengeDetailsFragment> {}
  }
}
