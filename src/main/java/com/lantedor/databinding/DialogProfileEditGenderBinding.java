/*
 * Inflates or wraps the dialog_profile_edit_gender layout and exposes its ConstraintLayout root,
 * two CircleImageView children from the de.hdodenhof circleimageview library, and a title
 * TextView. Both inflate overloads go through bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first one missing before any instance is built.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogProfileEditGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivFemale;

  @NonNull
  public final CircleImageView ivMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which has confirmed all three views are present.
   */
  private DialogProfileEditGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivFemale, @NonNull CircleImageView ivMale,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent;
    // attaching is left to the optional addView.
    View root = inflater.inflate(R.layout.dialog_profile_edit_gender, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileEditGenderBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this labeled block by break skips the return and lands on the throw, with id still
    // holding the lookup that returned null.
    missingId: {
      id = R.id.ivFemale;
      CircleImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      CircleImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new DialogProfileEditGenderBinding((ConstraintLayout) rootView, ivFemale, ivMale,
          tvTitle);
    }
    // Converts the id to its resource name so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
