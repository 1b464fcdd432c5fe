/*
 * Lets TwilioActiveChatFragment be injected by mapping its class to a factory for a per-fragment
 * subcomponent; the factory's create takes the fragment instance, and the resulting injector
 * supplies its members from the parent graph.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TeleconsultScreensModule_ContributesTwilioActiveChatFragment.TwilioActiveChatFragmentSubcomponent.class)
public abstract class TeleconsultScreensModule_ContributesTwilioActiveChatFragment {
  private TeleconsultScreensModule_ContributesTwilioActiveChatFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TwilioActiveChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwilioActiveChatFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so only parent bindings and the bound fragment are visible
   * inside it.
   */
  @Subcomponent
  public interface TwilioActiveChatFragmentSubcomponent extends
      AndroidInjector<TwilioActiveChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwilioActiveChatFragment> {
    }
  }
}
