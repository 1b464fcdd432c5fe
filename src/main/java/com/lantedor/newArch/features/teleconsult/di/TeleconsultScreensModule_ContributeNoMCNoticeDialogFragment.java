/*
 * Lets NoMCNoticeDialogFragment receive injected members. Its class maps to the factory of a
 * subcomponent declared just for it, and the Android injector uses that factory when the dialog is
 * injected.
 */
package com.lantedor.newArch.features.teleconsult.di;

import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.NoMCNoticeDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment.NoMCNoticeDialogFragmentSubcomponent.class
)
public abstract class TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment {
  private TeleconsultScreensModule_ContributeNoMCNoticeDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NoMCNoticeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoMCNoticeDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NoMCNoticeDialogFragmentSubcomponent
      extends AndroidInjector<NoMCNoticeDialogFragment> {
    /**
     * Dagger implements this interface. Its create method takes the dialog instance and returns
     * the injector that fills that dialog's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoMCNoticeDialogFragment> {}
  }
}
