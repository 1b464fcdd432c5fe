/*
 * Contributes an AndroidInjector for ActivRewardRewardsFragment. The abstract @Binds method maps
 * the fragment class to the factory of the nested subcomponent, which performs the fragment's
 * member injection.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.rewards.ActivRewardRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardsRewards.ActivRewardRewardsFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardsRewards {
    /**
     * Abstract and privately constructed, so the module exists only for its annotations and is
     * never instantiated.
     */
    private NewActivRewardsInjectorModule_ContributesActivRewardsRewards() {
    }

    @Binds
    @ClassKey(ActivRewardRewardsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardRewardsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivRewardRewardsFragmentSubcomponent extends AndroidInjector<ActivRewardRewardsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardRewardsFragment> {
        }
    }
}
