package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ActivRewardDetailsFragment so its factory can be bound
 * below.
 */
@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment.ActivRewardDetailsFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment {
    private NewActivRewardsInjectorModule_ContributesActivRewardDetailsFragment() {
    }

    /**
     * Keyed by ActivRewardDetailsFragment's class; a duplicate key in the same map would fail to
     * compile.
     */
    @Binds
    @ClassKey(ActivRewardDetailsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardDetailsFragmentSubcomponent.Factory factory);

    /**
     * Injects ActivRewardDetailsFragment members, creating a fresh subcomponent per instance.
     */
    @Subcomponent
    public interface ActivRewardDetailsFragmentSubcomponent extends AndroidInjector<ActivRewardDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardDetailsFragment> {
        }
    }
}
