/*
 * Wires HomeCheckInTabFragment into Dagger's Android injection. The subcomponent below injects one
 * fragment instance, and the @Binds entry publishes its factory under the fragment's class key.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.subtabs.HomeCheckInTabFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment.HomeCheckInTabFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment {
    /**
     * Private so the module cannot be instantiated; it carries only abstract bindings.
     */
    private MentalHealthScreensInjectorModule_ContributeHomeCheckInTabFragment(){}

    @Binds
    @IntoMap
    @ClassKey(HomeCheckInTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeCheckInTabFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface HomeCheckInTabFragmentSubcomponent extends AndroidInjector<HomeCheckInTabFragment> {

        /**
         * Dagger generates this factory; create(...) receives the fragment instance and returns
         * the subcomponent that performs its member injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeCheckInTabFragment> {}
    }
}
