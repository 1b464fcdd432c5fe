/*
 * Contributes NewMoodActivity to Dagger's Android injection. The subcomponent factory bound here
 * is stored under the activity's class, so the injector for that activity is found by class
 * lookup.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeNewMoodActivity.NewMoodActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeNewMoodActivity {
    private MentalHealthScreensInjectorModule_ContributeNewMoodActivity() {
    }

    @Binds
    @ClassKey(NewMoodActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewMoodActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface NewMoodActivitySubcomponent extends AndroidInjector<NewMoodActivity> {
        /**
         * Dagger implements this factory. Its create method takes the activity instance and
         * returns a subcomponent whose inject method fills the activity's injected fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewMoodActivity> {
        }
    }
}
