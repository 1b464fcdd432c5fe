/*
 * Registers a factory for the subcomponent that injects PromoCodeActivity in the class-keyed
 * AndroidInjector map. Listing the subcomponent in the module annotation lets the parent component
 * create it.
 */
package com.lantedor.newArch.features.promocode.di;

import com.lantedor.newArch.features.promocode.PromoCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent.class
  }
)
public abstract class PromoCodeInjectorModule_ContributesPromoCodeActivity {
  private PromoCodeInjectorModule_ContributesPromoCodeActivity() {}

  // The activity class is the map key, so only one factory may be bound for PromoCodeActivity in
  // the graph.
  @Binds
  @IntoMap
  @ClassKey(PromoCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromoCodeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PromoCodeActivitySubcomponent
      extends AndroidInjector<PromoCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoCodeActivity> {}
  }
}
