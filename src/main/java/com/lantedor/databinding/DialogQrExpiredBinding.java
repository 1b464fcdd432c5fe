/*
 * Inflates or wraps the dialog_qr_expired layout, whose root is a CardView, and exposes seven
 * children: four TextViews, one ImageView and two plain Views. Both inflate overloads end in bind,
 * which resolves the children by id in a fixed order. It hands them to the private constructor
 * only when all are found, and otherwise throws a NullPointerException naming the first missing
 * id.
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

public final class DialogQrExpiredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A plain View field, so callers get only View methods without casting.
   */
  @NonNull
  public final View layoutLineBottomActive;

  @NonNull
  public final View layoutLineTopActive;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Called only by bind, once all seven lookups have found their views.
   */
  private DialogQrExpiredBinding(@NonNull CardView rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull ImageView ivIcon,
      @NonNull View layoutLineBottomActive, @NonNull View layoutLineTopActive,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivIcon = ivIcon;
    this.layoutLineBottomActive = layoutLineBottomActive;
    this.layoutLineTopActive = layoutLineTopActive;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params; the attach itself is the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_qr_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogQrExpiredBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a null result breaks to the throw with the failing id.
    // For example, a missing ivIcon is reported before layout_line_bottom_active is even checked.
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // findChildViewById searches only under this rootView, so a view with the same id elsewhere
      // in the window does not satisfy the lookup.
      id = R.id.layout_line_bottom_active;
      View layoutLineBottomActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBottomActive == null) {
        break missingId;
      }

      id = R.id.layout_line_top_active;
      View layoutLineTopActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineTopActive == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new DialogQrExpiredBinding((CardView) rootView, btnNegative, btnPositive, ivIcon,
          layoutLineBottomActive, layoutLineTopActive, tvErrorDescription, tvErrorTitle);
    }
    // Turns the id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
