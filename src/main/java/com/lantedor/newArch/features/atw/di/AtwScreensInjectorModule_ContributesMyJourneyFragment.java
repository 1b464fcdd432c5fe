package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.MyJourneyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * MyJourneyFragment can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesMyJourneyFragment.MyJourneyFragmentSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesMyJourneyFragment {
  private AtwScreensInjectorModule_ContributesMyJourneyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyJourneyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyJourneyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyJourneyFragmentSubcomponent extends AndroidInjector<MyJourneyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyJourneyFragment> {}
  }
}
