package com.lantedor.newArch.features.eb.di;

import com.lantedor.newArch.features.eb.cliniclist.EbClinicListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EBScreensInjectorModule_ContributesClinicListActivity.EbClinicListActivitySubcomponent.class)
public abstract class EBScreensInjectorModule_ContributesClinicListActivity {
    /**
     * The class is abstract with a private constructor, so no instance exists; Dagger reads only
     * the annotated declarations.
     */
    private EBScreensInjectorModule_ContributesClinicListActivity() {
    }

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
