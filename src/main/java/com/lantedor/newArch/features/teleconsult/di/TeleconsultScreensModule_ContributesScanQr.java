/*
 * Makes ScanQrFragment injectable through the Android injector. Its class maps to the factory of
 * the nested subcomponent.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.scanQr.ScanQrFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributesScanQr.ScanQrFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesScanQr {
  private TeleconsultScreensModule_ContributesScanQr() {}

  /**
   * The value stored in the map is the subcomponent factory, seen as an
   * AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanQrFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanQrFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ScanQrFragmentSubcomponent extends AndroidInjector<ScanQrFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanQrFragment> {}
  }
}
