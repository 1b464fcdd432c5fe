/*
 * Provides the dagger.android wiring for ActivRewardMyLocationFragment: a subcomponent that
 * injects the fragment, and a map entry from the fragment's class to that subcomponent's factory.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.mylocation.ActivRewardMyLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment.ActivRewardMyLocationFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment {
    private NewActivRewardsInjectorModule_ContributesActivRewardMyLocationFragment() {
    }

    /**
     * The key must be the concrete class being injected, because the dispatching injector looks
     * entries up by the instance's runtime class.
     */
    @Binds
    @ClassKey(ActivRewardMyLocationFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardMyLocationFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivRewardMyLocationFragmentSubcomponent extends AndroidInjector<ActivRewardMyLocationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardMyLocationFragment> {
        }
    }
}
