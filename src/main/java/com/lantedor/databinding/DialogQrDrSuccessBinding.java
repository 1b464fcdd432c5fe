/*
 * Inflates or wraps the dialog_qr_dr_success layout, whose root is a CardView, and exposes ten
 * children as final fields: six TextViews, one ImageView and three plain Views. Both inflate
 * overloads end in bind, which looks the children up one by one in a fixed order. Only when every
 * lookup finds its view does bind call the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogQrDrSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNegative1;

  @NonNull
  public final TextView btnNegative2;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView imageView;

  /**
   * Held as a plain View, so only View-level methods such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View layoutLineBottomActive;

  @NonNull
  public final View layoutLineBottomActive1;

  @NonNull
  public final View layoutLineTopActive;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Private; only bind constructs an instance, after every lookup has returned non-null.
   */
  private DialogQrDrSuccessBinding(@NonNull CardView rootView, @NonNull TextView btnNegative1,
      @NonNull TextView btnNegative2, @NonNull TextView btnPositive, @NonNull ImageView imageView,
      @NonNull View layoutLineBottomActive, @NonNull View layoutLineBottomActive1,
      @NonNull View layoutLineTopActive, @NonNull TextView tvDescription,
      @NonNull TextView tvDoctorName, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnNegative1 = btnNegative1;
    this.btnNegative2 = btnNegative2;
    this.btnPositive = btnPositive;
    this.imageView = imageView;
    this.layoutLineBottomActive = layoutLineBottomActive;
    this.layoutLineBottomActive1 = layoutLineBottomActive1;
    this.layoutLineTopActive = layoutLineTopActive;
    this.tvDescription = tvDescription;
    this.tvDoctorName = tvDoctorName;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrDrSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to produce layout params
    // from, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrDrSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the CardView layout params matching parent,
    // while attachment stays under the explicit addView.
    View root = inflater.inflate(R.layout.dialog_qr_dr_success, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved after the attach, so a missing child fails bind with the root already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static DialogQrDrSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup records its id first and breaks out on null, skipping the return,
    // so reaching the return means all ten children were found. Order decides what is reported.
    // For example, if btnPositive and tvDoctorName are both missing, only btnPositive is named.
    missingId: {
      id = R.id.btnNegative1;
      // The lookup's generic result is checked against the declared variable type, so a view of an
      // incompatible class under this id throws ClassCastException here rather than breaking to
      // the message below.
      TextView btnNegative1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative1 == null) {
        break missingId;
      }

      id = R.id.btnNegative2;
      TextView btnNegative2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative2 == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_line_bottom_active;
      View layoutLineBottomActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBottomActive == null) {
        break missingId;
      }

      // layout_line_bottom_active and layout_line_bottom_active1 are distinct ids, and each is
      // required separately.
      id = R.id.layout_line_bottom_active1;
      View layoutLineBottomActive1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBottomActive1 == null) {
        break missingId;
      }

      id = R.id.layout_line_top_active;
      View layoutLineTopActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineTopActive == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException after all
      // child lookups passed.
      return new DialogQrDrSuccessBinding((CardView) rootView, btnNegative1, btnNegative2,
          btnPositive, imageView, layoutLineBottomActive, layoutLineBottomActive1,
          layoutLineTopActive, tvDescription, tvDoctorName, tvErrorTitle);
    }
    // Maps the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
