package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.tabs.InsightsTabFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesInsightsTabFragment.InsightsTabFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesInsightsTabFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesInsightsTabFragment(){}

    /**
     * Registers the injector factory under InsightsTabFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(InsightsTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightsTabFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single InsightsTabFragment instance.
     */
    @Subcomponent
    public interface InsightsTabFragmentSubcomponent extends AndroidInjector<InsightsTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsightsTabFragment> {}
    }
}
