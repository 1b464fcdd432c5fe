/*
 * Lets ActivRewardDetailsActivity receive injected fields through dagger.android by declaring its
 * subcomponent and binding that subcomponent's factory into the class-keyed injector map.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity.ActivRewardDetailsActivitySubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity {
    private NewActivRewardsInjectorModule_ContributesActivRewardDetailsActivity() {
    }

    @Binds
    @ClassKey(ActivRewardDetailsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardDetailsActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface ActivRewardDetailsActivitySubcomponent extends AndroidInjector<ActivRewardDetailsActivity> {

        /**
         * Inheriting AndroidInjector.Factory gives create(instance), which binds the activity as
         * an instance; that is how the activity itself becomes available inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardDetailsActivity> {
        }
    }
}
