/*
 * Lets Dagger Android inject MyChallengesTabFragment: a subcomponent is declared for the fragment
 * and its factory is bound into the class-keyed injector map a dispatching injector reads.
 */
package com.lantedor.newArch.features.newChallenge.di;

import com.lantedor.newArch.features.newChallenge.tabs.MyChallengesTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent.class)
public abstract class NewChallengeScreensInjectorModule_ContributesMyChallengesFragment {
    private NewChallengeScreensInjectorModule_ContributesMyChallengesFragment() { }

    /**
     * A new instance of this subcomponent is created by its Factory for each fragment instance
     * being injected, and it inherits every binding of its parent.
     */
    @Subcomponent
    public interface MyChallengesTabFragmentSubcomponent extends AndroidInjector<MyChallengesTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyChallengesTabFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(MyChallengesTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyChallengesTabFragmentSubcomponent.Factory builder);
}
