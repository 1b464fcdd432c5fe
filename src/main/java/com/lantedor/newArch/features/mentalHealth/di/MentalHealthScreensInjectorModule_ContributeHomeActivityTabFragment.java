/*
 * Lets Dagger's Android injection reach HomeActivityTabFragment by declaring a subcomponent
 * dedicated to that fragment and adding its factory to the class-keyed map of injector factories.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.subtabs.HomeActivityTabFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment {
    private MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment(){}

    @Binds
    @IntoMap
    @ClassKey(HomeActivityTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MentalHealthScreensInjectorModule_ContributeHomeActivityTabFragment.HomeActivityTabFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface HomeActivityTabFragmentSubcomponent extends AndroidInjector<HomeActivityTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivityTabFragment> {
        }
    }
}
