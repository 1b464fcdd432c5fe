package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwTutorialDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwTutorialDetailsFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment.AtwTutorialDetailsFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment {
  private AtwScreensInjectorModule_ContributesAtwTutorialDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtwTutorialDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwTutorialDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwTutorialDetailsFragmentSubcomponent extends AndroidInjector<AtwTutorialDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwTutorialDetailsFragment> {}
  }
}
