/*
 * Lets Dagger Android inject MyChallengesEndedTabFragment by attaching a subcomponent for that
 * fragment and binding its factory into the injector map keyed by the fragment's class.
 */
package com.lantedor.newArch.features.newChallenge.di;

import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesEndedTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment.MyChallengesEndedTabFragmentSubcomponent.class)
public abstract class NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment {
    private NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment() { }

    @Subcomponent
    public interface MyChallengesEndedTabFragmentSubcomponent extends AndroidInjector<MyChallengesEndedTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyChallengesEndedTabFragment> { }
    }

    /**
     * This entry exists only in components that include this module; without it, a dispatching
     * injector finds no factory for MyChallengesEndedTabFragment and injecting that fragment fails
     * with an exception.
     */
    @Binds
    @IntoMap
    @ClassKey(MyChallengesEndedTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyChallengesEndedTabFragmentSubcomponent.Factory builder);
}
