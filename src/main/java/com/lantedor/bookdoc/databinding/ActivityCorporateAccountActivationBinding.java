/*
 * Binds the corporate account activation layout, whose root is a FrameLayout, to six typed view
 * fields: a continue button, a card, an alert image and three texts. Callers get an instance from
 * inflate or from bind on an existing view. bind looks each view up by id in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first view it
 * could not find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityCorporateAccountActivationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after finding all six views, so no field is ever null.
   */
  private ActivityCorporateAccountActivationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CardView cardView, @NonNull ImageView ivAlert,
      @NonNull TextView tvLater, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.ivAlert = ivAlert;
    this.tvLater = tvLater;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateAccountActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateAccountActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    // parent, when given, only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_corporate_account_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateAccountActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. For example, if the first three views are found and tvLater is not, id is
    // R.id.tvLater.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes rootView came from this layout; passing some other view
      // type fails here with ClassCastException.
      return new ActivityCorporateAccountActivationBinding((FrameLayout) rootView, btnContinue,
          cardView, ivAlert, tvLater, tvText, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
