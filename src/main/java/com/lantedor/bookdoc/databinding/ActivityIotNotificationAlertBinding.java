/*
 * Turns the activity_iot_notification_alert layout into an object with one final, typed field per
 * widget, so callers reach each view without casting or repeated lookups. Both inflate overloads
 * create the layout and pass its root to bind. bind resolves seven child ids in a fixed order and
 * builds the object only after all of them are found. A missing id, or a root that is not a
 * FrameLayout, stops it with an exception.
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

public final class ActivityIotNotificationAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDoItNow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes out of bind, which has already checked each argument; the
   * constructor only stores them.
   */
  private ActivityIotNotificationAlertBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnDoItNow, @NonNull CardView cardView, @NonNull ImageView ivAlert,
      @NonNull TextView tvDescription, @NonNull TextView tvLater, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDoItNow = btnDoItNow;
    this.cardView = cardView;
    this.ivAlert = ivAlert;
    this.tvDescription = tvDescription;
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
  public static ActivityIotNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only lends layout parameters to the root, and the
    // attach is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_iot_notification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotNotificationAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDoItNow;
      // The lookup result is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      AppCompatButton btnDoItNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDoItNow == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Even with every child found, a root that is not a FrameLayout throws ClassCastException on
      // this cast.
      return new ActivityIotNotificationAlertBinding((FrameLayout) rootView, btnDoItNow, cardView,
          ivAlert, tvDescription, tvLater, tvText, tvTitle);
    }
    // For example, with both tvLater and tvTitle absent, the break happens at tvLater, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
