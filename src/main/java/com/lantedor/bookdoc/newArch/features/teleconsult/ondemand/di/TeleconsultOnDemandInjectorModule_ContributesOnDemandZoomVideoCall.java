/*
 * Declares a Dagger subcomponent that injects OnDemandZoomVideoCall and puts its factory in the
 * class-keyed map of AndroidInjector factories, so injection requested for that class is routed to
 * this subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent.class
)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall {
  private TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall() {}

  /**
   * The factory is bound as the wildcard AndroidInjector.Factory type so it can share one map with
   * the other class-keyed injector factories.
   */
  @Binds
  @IntoMap
  @ClassKey(OnDemandZoomVideoCall.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandZoomVideoCallSubcomponent.Factory builder);

  @Subcomponent
  public interface OnDemandZoomVideoCallSubcomponent extends AndroidInjector<OnDemandZoomVideoCall> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnDemandZoomVideoCall> {}
  }
}
