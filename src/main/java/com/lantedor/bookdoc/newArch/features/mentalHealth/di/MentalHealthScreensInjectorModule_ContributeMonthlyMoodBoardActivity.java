/*
 * Wires MonthlyMoodBoardActivity into Dagger's Android injection. A factory for a child
 * subcomponent is added to a map keyed by the activity class, and looking up that key yields the
 * subcomponent that injects the activity's members.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard.MonthlyMoodBoardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeMonthlyMoodBoardActivity
                .MonthlyMoodBoardActivitySubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeMonthlyMoodBoardActivity {
    /**
     * The private constructor keeps the class a pure binding declaration: Dagger only reads its
     * annotations and never needs an instance.
     */
    private MentalHealthScreensInjectorModule_ContributeMonthlyMoodBoardActivity() {
    }

    @Binds
    @ClassKey(MonthlyMoodBoardActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MonthlyMoodBoardActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface MonthlyMoodBoardActivitySubcomponent
            extends AndroidInjector<MonthlyMoodBoardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MonthlyMoodBoardActivity> {
        }
    }
}
