/*
 * Hooks ActivDetailsContainerActivity into dagger.android. The declared subcomponent injects the
 * activity's members, and its factory is registered in a map keyed by the activity's class for
 * lookup when injection is requested.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.ActivDetailsContainerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesActivDetailsContainerActivity.ActivDetailsContainerActivitySubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesActivDetailsContainerActivity {
    private ActivScreenInjectorModule_ContributesActivDetailsContainerActivity() {}

    /**
     * The ClassKey must be the exact runtime class of the activity, because the lookup is done by
     * class. A subclass would not match this entry and would need its own binding.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivDetailsContainerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivDetailsContainerActivitySubcomponent.Factory builder);

    /**
     * The subcomponent inherits bindings from its parent component, so the activity can receive
     * anything the enclosing graph provides.
     */
    @Subcomponent
    public interface ActivDetailsContainerActivitySubcomponent extends AndroidInjector<ActivDetailsContainerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivDetailsContainerActivity> {}
    }
}
