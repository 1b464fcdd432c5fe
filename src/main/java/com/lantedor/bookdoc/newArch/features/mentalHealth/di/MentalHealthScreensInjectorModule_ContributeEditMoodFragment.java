/*
 * Registers an AndroidInjector factory for EditMoodFragment in Dagger's class-keyed multibinding
 * map. Injection of that fragment then resolves to a subcomponent built from this factory. The
 * class never needs an instance and only carries annotations.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.editMood.EditMoodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeEditMoodFragment {
  private MentalHealthScreensInjectorModule_ContributeEditMoodFragment() {
  }

  /**
   * The declared subcomponent has no modules, so the fragment's dependencies have to be provided
   * by the parent component.
   */
  @Binds
  @IntoMap
  @ClassKey(EditMoodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditMoodFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditMoodFragmentSubcomponent extends AndroidInjector<EditMoodFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditMoodFragment> {
    }
  }
}
