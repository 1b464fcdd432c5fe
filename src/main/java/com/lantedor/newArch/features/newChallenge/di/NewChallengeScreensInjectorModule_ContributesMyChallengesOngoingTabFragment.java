/*
 * Lets Dagger Android inject MyChallengesOngoingTabFragment by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector map keyed by the fragment's class.
 */
package com.lantedor.newArch.features.newChallenge.di;

import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesOngoingTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment.MyChallengesOngoingTabFragmentSubcomponent.class)
public abstract class NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment {
    private NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment() { }

    @Subcomponent
    public interface MyChallengesOngoingTabFragmentSubcomponent extends AndroidInjector<MyChallengesOngoingTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyChallengesOngoingTabFragment> { }
    }

    /**
     * The class key must match the fragment's exact runtime class, since the dispatching injector
     * looks factories up by that class; a subclass of this fragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MyChallengesOngoingTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyChallengesOngoingTabFragmentSubcomponent.Factory builder);
}
