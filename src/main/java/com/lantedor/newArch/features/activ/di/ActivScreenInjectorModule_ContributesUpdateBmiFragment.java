/*
 * Registers UpdateBmiFragment in Dagger's class-keyed injector map. The entry maps to the factory
 * of the nested subcomponent, which creates a subcomponent to inject each fragment instance.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.bmi.update.UpdateBmiFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesUpdateBmiFragment.UpdateBmiFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesUpdateBmiFragment {
    private ActivScreenInjectorModule_ContributesUpdateBmiFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpdateBmiFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UpdateBmiFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface UpdateBmiFragmentSubcomponent extends AndroidInjector<UpdateBmiFragment> {
        /**
         * create receives the fragment and binds it inside the subcomponent before injection runs.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateBmiFragment> {
        }
    }
}
