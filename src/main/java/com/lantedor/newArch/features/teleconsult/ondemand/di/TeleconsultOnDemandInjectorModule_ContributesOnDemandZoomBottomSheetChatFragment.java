/*
 * Adds an injector factory for OnDemandZoomBottomSheetChatFragment to the class-keyed map that
 * dagger.android consults when that fragment requests injection. The nested subcomponent named in
 * the module annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomBottomSheetChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment.OnDemandZoomBottomSheetChatFragmentSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment {

    /**
     * Private because nothing creates an instance of this module; only its abstract bindings are
     * read.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomBottomSheetChatFragment() {
    }

    /**
     * Puts the subcomponent factory into the multibound map under
     * OnDemandZoomBottomSheetChatFragment.class. Injection requests for that fragment find it by
     * this key.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandZoomBottomSheetChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandZoomBottomSheetChatFragmentSubcomponent.Factory builder);

    /**
     * The factory makes a fresh subcomponent for each fragment instance it is given, then injects
     * that instance.
     */
    @Subcomponent
    public interface OnDemandZoomBottomSheetChatFragmentSubcomponent extends AndroidInjector<OnDemandZoomBottomSheetChatFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandZoomBottomSheetChatFragment> {
        }
    }
}
