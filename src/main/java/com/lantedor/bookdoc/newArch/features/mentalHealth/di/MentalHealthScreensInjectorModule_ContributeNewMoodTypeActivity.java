/*
 * Adds NewMoodTypeActivity to Dagger's class-keyed map of injector factories, backed by a
 * subcomponent declared here. An Android injector finds the factory by the activity's class and
 * then injects the activity's members.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodTypeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeNewMoodTypeActivity.NewMoodTypeActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeNewMoodTypeActivity {
    private MentalHealthScreensInjectorModule_ContributeNewMoodTypeActivity() {
    }

    /**
     * The factory parameter needs no provider method, because listing the subcomponent in the
     * module annotation makes Dagger supply its factory.
     */
    @Binds
    @ClassKey(NewMoodTypeActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewMoodTypeActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface NewMoodTypeActivitySubcomponent extends AndroidInjector<NewMoodTypeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewMoodTypeActivity> {
        }
    }
}
