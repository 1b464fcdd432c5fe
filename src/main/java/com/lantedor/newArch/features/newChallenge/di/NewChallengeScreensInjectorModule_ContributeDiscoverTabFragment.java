/*
 * Lets Dagger Android inject DiscoverTabFragment: the module attaches a subcomponent for that
 * fragment and binds its factory into the class-keyed injector map, where a dispatching injector
 * finds it by the fragment's class.
 */
package com.lantedor.newArch.features.newChallenge.di;

import com.lantedor.newArch.features.newChallenge.tabs.DiscoverTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent.class)
public abstract class NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment {
    private NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment() { }

    @Subcomponent
    public interface DiscoverTabFragmentSubcomponent extends AndroidInjector<DiscoverTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverTabFragment> { }
    }

    /**
     * Keyed by DiscoverTabFragment.class, and Dagger rejects a second factory bound under that
     * same key within one component.
     */
    @Binds
    @IntoMap
    @ClassKey(DiscoverTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoverTabFragmentSubcomponent.Factory builder);
}
