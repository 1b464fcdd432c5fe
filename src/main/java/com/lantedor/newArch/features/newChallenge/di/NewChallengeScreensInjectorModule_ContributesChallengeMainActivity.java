/*
 * Lets Dagger Android inject ChallengeMainActivity by declaring a subcomponent for it and binding
 * that subcomponent's factory into the injector map keyed by the activity's class.
 */
package com.lantedor.newArch.features.newChallenge.di;

import com.lantedor.newArch.features.newChallenge.ChallengeMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent.class)
public abstract class NewChallengeScreensInjectorModule_ContributesChallengeMainActivity {
    private NewChallengeScreensInjectorModule_ContributesChallengeMainActivity() { }

    @Subcomponent
    public interface ChallengeMainActivitySubcomponent extends AndroidInjector<ChallengeMainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChallengeMainActivity> { }
    }

    /**
     * The binding widens the subcomponent's Factory to the wildcard AndroidInjector.Factory type,
     * which is what lets one map hold factories for many different classes side by side.
     */
    @Binds
    @IntoMap
    @ClassKey(ChallengeMainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChallengeMainActivitySubcomponent.Factory builder);
}
