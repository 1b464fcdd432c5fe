/*
 * Registers an injector for ActivRewardByMallFragment. The subcomponent below does the member
 * injection, and the abstract binding places its factory in the injector map under the fragment's
 * class.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.bymall.ActivRewardByMallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment.ActivRewardByMallFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment {
    private NewActivRewardsInjectorModule_ContributesActivRewardByMallFragment() {
    }

    @Binds
    @ClassKey(ActivRewardByMallFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardByMallFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivRewardByMallFragmentSubcomponent extends AndroidInjector<ActivRewardByMallFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardByMallFragment> {
        }
    }
}
