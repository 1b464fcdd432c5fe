/*
 * Adds an injector factory for OnDemandPatientDetailsDialog to the class-keyed map that
 * dagger.android reads when that dialog asks to be injected. The nested subcomponent named in the
 * module annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandPatientDetailsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog.OnDemandPatientDetailsDialogSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog {

    /**
     * Private so no instance of the module is created, since it holds only abstract bindings.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandPatientDetailsDialog() {
    }

    /**
     * Maps OnDemandPatientDetailsDialog.class to the subcomponent factory, so this dialog's
     * injection resolves through that factory.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandPatientDetailsDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandPatientDetailsDialogSubcomponent.Factory builder);

    /**
     * Each factory call produces a subcomponent that injects the single dialog instance passed to
     * it.
     */
    @Subcomponent
    public interface OnDemandPatientDetailsDialogSubcomponent extends AndroidInjector<OnDemandPatientDetailsDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandPatientDetailsDialog> {
        }
    }
}
