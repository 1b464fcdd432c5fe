/*
 * Registers IncomingCallActivity with dagger.android injection by declaring a subcomponent for it
 * and binding the subcomponent's factory into the class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.di;

import com.lantedor.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributeIncomingCallActivity.IncomingCallActivitySubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributeIncomingCallActivity {
  private VideoScreenInjectorModule_ContributeIncomingCallActivity() {}

  /**
   * The ClassKey must name the same type the subcomponent injects, since the entry is looked up by
   * the class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(IncomingCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IncomingCallActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface IncomingCallActivitySubcomponent extends AndroidInjector<IncomingCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomingCallActivity> {}
  }
}
