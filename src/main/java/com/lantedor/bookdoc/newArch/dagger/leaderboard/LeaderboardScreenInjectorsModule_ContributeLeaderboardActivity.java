package com.lantedor.bookdoc.newArch.dagger.leaderboard;

import com.lantedor.bookdoc.newArch.features.leaderboard.LeaderboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This now has [ContributeLeaderboardActivity] -> [LeaderboardActivitySubcomponent]
 *
 * Here we tell Dagger about our 'recipe' and what to 'eat'..
 * - [LeaderboardActivity] tells  what dagger to use to create an instance of it. ie the subcomponent LeaderboardActivitySubcomponent
 * - [LeaderboardActivitySubcomponent]  tell dagger how to create what we asked for.. ie AndroidInjector create an instance of [LeaderboardActivity] .. dagger.android sets this up
 */
@dagger.Module(subcomponents = LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.class)
public abstract class LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity {
    /**
     * Private so the module is never instantiated; Dagger reads it only for its bindings.
     */
    private LeaderboardScreenInjectorsModule_ContributeLeaderboardActivity() {
    }

    /**
     * Maps LeaderboardActivity's class to its subcomponent factory, which dagger.android looks up
     * when the activity calls for injection.
     */
    @Binds
    @IntoMap
    @ClassKey(LeaderboardActivity.class) // this is how the injector factory map is keyed
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeaderboardActivitySubcomponent.Factory factory);

    /**
     * One subcomponent per LeaderboardActivity injection; bindings installed here are visible only
     * to that activity.
     */
    @Subcomponent
    public interface LeaderboardActivitySubcomponent extends AndroidInjector<LeaderboardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeaderboardActivity> {
        }
    }
}
