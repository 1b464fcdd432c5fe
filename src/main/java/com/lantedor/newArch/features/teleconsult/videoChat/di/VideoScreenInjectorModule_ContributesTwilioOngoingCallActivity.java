/*
 * Registers TwilioOngoingVideoCall for dagger.android injection. A subcomponent typed to that
 * class is declared, and its factory is bound into the class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.di;

import com.lantedor.newArch.features.teleconsult.videoChat.ui.TwilioOngoingVideoCall;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity {
  private VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TwilioOngoingVideoCall.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwilioOngoingVideoCallSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it injects TwilioOngoingVideoCall only from
   * bindings visible in its parent component.
   */
  @Subcomponent
  public interface TwilioOngoingVideoCallSubcomponent extends AndroidInjector<TwilioOngoingVideoCall> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwilioOngoingVideoCall> {}
  }
}
