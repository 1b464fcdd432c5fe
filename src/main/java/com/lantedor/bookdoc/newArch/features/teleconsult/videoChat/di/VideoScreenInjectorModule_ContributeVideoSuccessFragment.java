/*
 * Makes VideoSuccessfulPaymentFragment injectable through dagger-android. Its subcomponent factory
 * is mapped under the fragment's class, so the dispatching injector can find it, build a
 * subcomponent for that fragment instance and inject the fragment's fields.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui.VideoSuccessfulPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module's for the VideoSuccessfulPaymentFragment
 */
@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributeVideoSuccessFragment.VideoSuccessfulPaymentFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributeVideoSuccessFragment {
    private VideoScreenInjectorModule_ContributeVideoSuccessFragment() {}

    /**
     * The parameter type names the factory to bind, and the return type names the map value type
     * it joins.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoSuccessfulPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoSuccessfulPaymentFragmentSubcomponent.Factory builder
    );


    @Subcomponent
    public interface VideoSuccessfulPaymentFragmentSubcomponent
            extends AndroidInjector<VideoSuccessfulPaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoSuccessfulPaymentFragment> {
        }
    }
}
