/*
 * Lets dagger.android inject FoodLogHealthCoachMainActivity: the map entry below ties that
 * activity's class to a subcomponent factory, and the factory builds a subcomponent that injects
 * one activity instance.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.FoodLogHealthCoachMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributeFoodLogHealthCoachMainActivity.FoodLogHealthCoachMainActivitySubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributeFoodLogHealthCoachMainActivity {
  private NewFoodLogScreensInjectorModule_ContributeFoodLogHealthCoachMainActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FoodLogHealthCoachMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodLogHealthCoachMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FoodLogHealthCoachMainActivitySubcomponent extends AndroidInjector<FoodLogHealthCoachMainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FoodLogHealthCoachMainActivity> {
    }
  }
}
