/*
 * Lets the active chat fragment be injected through Dagger's Android injection map. Injecting a
 * fragment of this class looks up the factory bound under its class key, which builds a
 * subcomponent for that one fragment.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = TeleconsultScreensModule_ContributesTwilioActiveChatFragment.TwilioActiveChatFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesTwilioActiveChatFragment {
  /**
   * The constructor is private and the class is abstract, so Dagger only reads this module's
   * annotations and never creates it.
   */
  private TeleconsultScreensModule_ContributesTwilioActiveChatFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TwilioActiveChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwilioActiveChatFragmentSubcomponent.Factory builder);

  /**
   * The inherited inject method fills the fragment's injected members from bindings visible to
   * this subcomponent and its parent component.
   */
  @Subcomponent
  public interface TwilioActiveChatFragmentSubcomponent
      extends AndroidInjector<TwilioActiveChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwilioActiveChatFragment> {}
  }
}
