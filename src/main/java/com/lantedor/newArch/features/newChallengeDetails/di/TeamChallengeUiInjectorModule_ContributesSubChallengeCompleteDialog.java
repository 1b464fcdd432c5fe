/*
 * Makes SubChallengeCompleteDialog injectable through the class-keyed factory map. The binding
 * links the dialog's class to the nested subcomponent's factory, which produces an injector for
 * one dialog.
 */
package com.lantedor.newArch.features.newChallengeDetails.di;

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.SubChallengeCompleteDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog.SubChallengeCompleteDialogSubcomponent.class)
public abstract class TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog {
  private TeamChallengeUiInjectorModule_ContributesSubChallengeCompleteDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SubChallengeCompleteDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubChallengeCompleteDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SubChallengeCompleteDialogSubcomponent extends AndroidInjector<SubChallengeCompleteDialog> {
    /**
     * Dagger writes the implementation of this factory, and the factory is the value stored in the
     * map.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubChallengeCompleteDialog> {}
  }
}
