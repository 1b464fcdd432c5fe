/*
 * Lets ChatMainActivity be injected through Dagger's Android injector. The activity's class maps
 * to the factory of the subcomponent declared below.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesChatMain {
  private TeleconsultScreensModule_ContributesChatMain() {}

  /**
   * The abstract method only tells Dagger which binding to add to the map. Nothing calls it
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChatMainActivitySubcomponent extends AndroidInjector<ChatMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatMainActivity> {}
  }
}
