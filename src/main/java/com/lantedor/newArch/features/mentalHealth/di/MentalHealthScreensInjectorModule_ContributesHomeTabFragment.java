package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.tabs.HomeTabFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesHomeTabFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesHomeTabFragment(){}

    /**
     * Registers the injector factory under HomeTabFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeTabFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single HomeTabFragment instance.
     */
    @Subcomponent
    public interface HomeTabFragmentSubcomponent extends AndroidInjector<HomeTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeTabFragment> {}
    }
}
