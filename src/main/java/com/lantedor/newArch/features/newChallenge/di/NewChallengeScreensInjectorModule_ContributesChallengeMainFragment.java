/*
 * Lets Dagger Android inject ChallengeMainFragment: the module attaches a subcomponent for that
 * fragment and binds its factory into the class-keyed injector map used by a dispatching injector.
 */
package com.lantedor.newArch.features.newChallenge.di;

import com.lantedor.newArch.features.newChallenge.ChallengeMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewChallengeScreensInjectorModule_ContributesChallengeMainFragment.ChallengeMainFragmentSubcomponent.class)
public abstract class NewChallengeScreensInjectorModule_ContributesChallengeMainFragment {
    private NewChallengeScreensInjectorModule_ContributesChallengeMainFragment() { }

    /**
     * The subcomponent lists no modules, so the fragment can receive only bindings already
     * available in the parent component that includes this module.
     */
    @Subcomponent
    public interface ChallengeMainFragmentSubcomponent extends AndroidInjector<ChallengeMainFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChallengeMainFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(ChallengeMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChallengeMainFragmentSubcomponent.Factory builder);
}
