/*
 * Lets Dagger inject MentalHealthReminderActivity. The subcomponent declared here becomes a child
 * of whichever component installs this module, and its factory goes into a class-keyed map that an
 * Android injector reads to build the subcomponent and inject the activity.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.reminder.MentalHealthReminderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute instance of mentalHealth reminder activity.
 */
@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeMentalHealthReminderActivity
                .MentalHealthReminderActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMentalHealthReminderActivity {
    private MentalHealthScreensInjectorModule_ContributeMentalHealthReminderActivity() {
    }

    /**
     * Dagger supplies the factory argument itself because the subcomponent is listed in the module
     * annotation. A second map entry under the same class key would fail the build.
     */
    @Binds
    @ClassKey(MentalHealthReminderActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MentalHealthReminderActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface MentalHealthReminderActivitySubcomponent
            extends AndroidInjector<MentalHealthReminderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MentalHealthReminderActivity> {
        }
    }
}
