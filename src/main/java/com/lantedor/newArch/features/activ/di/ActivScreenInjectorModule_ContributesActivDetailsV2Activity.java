/*
 * Enables dagger.android injection for ActivDetailsV2Activity. A subcomponent bound to that
 * activity class performs the injection, and its factory is contributed to the class-keyed
 * injector map that the dispatching injector consults.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.activity.ActivDetailsV2Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesActivDetailsV2Activity {
    private ActivScreenInjectorModule_ContributesActivDetailsV2Activity() {
    }

    /**
     * The map key is the V2 activity class, which keeps this entry separate from the
     * ActivDetailsActivity binding even though both activities belong to the same feature.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivDetailsV2Activity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivScreenInjectorModule_ContributesActivDetailsV2Activity.ActivDetailsV2ActivitySubcomponent.Factory builder);

    /**
     * The subcomponent's creation method comes from AndroidInjector.Factory, so it takes the
     * activity instance that is about to be injected.
     */
    @Subcomponent
    public interface ActivDetailsV2ActivitySubcomponent
            extends AndroidInjector<ActivDetailsV2Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivDetailsV2Activity> {
        }
    }
}
