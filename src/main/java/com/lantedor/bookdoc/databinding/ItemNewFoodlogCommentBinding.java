/*
 * Holds direct references to the views of one comment row, so callers can set the name, time,
 * comment text, profile picture and delete controls without repeated lookups. Both inflate
 * overloads build the tree from R.layout.item_new_foodlog_comment and then hand the root to bind,
 * which is the only place the fields are resolved. bind looks up seven required children in a
 * fixed order and either returns a fully populated instance or throws, so every public field is
 * non-null once an instance exists. The root must be a ConstraintLayout, because bind casts it to
 * one.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewFoodlogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grpDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivProfilePicture;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemNewFoodlogCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpDelete, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivProfilePicture, @NonNull TextView tvComment,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.grpDelete = grpDelete;
    this.ivDelete = ivDelete;
    this.ivProfilePicture = ivProfilePicture;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFoodlogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container; use the
    // three-argument form when the row will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFoodlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so the root's layout params are built for it, but
    // attaching always happens through addView below; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.item_new_foodlog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFoodlogCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so if the view is absent the break
      // leaves id naming exactly that view for the error below.
      id = R.id.grpDelete;
      Group grpDelete = ViewBindings.findChildViewById(rootView, id);
      if (grpDelete == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      RoundedImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNewFoodlogCommentBinding((ConstraintLayout) rootView, grpDelete, ivDelete,
          ivProfilePicture, tvComment, tvDelete, tvName, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the first of the seven views, in lookup order,
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
