/*
 * Registers TrafficLightGuideActivity with dagger.android: its class keys the subcomponent factory
 * in the injector map, and that factory builds a subcomponent to inject one activity.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.TrafficLightGuideActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity.TrafficLightGuideActivitySubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity {
  private NewFoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TrafficLightGuideActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrafficLightGuideActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TrafficLightGuideActivitySubcomponent extends AndroidInjector<TrafficLightGuideActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrafficLightGuideActivity> {
    }
  }
}
