/*
 * Adds an injector factory for OnDemandModalBookingDialog to the class-keyed map that
 * dagger.android reads when a member-injection request for that dialog arrives. The nested
 * subcomponent listed in the module annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandModalBookingDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog.OnDemandModalBookingDialogSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog {

    /**
     * Private so the module is never instantiated, since it carries only abstract declarations.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandModalBookingDialog() {
    }

    /**
     * Maps the dialog's class to its subcomponent factory, so a lookup by
     * OnDemandModalBookingDialog.class finds it.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandModalBookingDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandModalBookingDialogSubcomponent.Factory builder);

    /**
     * Each factory call makes one subcomponent that injects the single dialog instance passed to
     * it.
     */
    @Subcomponent
    public interface OnDemandModalBookingDialogSubcomponent extends AndroidInjector<OnDemandModalBookingDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandModalBookingDialog> {
        }
    }
}
