/*
 * Holds typed references to the four child views of a result screen whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate overloads,
 * or pass an already inflated tree to bind. Both routes end in bind, which looks up every child by
 * id and throws if any is absent. The object only stores references, so it stays meaningful only
 * as long as that view tree is in use.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lantedor.R;

public final class ActivityForgotPasswordResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnOK;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailRetry;

  private ActivityForgotPasswordResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnOK, @NonNull Toolbar toolbar, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailRetry) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvEmailRetry = tvEmailRetry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false, so adding to the parent happens once, below, and
    // only on request, while parent still supplies layout params for the root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break happens, id holds the first
    // missing view in this order. For example, with btnOK found and toolbar absent, the exception
    // names toolbar, and tvEmail is never searched.
    missingId: {
      id = R.id.btnOK;
      MaterialButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailRetry;
      TextView tvEmailRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRetry == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityForgotPasswordResultBinding((CoordinatorLayout) rootView, btnOK, toolbar,
          tvEmail, tvEmailRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
