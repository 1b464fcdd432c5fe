package com.lantedor.bookdoc.newArch.features.teleconsult.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.scanQr.ScanQrFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its sub-component
 */
@Module(
  subcomponents = TeleconsultScreensModule_ContributesScanQr.ScanQrFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributesScanQr {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private TeleconsultScreensModule_ContributesScanQr() {}

  /**
   * Map entry keyed by ScanQrFragment; a duplicate key anywhere in the same graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanQrFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanQrFragmentSubcomponent.Factory builder);

  /**
   * The Subcomponent is nested inside the module. We need to add the Subcomponent to the modules
   * "subcomponents" array
   */
  @Subcomponent
  public interface ScanQrFragmentSubcomponent extends AndroidInjector<ScanQrFragment> {
    /**
     * Factory to create instances of the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanQrFragment> {}
  }
}
