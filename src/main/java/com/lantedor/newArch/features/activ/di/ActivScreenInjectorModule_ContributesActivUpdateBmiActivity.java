/*
 * Lets dagger.android inject ActivBmiDetailsActivity. A subcomponent for that activity is reached
 * through a factory bound into the class-keyed map of injector factories, so an injection request
 * for the activity finds the factory under its class, creates the subcomponent and fills the
 * activity's injected members.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesActivUpdateBmiActivity.ActivBmiDetailsActivitySubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesActivUpdateBmiActivity {
    /**
     * Never instantiated; Dagger only reads the abstract binding.
     */
    private ActivScreenInjectorModule_ContributesActivUpdateBmiActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivBmiDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivBmiDetailsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ActivBmiDetailsActivitySubcomponent extends AndroidInjector<ActivBmiDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivBmiDetailsActivity> {
        }
    }
}
