/*
 * Gives VerifyPhoneNoFragment, from the verifyPhoneNo feature, a dagger-android injector within
 * the video screen modules. Its subcomponent factory is mapped by class so that injection can
 * locate it.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.di;

import com.lantedor.bookdoc.newArch.features.verifyPhoneNo.VerifyPhoneNoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module's for the VerifyPhoneNoFragment.
 */
@dagger.Module(subcomponents = VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment.VerifyPhoneNoFragmentSubcomponent.class)
public abstract class VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment {
    private VideoScreenInjectorModule_ContributesVerifyPhoneNoFragment() {
    }

    /**
     * The class key must match the fragment's exact class, and a duplicate key within one
     * component is rejected at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyPhoneNoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifyPhoneNoFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface VerifyPhoneNoFragmentSubcomponent extends AndroidInjector<VerifyPhoneNoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyPhoneNoFragment> {}
    }
}
