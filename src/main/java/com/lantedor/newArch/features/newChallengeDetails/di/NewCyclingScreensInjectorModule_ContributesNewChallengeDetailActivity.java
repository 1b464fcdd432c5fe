/*
 * Lets NewChallengeDetailsActivity receive member injection via dagger.android by placing a
 * factory for its subcomponent in the parent component's class-keyed map.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity.NewChallengeDetailsActivitySubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity {
  private NewCyclingScreensInjectorModule_ContributesNewChallengeDetailActivity() {}

  /**
   * The activity's injection call resolves to this entry through its exact class, then calls
   * create with the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(NewChallengeDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewChallengeDetailsActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so every injected type must already be bound in the parent graph.
   */
  @Subcomponent
  public interface NewChallengeDetailsActivitySubcomponent extends AndroidInjector<NewChallengeDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewChallengeDetailsActivity> {}
  }
}
