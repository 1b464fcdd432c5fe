/*
 * Gives typed access to a FrameLayout-rooted view tree of seven required children: an
 * AppCompatButton and a plain Button as actions, an ImageView, a RelativeLayout container and
 * three TextViews. Control runs from either inflate overload into bind, which resolves the
 * children one by one in a fixed order and passes them to the private constructor. If any lookup
 * fails, no binding is created and a NullPointerException carries the resource name of the first
 * missing ID. getRoot returns the same FrameLayout that bind was given, so callers can hand it to
 * setContentView or a parent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityIotNotificationAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDoItNow;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final ImageView ivAlert;

  /**
   * Bound as a container only; views inside it are reached through the other fields, which bind
   * finds by searching the whole tree under the root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityIotNotificationAlertBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnDoItNow, @NonNull Button btnLater, @NonNull ImageView ivAlert,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDescription, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDoItNow = btnDoItNow;
    this.btnLater = btnLater;
    this.ivAlert = ivAlert;
    this.rlContent = rlContent;
    this.tvDescription = tvDescription;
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
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, and the
    // optional addView below attaches it afterwards, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_iot_notification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotNotificationAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null, id already names
    // the view that failed. Two different button classes are requested here, and the type given to
    // findChildViewById must match the view in the layout.
    missingId: {
      id = R.id.btnDoItNow;
      AppCompatButton btnDoItNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDoItNow == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Needs every lookup to have succeeded; a root that is not a FrameLayout fails here with
      // ClassCastException instead.
      return new ActivityIotNotificationAlertBinding((FrameLayout) rootView, btnDoItNow, btnLater,
          ivAlert, rlContent, tvDescription, tvText, tvTitle);
    }
    // A missing view is reported as a NullPointerException rather than as a null field, so callers
    // never see a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
