package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.details.RedemptionCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RedemptionCodeFragment so its factory can be bound
 * below.
 */
@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment.RedemptionCodeFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment {
    private NewActivRewardsInjectorModule_ContributesRedemptionCodeFragment() {
    }

    /**
     * Keyed by RedemptionCodeFragment's class; a duplicate key in the same map would fail to
     * compile.
     */
    @Binds
    @ClassKey(RedemptionCodeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedemptionCodeFragmentSubcomponent.Factory factory);

    /**
     * Injects RedemptionCodeFragment members, creating a fresh subcomponent per instance.
     */
    @Subcomponent
    public interface RedemptionCodeFragmentSubcomponent extends AndroidInjector<RedemptionCodeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RedemptionCodeFragment> {
        }
    }
}
