/*
 * Makes CommentListBottomSheetDialog injectable through dagger.android by binding its subcomponent
 * factory into the injector map under the dialog's class.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.addmeal.CommentListBottomSheetDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent.class
)
public abstract class FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog {
  private FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CommentListBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentListBottomSheetDialogSubcomponent.Factory builder);

  /**
   * The map binding points at the nested Factory. Its create method, inherited from
   * AndroidInjector.Factory, takes the dialog instance and returns the injector for it.
   */
  @Subcomponent
  public interface CommentListBottomSheetDialogSubcomponent extends AndroidInjector<CommentListBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentListBottomSheetDialog> {}
  }
}
