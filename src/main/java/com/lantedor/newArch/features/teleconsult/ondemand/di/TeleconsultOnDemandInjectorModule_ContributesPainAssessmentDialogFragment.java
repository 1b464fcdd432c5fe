/*
 * Adds an injector factory for PainAssessmentDialogFragment to this on-demand injector map, even
 * though that class lives in the chat search package. dagger.android finds the factory by class
 * key and backs it with the nested subcomponent.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.PainAssessmentDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment.PainAssessmentDialogFragmentSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment {

    /**
     * Private because this module is never instantiated and carries only abstract declarations.
     */
    private TeleconsultOnDemandInjectorModule_ContributesPainAssessmentDialogFragment() {
    }

    /**
     * Puts the subcomponent factory into the multibound map under
     * PainAssessmentDialogFragment.class, so injection for that dialog fragment resolves here.
     */
    @Binds
    @IntoMap
    @ClassKey(PainAssessmentDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PainAssessmentDialogFragmentSubcomponent.Factory builder);

    /**
     * The factory creates one subcomponent per instance passed to it, and that subcomponent
     * injects the instance.
     */
    @Subcomponent
    public interface PainAssessmentDialogFragmentSubcomponent extends AndroidInjector<PainAssessmentDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PainAssessmentDialogFragment> {
        }
    }
}
