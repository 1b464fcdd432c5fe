/*
 * Adds StepsAppealRecordDialog to Dagger's class-keyed map of injector factories. The dialog's
 * class selects the subcomponent factory declared below, and that factory builds a subcomponent to
 * inject the dialog's members.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.StepsAppealRecordDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesStepsAppealRecordDialog.StepsAppealRecordDialogSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesStepsAppealRecordDialog {
    private ActivScreenInjectorModule_ContributesStepsAppealRecordDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(StepsAppealRecordDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StepsAppealRecordDialogSubcomponent.Factory builder);

    /**
     * AndroidInjector supplies the inject method. The subcomponent lists no modules, so it injects
     * only from bindings visible in its parent component.
     */
    @Subcomponent
    public interface StepsAppealRecordDialogSubcomponent extends AndroidInjector<StepsAppealRecordDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepsAppealRecordDialog> {
        }
    }
}
