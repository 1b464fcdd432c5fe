/*
 * Hooks AssessmentResultDialog into Dagger's Android injection by declaring a subcomponent for the
 * dialog and placing that subcomponent's factory into the class-keyed injector-factory map.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentResultDialog;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog.AssessmentResultDialogSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog {
    private MentalHealthScreensInjectorModule_ContributesAssessmentResultDialog(){}

    /**
     * Dagger implements this abstract method; it contributes the factory as the map value for
     * AssessmentResultDialog.class.
     */
    @Binds
    @IntoMap
    @ClassKey(AssessmentResultDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentResultDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface AssessmentResultDialogSubcomponent extends AndroidInjector<AssessmentResultDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentResultDialog> {}
    }
}
