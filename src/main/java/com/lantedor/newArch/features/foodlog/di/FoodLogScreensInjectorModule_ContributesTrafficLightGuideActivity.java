/*
 * Tells Dagger how to build an injector for TrafficLightGuideActivity. The module names a
 * subcomponent, and the abstract binding places that subcomponent's factory in a map keyed by the
 * activity's class. dagger.android then looks up the factory by the activity's class and uses it
 * to fill the activity's injected members.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.TrafficLightGuideActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link TrafficLightGuideActivity} and binds its factory into the injector map.
 */
@dagger.Module(subcomponents = FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity.TrafficLightGuideActivitySubcomponent.class)
public abstract class FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity {

    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * annotations and its abstract binding.
     */
    private FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(TrafficLightGuideActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrafficLightGuideActivitySubcomponent.Factory factory);

    /**
     * The subcomponent that injects {@link TrafficLightGuideActivity}.
     */
    @Subcomponent
    public interface TrafficLightGuideActivitySubcomponent extends AndroidInjector<TrafficLightGuideActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrafficLightGuideActivity> {
        }
    }
}
