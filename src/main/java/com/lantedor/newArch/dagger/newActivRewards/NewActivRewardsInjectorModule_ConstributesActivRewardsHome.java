/*
 * Wires ActivRewardHomeFragment into dagger.android by declaring a per-instance subcomponent and
 * adding its factory to the map of injector factories keyed by class.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.home.ActivRewardHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ConstributesActivRewardsHome.ActivRewardHomeFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ConstributesActivRewardsHome {
    private NewActivRewardsInjectorModule_ConstributesActivRewardsHome() {
    }

    @Binds
    @ClassKey(ActivRewardHomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardHomeFragmentSubcomponent.Factory factory);

    /**
     * No modules are listed, so the subcomponent can supply only the bindings visible from its
     * parent plus the fragment instance handed to the factory.
     */
    @Subcomponent
    public interface ActivRewardHomeFragmentSubcomponent extends AndroidInjector<ActivRewardHomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardHomeFragment> {
        }
    }
}
