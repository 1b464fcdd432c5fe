/*
 * Gives typed access to the six required children of the dialog_90_days_activation layout, whose
 * root is a ConstraintLayout. inflate turns the layout into a view tree and passes its root to
 * bind. bind searches the root's descendants for each id in turn and throws NullPointerException
 * naming the first one absent; otherwise it constructs the instance. Fields are final and never
 * null once built.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class Dialog90DaysActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivCenter;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView even though both have that
   * type, because the lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after all six lookups succeeded. description and title are both
   * TextView, so swapping them in the call compiles but binds each field to the other's view.
   */
  private Dialog90DaysActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
      @NonNull TextView description, @NonNull ImageView ivCenter,
      @NonNull ConstraintLayout layoutCenter, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.description = description;
    this.ivCenter = ivCenter;
    this.layoutCenter = layoutCenter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog90DaysActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped, and the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog90DaysActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_90_days_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog90DaysActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id ends the block, so when several are
      // missing only the earliest is reported.
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.layout_center;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all children were found; a root of another class then
      // throws ClassCastException.
      return new Dialog90DaysActivationBinding((ConstraintLayout) rootView, btnDialogClose,
          btnPositive, description, ivCenter, layoutCenter, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
