/*
 * Wires ActivDetailsActivity into dagger.android injection. A subcomponent typed to the activity
 * performs the member injection, and its factory is bound into a class-keyed map so the activity
 * can be injected by looking up its own class.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.ActivDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesActivDetailsActivity {
    /**
     * Private because the module is only read through its annotations and abstract binding and is
     * never instantiated.
     */
    private ActivScreenInjectorModule_ContributesActivDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivScreenInjectorModule_ContributesActivDetailsActivity.ActivDetailsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ActivDetailsActivitySubcomponent
            extends AndroidInjector<ActivDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivDetailsActivity> {
        }
    }
}
