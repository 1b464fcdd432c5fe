/*
 * Makes VerifyBmiFragment injectable by class lookup in Dagger's injector map. The lookup returns
 * the nested subcomponent's factory, which builds one subcomponent for each fragment it injects.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.bmi.VerifyBmiFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesVerifyBmiFragment.VerifyBmiFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesVerifyBmiFragment {
    private ActivScreenInjectorModule_ContributesVerifyBmiFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VerifyBmiFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VerifyBmiFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent declares no modules of its own, so injection draws only on bindings from
     * its parent component.
     */
    @Subcomponent
    public interface VerifyBmiFragmentSubcomponent extends AndroidInjector<VerifyBmiFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyBmiFragment> {
        }
    }
}
