/*
 * Makes MoodBoardActivity injectable through Dagger's Android support. It declares a subcomponent
 * for the activity and binds that subcomponent's factory into a class-keyed map of injector
 * factories.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard.MoodBoardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeMoodBoardActivity
                .MoodBoardActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMoodBoardActivity {
    private MentalHealthScreensInjectorModule_ContributeMoodBoardActivity() {
    }

    @Binds
    @ClassKey(MoodBoardActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MoodBoardActivitySubcomponent.Factory factory);

    /**
     * The subcomponent lists no modules of its own, so everything it injects into
     * MoodBoardActivity must be bound in the parent component that installs this module.
     */
    @Subcomponent
    public interface MoodBoardActivitySubcomponent
            extends AndroidInjector<MoodBoardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodBoardActivity> {
        }
    }
}
