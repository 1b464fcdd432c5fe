package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.newMood.MoodAssessmentFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment.MoodAssessmentFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesMoodAssessmentFragment(){}

    /**
     * Registers the injector factory under MoodAssessmentFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(MoodAssessmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoodAssessmentFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single MoodAssessmentFragment instance.
     */
    @Subcomponent
    public interface MoodAssessmentFragmentSubcomponent extends AndroidInjector<MoodAssessmentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodAssessmentFragment> {}
    }
}
