/*
 * Makes PromoCodeHistoryActivity injectable through dagger.android. The subcomponent listed in the
 * module annotation is created through its factory, which is placed in the class-keyed injector
 * map, and that subcomponent's inject call populates the activity.
 */
package com.lantedor.bookdoc.newArch.features.promocode.di;

import com.lantedor.bookdoc.newArch.features.promocode.PromoCodeHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link PromoCodeHistoryActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent.class})
public abstract class PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity {

    private PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PromoCodeHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromoCodeHistoryActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface PromoCodeHistoryActivitySubcomponent extends AndroidInjector<PromoCodeHistoryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromoCodeHistoryActivity> {
        }
    }
}
