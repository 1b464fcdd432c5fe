/*
 * Makes CommentListBottomSheetDialog injectable through dagger.android: its class is the map key
 * for a factory that creates one subcomponent per dialog instance and injects it.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di;

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.CommentListBottomSheetDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NewFoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent.class
)
public abstract class NewFoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog {
  private NewFoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog() {
  }

  /**
   * The abstract method is never called; Dagger reads its parameter type to learn which factory to
   * place under the ClassKey.
   */
  @Binds
  @IntoMap
  @ClassKey(CommentListBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentListBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CommentListBottomSheetDialogSubcomponent extends AndroidInjector<CommentListBottomSheetDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CommentListBottomSheetDialog> {
    }
  }
}
