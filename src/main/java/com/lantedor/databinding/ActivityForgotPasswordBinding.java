/*
 * Binds activity_forgot_password: a CoordinatorLayout with a toolbar, a NestedScrollView, an email
 * field inside a TextInputLayout, and a next button. inflate creates the views and bind resolves
 * the five by ID, stopping at the first absent one. The binding only exposes views; reading the
 * email or handling the button is left to its user through these fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantedor.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * The TextInputEditText and its TextInputLayout, tilEmail, are bound as separate fields, each
   * found by its own ID.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every parameter is non-null because bind passes only views it has found.
   */
  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etEmail,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilEmail,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.scrollView = scrollView;
    this.tilEmail = tilEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Adding the root is left to the next step so it
    // happens once, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is btnNext, etEmail, scrollView, tilEmail, toolbar. For example, with tilEmail and
    // toolbar both absent, three lookups pass and the error names tilEmail.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, btnNext, etEmail,
          scrollView, tilEmail, toolbar);
    }
    // The exception is thrown whenever the block exits by break, so bind never returns a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
