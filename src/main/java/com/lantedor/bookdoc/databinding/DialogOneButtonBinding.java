/*
 * Binds the views of the dialog_one_button layout to final fields: a button, an icon, a plain
 * View, two texts, and the root ConstraintLayout itself. Both inflate methods end in bind, which
 * can also be called on a root inflated elsewhere. bind looks up the five child ids in order,
 * exposes the root under a second field, and throws, naming the first missing id, when any lookup
 * fails.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class DialogOneButtonBinding implements ViewBinding {
  /**
   * Holds the inflated root. The public constraintLayout field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  /**
   * Set in bind from the root itself rather than from a child lookup, so it is always the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Kept as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View layoutLineBottomActive;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private DialogOneButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPositive,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivIcon,
      @NonNull View layoutLineBottomActive, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.constraintLayout = constraintLayout;
    this.ivIcon = ivIcon;
    this.layoutLineBottomActive = layoutLineBottomActive;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Lookups run in this order: btn_positive, ivIcon, layout_line_bottom_active, txt_sub_title,
    // txt_title. Whichever returns null first leaves its id in id for the exception.
    missingId: {
      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The root is cast right after the first lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining ids are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_line_bottom_active;
      View layoutLineBottomActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBottomActive == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogOneButtonBinding((ConstraintLayout) rootView, btnPositive, constraintLayout,
          ivIcon, layoutLineBottomActive, txtSubTitle, txtTitle);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
