/*
 * Binds an injector factory for ContactInfoFragment into dagger.android's class-keyed map. Without
 * this module in the enclosing component, injecting the fragment fails at runtime because no
 * factory is bound for its class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.wamm.ContactInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WammChallengeUiInjectorModule_ContributesContactInformationFragment.ContactInfoFragmentSubcomponent.class)
public abstract class WammChallengeUiInjectorModule_ContributesContactInformationFragment {
  private WammChallengeUiInjectorModule_ContributesContactInformationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContactInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactInfoFragmentSubcomponent extends AndroidInjector<ContactInfoFragment> {
    /**
     * Inherits create(instance) from AndroidInjector.Factory, which takes the fragment being
     * injected and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactInfoFragment> {}
  }
}
