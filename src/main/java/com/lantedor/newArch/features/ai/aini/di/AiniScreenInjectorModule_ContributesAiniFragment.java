/*
 * Contributes an injector for AiniFragment: a subcomponent whose factory is entered into the
 * class-keyed injector map that dagger.android reads when the fragment is injected.
 */
package com.lantedor.newArch.features.ai.aini.di;

import com.lantedor.newArch.features.ai.aini.AiniFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AiniScreenInjectorModule_ContributesAiniFragment.AiniFragmentSubcomponent.class)
public abstract class AiniScreenInjectorModule_ContributesAiniFragment {
  /**
   * The constructor is private, so this class only carries Dagger declarations and cannot be
   * instantiated from outside.
   */
  private AiniScreenInjectorModule_ContributesAiniFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AiniFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AiniFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AiniFragmentSubcomponent extends AndroidInjector<AiniFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AiniFragment> {}
  }
}
