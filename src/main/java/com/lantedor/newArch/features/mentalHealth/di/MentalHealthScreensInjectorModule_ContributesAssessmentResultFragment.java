package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is supposed to expose dagger's android injector bindings that helps to connect application module
 * with this module.
 */
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment.AssessmentResultFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesAssessmentResultFragment(){}

    /**
     * Registers the injector factory under AssessmentResultFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(AssessmentResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentResultFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single AssessmentResultFragment instance.
     */
    @Subcomponent
    public interface AssessmentResultFragmentSubcomponent extends AndroidInjector<AssessmentResultFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentResultFragment> {}
    }
}
