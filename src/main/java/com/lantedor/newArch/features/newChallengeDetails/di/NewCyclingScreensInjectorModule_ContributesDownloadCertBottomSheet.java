/*
 * Makes DownloadCertBottomSheet injectable by declaring a subcomponent for it and publishing that
 * subcomponent's factory in the injector map keyed by class.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet.DownloadCertBottomSheetSubcomponent.class)
public abstract class NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet {
  private NewCyclingScreensInjectorModule_ContributesDownloadCertBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadCertBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadCertBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadCertBottomSheetSubcomponent extends AndroidInjector<DownloadCertBottomSheet> {
    /**
     * Dagger implements this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadCertBottomSheet> {}
  }
}
