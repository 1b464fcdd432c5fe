/*
 * Connects SwimmingSyncFragment to dagger.android by declaring an injecting subcomponent and
 * binding its factory into the multibound map under SwimmingSyncFragment.class.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di;

import com.lantedor.bookdoc.newArch.features.swimmingChallenge.SwimmingSyncFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment.SwimmingSyncFragmentSubcomponent.class)
public abstract class SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment {
  private SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment() {}

  /**
   * The wildcard value type lets entries for different fragment and activity classes share one
   * map, with the class key choosing which factory to use.
   */
  @Binds
  @IntoMap
  @ClassKey(SwimmingSyncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwimmingSyncFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwimmingSyncFragmentSubcomponent extends AndroidInjector<SwimmingSyncFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwimmingSyncFragment> {}
  }
}
