/*
 * Declares how TwilioOngoingVideoCall gets its dependencies under dagger-android: a subcomponent
 * is built for each injected instance, through the factory this module binds into the class-keyed
 * injector map.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui.TwilioOngoingVideoCall;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module's for the TwilioOngoingVideoCall
 */
@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity.TwilioOngoingVideoCallSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity {
    private VideoScreenInjectorModule_ContributesTwilioOngoingCallActivity() {}

    /**
     * Without this entry, asking the dispatching injector to inject a TwilioOngoingVideoCall fails
     * at runtime, because no factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(TwilioOngoingVideoCall.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TwilioOngoingVideoCallSubcomponent.Factory builder
    );


    @Subcomponent
    public interface TwilioOngoingVideoCallSubcomponent
            extends AndroidInjector<TwilioOngoingVideoCall> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwilioOngoingVideoCall> {
        }
    }
}
