/*
 * Lets dagger.android inject PromoCodeActivity. The module declares a subcomponent and binds its
 * factory into the multibound map keyed by the activity class. The dispatching injector finds that
 * factory by the activity's class and builds a subcomponent to fill its fields.
 */
package com.lantedor.bookdoc.newArch.features.promocode.di;

import com.lantedor.bookdoc.newArch.features.promocode.PromoCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link PromoCodeActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent.class})
public abstract class PromoCodeInjectorModule_ContributesPromoCodeActivity {

    // The private constructor keeps the module from being instantiated, since Dagger only reads
    // its annotations.
    private PromoCodeInjectorModule_ContributesPromoCodeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PromoCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromoCodeActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface PromoCodeActivitySubcomponent extends AndroidInjector<PromoCodeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromoCodeActivity> {
        }
    }
}
