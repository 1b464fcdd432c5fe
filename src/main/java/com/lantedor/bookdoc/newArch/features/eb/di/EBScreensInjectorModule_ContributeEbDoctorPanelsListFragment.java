/*
 * Enables dagger.android injection for EBDoctorsPanelListFragment. The module names a subcomponent
 * for it and binds the subcomponent's Factory into the class-keyed AndroidInjector factory map.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.features.eb.findPanels.EBDoctorsPanelListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment.EBDoctorsPanelListFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment {
    private EBScreensInjectorModule_ContributeEbDoctorPanelsListFragment() {}

    /**
     * The key is EBDoctorsPanelListFragment.class even though the class name here spells the
     * fragment differently, and the key is what lookup uses.
     */
    @Binds
    @IntoMap
    @ClassKey(EBDoctorsPanelListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EBDoctorsPanelListFragmentSubcomponent.Factory builder);

    @Subcomponent ()
    public interface EBDoctorsPanelListFragmentSubcomponent extends AndroidInjector<EBDoctorsPanelListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBDoctorsPanelListFragment> { }
    }
}
