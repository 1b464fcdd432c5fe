/*
 * Connects MoodContainerDirectActivity to Dagger's Android injection by declaring a subcomponent
 * for that activity and binding its factory into the injector-factory map under the activity's
 * class.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerDirectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is supposed to expose dagger's android injector bindings that helps to connect application module
 * with this module.
 */
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity.MoodContainerDirectActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity {
    /**
     * The private constructor keeps this abstract holder of bindings from being instantiated.
     */
    private MentalHealthScreensInjectorModule_ContributeMoodContainerDirectActivity(){}

    @Binds
    @IntoMap
    @ClassKey(MoodContainerDirectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoodContainerDirectActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface MoodContainerDirectActivitySubcomponent extends AndroidInjector<MoodContainerDirectActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodContainerDirectActivity> {
        }
    }
}
