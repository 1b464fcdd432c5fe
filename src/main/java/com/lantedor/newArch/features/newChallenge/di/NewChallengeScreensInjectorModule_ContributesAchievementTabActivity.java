/*
 * Lets Dagger Android inject AchievementsTabActivity by attaching a subcomponent for it and
 * putting that subcomponent's factory into the class-keyed injector map that a dispatching
 * injector consults.
 */
package com.lantedor.newArch.features.newChallenge.di;

import com.lantedor.newArch.features.newChallenge.tabs.AchievementsTabActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent.class)
public abstract class NewChallengeScreensInjectorModule_ContributesAchievementTabActivity {
    private NewChallengeScreensInjectorModule_ContributesAchievementTabActivity() { }

    /**
     * Each injection goes through a new subcomponent made by this Factory for that activity
     * instance; it lists no modules, so it can supply only bindings visible from its parent
     * component.
     */
    @Subcomponent
    public interface AchievementsTabActivitySubcomponent extends AndroidInjector<AchievementsTabActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AchievementsTabActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(AchievementsTabActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementsTabActivitySubcomponent.Factory builder);
}
