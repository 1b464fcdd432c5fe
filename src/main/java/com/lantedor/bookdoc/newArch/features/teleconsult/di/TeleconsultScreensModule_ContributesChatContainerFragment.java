package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its sub-component
 */
@Module(
  subcomponents = TeleconsultScreensModule_ContributesChatContainerFragment.ChatContainerFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesChatContainerFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesChatContainerFragment() {}

  /**
   * Map entry keyed by ChatContainerFragment; without it, injecting this fragment fails at runtime
   * with no factory bound.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatContainerFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface ChatContainerFragmentSubcomponent extends AndroidInjector<ChatContainerFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatContainerFragment> {}
  }
}
