/*
 * Adds an injector factory for OnDemandShareFeedbackDialog to the class-keyed map that
 * dagger.android searches when that dialog requests injection. The nested subcomponent named in
 * the module annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandShareFeedbackDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog.OnDemandShareFeedbackDialogSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog {

    /**
     * Private so the module cannot be instantiated, since it holds only abstract declarations.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandShareFeedbackDialog() {
    }

    /**
     * Puts the subcomponent factory into the multibound map under
     * OnDemandShareFeedbackDialog.class, so injection for that dialog finds it by class.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandShareFeedbackDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandShareFeedbackDialogSubcomponent.Factory builder);

    /**
     * The factory builds a subcomponent for each dialog instance passed in, and that subcomponent
     * injects it.
     */
    @Subcomponent
    public interface OnDemandShareFeedbackDialogSubcomponent extends AndroidInjector<OnDemandShareFeedbackDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandShareFeedbackDialog> {
        }
    }
}
