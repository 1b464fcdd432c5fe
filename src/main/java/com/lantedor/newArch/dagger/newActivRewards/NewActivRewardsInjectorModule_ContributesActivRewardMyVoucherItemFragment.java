/*
 * Hooks ActivRewardMyVoucherItemFragment into dagger.android. The nested subcomponent performs
 * member injection for one fragment instance, and the binding exposes its factory through the
 * class-keyed map of injector factories.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.myvoucher.ActivRewardMyVoucherItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment.ActivRewardMyVoucherItemFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment {
    private NewActivRewardsInjectorModule_ContributesActivRewardMyVoucherItemFragment() {
    }

    /**
     * Without this entry the dispatching injector finds no factory for the fragment, and injection
     * throws at runtime.
     */
    @Binds
    @ClassKey(ActivRewardMyVoucherItemFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardMyVoucherItemFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivRewardMyVoucherItemFragmentSubcomponent extends AndroidInjector<ActivRewardMyVoucherItemFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardMyVoucherItemFragment> {
        }
    }
}
