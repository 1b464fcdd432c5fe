/*
 * Registers an injector for EbClinicListActivity with dagger.android. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the activity class, so
 * the map's owner can find the right factory when that activity asks to be injected.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.features.eb.cliniclist.EbClinicListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent.class)
public abstract class EBScreensInjectorModule_ContributesClinicListActivity {
    private EBScreensInjectorModule_ContributesClinicListActivity() {
    }

    /**
     * Maps the activity class to the subcomponent factory; a second binding with the same class
     * key in the same map would fail the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(EbClinicListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EbClinicListActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface EbClinicListActivitySubcomponent extends AndroidInjector<EbClinicListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EbClinicListActivity> {
        }
    }
}
