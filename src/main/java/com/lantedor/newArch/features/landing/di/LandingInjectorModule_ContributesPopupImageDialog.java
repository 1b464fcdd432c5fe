/*
 * Provides the injector for PopupImageDialog. The declared subcomponent extends
 * AndroidInjector<PopupImageDialog>, and its factory is added to a class-keyed injector factory
 * map under PopupImageDialog.class, so the dialog can be injected by looking up its own class.
 */
package com.lantedor.newArch.features.landing.di;

import com.lantedor.newArch.features.landing.PopupImageDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LandingInjectorModule_ContributesPopupImageDialog.PopupImageDialogSubcomponent.class
)
public abstract class LandingInjectorModule_ContributesPopupImageDialog {
  private LandingInjectorModule_ContributesPopupImageDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PopupImageDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PopupImageDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PopupImageDialogSubcomponent extends AndroidInjector<PopupImageDialog> {
    /**
     * Takes the dialog instance and returns its subcomponent, and declares no extra parameters.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopupImageDialog> {}
  }
}
