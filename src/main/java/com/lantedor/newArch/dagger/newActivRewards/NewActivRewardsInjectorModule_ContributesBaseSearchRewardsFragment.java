/*
 * Registers BaseSearchRewardsFragment with dagger.android by pairing a subcomponent for that type
 * with a map entry from its class to the subcomponent's factory.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment.BaseSearchRewardsFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment {
    private NewActivRewardsInjectorModule_ContributesBaseSearchRewardsFragment() {
    }

    /**
     * Lookup uses the runtime class of the instance being injected, so this entry serves
     * BaseSearchRewardsFragment instances and not instances of its subclasses.
     */
    @Binds
    @ClassKey(BaseSearchRewardsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseSearchRewardsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface BaseSearchRewardsFragmentSubcomponent extends AndroidInjector<BaseSearchRewardsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseSearchRewardsFragment> {
        }
    }
}
