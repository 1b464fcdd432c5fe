/*
 * Hooks CardListActivity into dagger.android injection by binding its subcomponent factory into
 * the activity injector map under the CardListActivity class key.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.cardlist.CardListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link CardListActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent.class})
public abstract class SettingsModule_ContributesCardListActivity {

    private SettingsModule_ContributesCardListActivity() {
    }

    // Only one binding per class key may exist in a component. A second module keyed on
    // CardListActivity would be reported by Dagger as a duplicate map key.
    @Binds
    @IntoMap
    @ClassKey(CardListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CardListActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface CardListActivitySubcomponent extends AndroidInjector<CardListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardListActivity> {
        }
    }
}
