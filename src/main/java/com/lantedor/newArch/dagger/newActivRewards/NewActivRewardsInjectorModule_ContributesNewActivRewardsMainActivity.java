/*
 * Wires NewActivRewardsMainActivity into dagger.android. The nested subcomponent injects the
 * activity's members, and the @Binds entry publishes its factory in the class-keyed injector map
 * that the dispatching injector reads.
 */
package com.lantedor.newArch.dagger.newActivRewards;

import com.lantedor.newArch.features.newActivRewards.NewActivRewardsMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity.NewActivRewardsMainActivitySubcomponent.class)
public abstract class NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity {
    private NewActivRewardsInjectorModule_ContributesNewActivRewardsMainActivity() {
    }

    @Binds
    @ClassKey(NewActivRewardsMainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewActivRewardsMainActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface NewActivRewardsMainActivitySubcomponent extends AndroidInjector<NewActivRewardsMainActivity> {

        /**
         * The factory adds no methods of its own; create(instance), inherited from
         * AndroidInjector.Factory, builds the subcomponent with the activity bound.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewActivRewardsMainActivity> {
        }
    }
}
