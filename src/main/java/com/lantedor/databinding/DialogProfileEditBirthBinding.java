/*
 * Inflates or wraps the dialog_profile_edit_birth layout and exposes its ConstraintLayout root
 * with six children: two divider views, a DatePicker and three text views. Both inflate overloads
 * end in bind, which resolves each child by id. It throws a NullPointerException naming the first
 * one absent, and only when all are found does it call the private constructor. Instances hold
 * only these references.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogProfileEditBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so each field is non-null by the time an instance exists.
   */
  private DialogProfileEditBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull View dividerVertical, @NonNull DatePicker dpDate,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.dpDate = dpDate;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileEditBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root's layout attributes get no
    // container to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileEditBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params match parent's type;
    // the attach, if requested, is done by the addView below instead.
    View root = inflater.inflate(R.layout.dialog_profile_edit_birth, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileEditBirthBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, and a null result breaks out of this block to the throw with the
    // id of the first missing view in the order listed. For example, divider_vertical is reported
    // even if dpDate is also absent.
    missingId: {
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.dpDate;
      DatePicker dpDate = ViewBindings.findChildViewById(rootView, id);
      if (dpDate == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the inflated root is some other
      // type.
      return new DialogProfileEditBirthBinding((ConstraintLayout) rootView, dividerHorizontal,
          dividerVertical, dpDate, tvNegative, tvPositive, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
