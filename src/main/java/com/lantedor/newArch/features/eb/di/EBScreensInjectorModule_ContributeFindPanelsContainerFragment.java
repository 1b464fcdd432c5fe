/*
 * Wires FindPanelsContainerFragment into dagger.android: the module declares the fragment's
 * subcomponent and contributes its factory to the class-keyed injector factory map.
 */
package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.findPanels.FindPanelsContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeFindPanelsContainerFragment.FindPanelsContainerFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeFindPanelsContainerFragment {
  private EBScreensInjectorModule_ContributeFindPanelsContainerFragment() {
  }

  /**
   * When injection is requested for a FindPanelsContainerFragment, the dispatching injector looks
   * up its class in this map and builds a new subcomponent through the bound factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FindPanelsContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FindPanelsContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FindPanelsContainerFragmentSubcomponent extends AndroidInjector<FindPanelsContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindPanelsContainerFragment> {}
  }
}
