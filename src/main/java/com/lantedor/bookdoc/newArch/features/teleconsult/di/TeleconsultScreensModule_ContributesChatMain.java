package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(
  subcomponents = TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesChatMain {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesChatMain() {}

  /**
   * Map entry keyed by ChatMainActivity; the activity-level injector map must contain it or
   * injecting the activity fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatMainActivitySubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface ChatMainActivitySubcomponent extends AndroidInjector<ChatMainActivity> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatMainActivity> {}
  }
}
