/*
 * Makes StepsAppealUploadDialog injectable through Dagger's class-keyed injector map. The map
 * entry resolves to the nested subcomponent's factory, which builds a subcomponent for each dialog
 * instance.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.StepsAppealUploadDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesStepsAppealUploadDialog.StepsAppealUploadDialogSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesStepsAppealUploadDialog {
    private ActivScreenInjectorModule_ContributesStepsAppealUploadDialog() {
    }

    /**
     * The class key must be unique within the component; a duplicate entry for
     * StepsAppealUploadDialog would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(StepsAppealUploadDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StepsAppealUploadDialogSubcomponent.Factory builder);

    @Subcomponent
    public interface StepsAppealUploadDialogSubcomponent extends AndroidInjector<StepsAppealUploadDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepsAppealUploadDialog> {
        }
    }
}
