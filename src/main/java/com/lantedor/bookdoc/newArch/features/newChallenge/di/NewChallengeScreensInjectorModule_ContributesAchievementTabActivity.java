/*
 * Lets dagger-android inject AchievementsTabActivity. The declared subcomponent's factory is bound
 * into the class-keyed injector map, and looking up AchievementsTabActivity.class there yields the
 * factory that creates a subcomponent to inject the activity.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.di;

import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.AchievementsTabActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent.class
)
public abstract class NewChallengeScreensInjectorModule_ContributesAchievementTabActivity {
  private NewChallengeScreensInjectorModule_ContributesAchievementTabActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AchievementsTabActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsTabActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AchievementsTabActivitySubcomponent extends AndroidInjector<AchievementsTabActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AchievementsTabActivity> {}
  }
}
