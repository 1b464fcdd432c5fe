package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.tabs.AssessmentTabFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment.AssessmentTabFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesAssessmentTabFragment(){}

    /**
     * Registers the injector factory under AssessmentTabFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(AssessmentTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentTabFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single AssessmentTabFragment instance.
     */
    @Subcomponent
    public interface AssessmentTabFragmentSubcomponent extends AndroidInjector<AssessmentTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentTabFragment> {}
    }
}
