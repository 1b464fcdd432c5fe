/*
 * Wires EBDoctorsPanelFragment into dagger.android. The module declares a subcomponent for the
 * fragment and binds that subcomponent's Factory into the AndroidInjector map under the fragment's
 * class.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorsPanelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEBDoctorsPanelFragment.EBDoctorsPanelFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEBDoctorsPanelFragment {
    private EBScreensInjectorModule_ContributeEBDoctorsPanelFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EBDoctorsPanelFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDoctorsPanelFragmentSubcomponent.Factory builder);

    @Subcomponent ()
    public interface EBDoctorsPanelFragmentSubcomponent extends AndroidInjector<EBDoctorsPanelFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBDoctorsPanelFragment> { }
    }
}
