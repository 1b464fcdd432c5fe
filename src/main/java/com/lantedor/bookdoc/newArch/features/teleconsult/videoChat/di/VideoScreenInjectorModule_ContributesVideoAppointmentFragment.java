/*
 * Wires VideoAppointmentFragment into dagger-android. The nested subcomponent is the fragment's
 * injector, and the abstract binding publishes that subcomponent's factory in the multibound map
 * keyed by the fragment's class.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui.VideoAppointmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module's for the VideoAppointmentFragment
 */
@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesVideoAppointmentFragment.VideoAppointmentFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesVideoAppointmentFragment {
    private VideoScreenInjectorModule_ContributesVideoAppointmentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(VideoAppointmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoAppointmentFragmentSubcomponent.Factory builder
    );


    @Subcomponent
    public interface VideoAppointmentFragmentSubcomponent
            extends AndroidInjector<VideoAppointmentFragment> {
        /**
         * The inherited create method takes the fragment instance and binds it into the new
         * subcomponent, so the fragment itself is available to its own injections.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoAppointmentFragment> {
        }
    }
}
