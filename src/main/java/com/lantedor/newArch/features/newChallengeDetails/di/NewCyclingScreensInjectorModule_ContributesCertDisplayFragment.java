/*
 * Declares a subcomponent that injects CertDisplayFragment and adds its factory to the injector
 * map under that class, making the fragment injectable by class lookup.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.CertDisplayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesCertDisplayFragment.CertDisplayFragmentSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesCertDisplayFragment {
  private NewCyclingScreensInjectorModule_ContributesCertDisplayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CertDisplayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CertDisplayFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CertDisplayFragmentSubcomponent extends AndroidInjector<CertDisplayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CertDisplayFragment> {}
  }
}
