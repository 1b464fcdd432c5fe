/*
 * Contributes ActivRewardDetailsLocationListActivity to dagger.android. The module names one
 * subcomponent for the activity and binds its factory into the map the dispatching injector
 * consults, keyed by the activity class. Each time an instance is injected, a fresh subcomponent
 * is built and runs member injection on it.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.detailslocation.ActivRewardDetailsLocationListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity.ActivRewardDetailsLocationListActivitySubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity {
    /**
     * Blocks instantiation, since Dagger only reads the annotations and the abstract method.
     */
    private NewActivRewardsInjectorModule_ContributesActivRewardDetailsLocationActivity() {
    }

    @Binds
    @ClassKey(ActivRewardDetailsLocationListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivRewardDetailsLocationListActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface ActivRewardDetailsLocationListActivitySubcomponent extends AndroidInjector<ActivRewardDetailsLocationListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivRewardDetailsLocationListActivity> {
        }
    }
}
