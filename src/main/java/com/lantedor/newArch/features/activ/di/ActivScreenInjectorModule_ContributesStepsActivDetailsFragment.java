/*
 * Gives StepsActivDetailsFragment an entry in Dagger's class-keyed injector map. The entry points
 * at a subcomponent factory, and each created subcomponent fills the injected members of a single
 * fragment instance.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.types.StepsActivDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesStepsActivDetailsFragment.StepsActivDetailsFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesStepsActivDetailsFragment {
    private ActivScreenInjectorModule_ContributesStepsActivDetailsFragment() {
    }

    /**
     * Lookup goes by the runtime class of the object being injected, so only
     * StepsActivDetailsFragment itself matches this key; a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(StepsActivDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StepsActivDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StepsActivDetailsFragmentSubcomponent extends AndroidInjector<StepsActivDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepsActivDetailsFragment> {
        }
    }
}
