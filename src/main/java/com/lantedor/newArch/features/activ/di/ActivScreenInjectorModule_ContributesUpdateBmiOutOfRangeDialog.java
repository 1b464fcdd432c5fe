/*
 * Gives UpdateBmiOutOfRangeDialog an entry in Dagger's class-keyed map of injector factories. The
 * entry is backed by the nested subcomponent, whose factory injects each dialog instance it is
 * given.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.bmi.update.UpdateBmiOutOfRangeDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog.UpdateBmiOutOfRangeDialogSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog {
    private ActivScreenInjectorModule_ContributesUpdateBmiOutOfRangeDialog() {
    }

    /**
     * Dagger implements this binding and never calls the method. The key must match the
     * subcomponent's type argument, since the looked-up factory is handed an instance of the keyed
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateBmiOutOfRangeDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UpdateBmiOutOfRangeDialogSubcomponent.Factory builder);

    @Subcomponent
    public interface UpdateBmiOutOfRangeDialogSubcomponent extends AndroidInjector<UpdateBmiOutOfRangeDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateBmiOutOfRangeDialog> {
        }
    }
}
