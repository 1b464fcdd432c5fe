/*
 * Inflates one layout and keeps its root ConstraintLayout and ten child views, including a
 * RecyclerView, an EditText and a RoundedImageView, as typed final fields. Both inflate overloads
 * end in bind, which can also be called on a view that is already inflated. bind either returns a
 * fully filled instance or throws, so every field of an existing instance is non-null. The object
 * holds nothing but these references and never changes after it is built.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BottomSheetNewFoodlogMealCommentListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException even when all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitleContent;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final ConstraintLayout clUserInput;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RoundedImageView ivProfilePicture;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvPost;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private BottomSheetNewFoodlogMealCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleContent, @NonNull ImageButton btnDialogClose,
      @NonNull ConstraintLayout clUserInput, @NonNull View dividerTitle,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull EditText etComment,
      @NonNull RoundedImageView ivProfilePicture, @NonNull RecyclerView rvComments,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.barrierTitleContent = barrierTitleContent;
    this.btnDialogClose = btnDialogClose;
    this.clUserInput = clUserInput;
    this.dividerTitle = dividerTitle;
    this.dragHandle = dragHandle;
    this.etComment = etComment;
    this.ivProfilePicture = ivProfilePicture;
    this.rvComments = rvComments;
    this.tvCommentTitle = tvCommentTitle;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewFoodlogMealCommentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewFoodlogMealCommentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params from it, but attaching is always
    // left to the step below, so the view still goes through bind first.
    View root = inflater.inflate(R.layout.bottom_sheet_new_foodlog_meal_comment_list, parent, false);
    // addView is called on parent here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewFoodlogMealCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. If etComment and tvPost are both absent, the error names etComment, because its lookup
    // is sixth and tvPost's is tenth.
    missingId: {
      id = R.id.barrier_title_content;
      Barrier barrierTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleContent == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.cl_user_input;
      ConstraintLayout clUserInput = ViewBindings.findChildViewById(rootView, id);
      if (clUserInput == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      RoundedImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new BottomSheetNewFoodlogMealCommentListBinding((ConstraintLayout) rootView,
          barrierTitleContent, btnDialogClose, clUserInput, dividerTitle, dragHandle, etComment,
          ivProfilePicture, rvComments, tvCommentTitle, tvPost);
    }
    // getResourceName turns the recorded numeric id back into its full resource name, so the
    // message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
