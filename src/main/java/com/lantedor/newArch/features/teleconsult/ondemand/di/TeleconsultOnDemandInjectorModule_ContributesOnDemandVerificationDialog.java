/*
 * Adds an injector factory for OnDemandVerificationDialog to the class-keyed map that
 * dagger.android reads when that dialog asks to be injected. The nested subcomponent named in the
 * module annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandVerificationDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog.OnDemandVerificationDialogSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog {

    /**
     * Private so the module is never instantiated, because it carries only abstract bindings.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandVerificationDialog() {
    }

    /**
     * Maps OnDemandVerificationDialog.class to the subcomponent factory, so the dialog's injection
     * request resolves through that factory.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandVerificationDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandVerificationDialogSubcomponent.Factory builder);

    /**
     * Each factory call yields a subcomponent that injects the one dialog instance handed to it.
     */
    @Subcomponent
    public interface OnDemandVerificationDialogSubcomponent extends AndroidInjector<OnDemandVerificationDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandVerificationDialog> {
        }
    }
}
