package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwTutorialListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwTutorialListFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwTutorialFragment.AtwTutorialListFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwTutorialFragment {
  private AtwScreensInjectorModule_ContributesAtwTutorialFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwTutorialListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwTutorialListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwTutorialListFragmentSubcomponent extends AndroidInjector<AtwTutorialListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwTutorialListFragment> {}
  }
}
