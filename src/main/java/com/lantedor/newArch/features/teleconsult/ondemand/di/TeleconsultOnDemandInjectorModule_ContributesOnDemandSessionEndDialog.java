/*
 * Adds an injector factory for OnDemandSessionEndDialog to the class-keyed map that dagger.android
 * uses when the dialog asks for injection. The nested subcomponent named in the module annotation
 * backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandSessionEndDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog.OnDemandSessionEndDialogSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog {

    /**
     * Private because this module is never instantiated and declares only abstract bindings.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandSessionEndDialog() {
    }

    /**
     * Maps OnDemandSessionEndDialog.class to the subcomponent factory, so the dialog's injection
     * resolves through it.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandSessionEndDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandSessionEndDialogSubcomponent.Factory builder);

    /**
     * Each subcomponent made by the factory injects exactly the dialog instance it was created
     * for.
     */
    @Subcomponent
    public interface OnDemandSessionEndDialogSubcomponent extends AndroidInjector<OnDemandSessionEndDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandSessionEndDialog> {
        }
    }
}
