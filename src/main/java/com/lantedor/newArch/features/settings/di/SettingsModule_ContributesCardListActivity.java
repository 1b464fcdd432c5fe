/*
 * Lets the injector handle CardListActivity: the module declares a subcomponent for it and puts
 * that subcomponent's factory into a map keyed by the activity class.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.cardlist.CardListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesCardListActivity.CardListActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesCardListActivity {
  private SettingsModule_ContributesCardListActivity() {}

  /**
   * Upcasts to the wildcard factory type so the entry fits the shared map; a second entry under
   * this key would break the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(CardListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CardListActivitySubcomponent extends AndroidInjector<CardListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardListActivity> {}
  }
}
