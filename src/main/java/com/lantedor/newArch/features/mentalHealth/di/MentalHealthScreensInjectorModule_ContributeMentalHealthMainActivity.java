/*
 * Gives MentalHealthMainActivity its own injector. It declares a subcomponent that injects that
 * activity, plus a map entry keyed by MentalHealthMainActivity.class that points at the
 * subcomponent's factory so Dagger's Android injector can find it.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.MentalHealthMainActivity;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity.MentalHealthMainActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity {
    private MentalHealthScreensInjectorModule_ContributeMentalHealthMainActivity(){}

    /**
     * The entry is keyed by the class object itself, so it serves only lookups made with
     * MentalHealthMainActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(MentalHealthMainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MentalHealthMainActivitySubcomponent.Factory factory);

    /**
     * Has no modules of its own; every dependency the activity requests comes from the parent
     * component.
     */
    @Subcomponent
    public interface MentalHealthMainActivitySubcomponent extends AndroidInjector<MentalHealthMainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MentalHealthMainActivity> {
        }
    }
}
