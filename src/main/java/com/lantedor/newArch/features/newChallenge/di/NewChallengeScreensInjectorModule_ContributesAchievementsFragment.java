/*
 * Lets Dagger Android inject AchievementsTabFragment: a subcomponent is declared for the fragment
 * and its factory is bound into the class-keyed injector map, so a dispatching injector can find
 * it by class.
 */
package com.lantedor.newArch.features.newChallenge.di;

import com.lantedor.newArch.features.newChallenge.tabs.AchievementsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent.class)
public abstract class NewChallengeScreensInjectorModule_ContributesAchievementsFragment {
    /**
     * The private constructor stops the module from being instantiated, since it holds only
     * declarations that Dagger reads.
     */
    private NewChallengeScreensInjectorModule_ContributesAchievementsFragment() { }

    @Subcomponent
    public interface AchievementsTabFragmentSubcomponent extends AndroidInjector<AchievementsTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AchievementsTabFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(AchievementsTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementsTabFragmentSubcomponent.Factory builder);
}
