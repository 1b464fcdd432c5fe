/*
 * Registers VerifyIdFragment for dagger-android injection by binding its subcomponent factory into
 * the injector map under the fragment's class.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.verifyId.VerifyIdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module's for the VerifyIdFragment.
 */
@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesVerifyIdFragment.VerifyIdFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesVerifyIdFragment {
    /**
     * Private and empty because the module is abstract and only its binding declarations are used.
     */
    private VideoScreenInjectorModule_ContributesVerifyIdFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VerifyIdFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifyIdFragmentSubcomponent.Factory builder);

    /**
     * Each injection builds a new subcomponent for the fragment instance it is given.
     */
    @Subcomponent
    public interface VerifyIdFragmentSubcomponent extends AndroidInjector<VerifyIdFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyIdFragment> {}
    }
}
