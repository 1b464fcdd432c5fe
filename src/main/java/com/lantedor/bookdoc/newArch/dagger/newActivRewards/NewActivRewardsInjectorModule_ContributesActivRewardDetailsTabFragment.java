/*
 * Makes ActivRewardDetailsTabFragment injectable through dagger.android. It declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed map of
 * AndroidInjector factories, which the dispatching injector reads when the fragment asks to be
 * injected.
 */
package com.lantedor.bookdoc.newArch.dagger.newActivRewards;

import com.lantedor.bookdoc.newArch.features.newActivRewards.details.ActivRewardDetailsTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardDetailsTabFragment.ActivRewardDetailsTabFragmentSubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardDetailsTabFragment {
    private NewActivRewardsInjectorModule_ContributesActivRewardDetailsTabFragment() {
    }

    /**
     * The map key is the fragment's class, so a second entry with the same key anywhere in the
     * graph is a duplicate binding error.
     */
    @Binds
    @ClassKey(ActivRewardDetailsTabFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardDetailsTabFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivRewardDetailsTabFragmentSubcomponent extends AndroidInjector<ActivRewardDetailsTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardDetailsTabFragment> {
        }
    }
}
