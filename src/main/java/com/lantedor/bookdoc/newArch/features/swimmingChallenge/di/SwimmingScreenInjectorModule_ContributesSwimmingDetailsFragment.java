/*
 * Lets dagger.android inject SwimmingDetailsFragment: the module names a subcomponent for that
 * fragment and maps the subcomponent's factory under SwimmingDetailsFragment.class.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.di;

import com.lantedor.bookdoc.newArch.features.swimmingChallenge.SwimmingDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment.SwimmingDetailsFragmentSubcomponent.class)
public abstract class SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment {
  private SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SwimmingDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwimmingDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwimmingDetailsFragmentSubcomponent extends AndroidInjector<SwimmingDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwimmingDetailsFragment> {}
  }
}
