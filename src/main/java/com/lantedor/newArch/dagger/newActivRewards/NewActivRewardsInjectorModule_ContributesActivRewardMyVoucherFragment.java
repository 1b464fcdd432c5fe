/*
 * Registers ActivRewardMyVoucherFragment for dagger.android injection by declaring its
 * subcomponent and adding that subcomponent's factory to the multibound injector-factory map under
 * the fragment class.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment.ActivRewardMyVoucherFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment {
    private NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherFragment() {
    }

    @Binds
    @ClassKey(ActivRewardMyVoucherFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardMyVoucherFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules of its own, so anything injected into the fragment must already be bound
     * in the parent graph, apart from the fragment itself.
     */
    @Subcomponent
    public interface ActivRewardMyVoucherFragmentSubcomponent extends AndroidInjector<ActivRewardMyVoucherFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardMyVoucherFragment> {
        }
    }
}
