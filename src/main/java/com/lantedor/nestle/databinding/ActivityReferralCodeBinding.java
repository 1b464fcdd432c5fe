/*
 * Gives typed, non-null access to the six views of the activity_referral_code layout, including an
 * EditText, an AppCompatButton named continueButton and a TextView named skipButton. The inflate
 * overloads load the layout and delegate to bind, so all three entry points end in the same
 * checks. bind resolves each id under the root and stops at the first one that is absent, raising
 * a NullPointerException with that id's resource name. Only when all six are present does it call
 * the private constructor. getRoot then returns the outer RelativeLayout.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ActivityReferralCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the supplied root to RelativeLayout, the layout's
   * outermost element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final EditText valueEditText;

  private ActivityReferralCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView centerTitle,
      @NonNull AppCompatButton continueButton, @NonNull ImageView leftIcon,
      @NonNull TextView skipButton, @NonNull EditText valueEditText) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.continueButton = continueButton;
    this.leftIcon = leftIcon;
    this.skipButton = skipButton;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attaching, which leaves the inflated root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params,
    // so the inflater returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_referral_code, parent, false);
    // Attaches after inflating. A true flag with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Runs six lookups in a fixed order, bottomButtonLayout first and valueEditText last. If two
    // views are missing, the earlier one in this order is the one reported.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      EditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // Each lookup's type must match the real view class, since the generic lookup result is cast
      // on assignment and a mismatch throws a ClassCastException.
      return new ActivityReferralCodeBinding((RelativeLayout) rootView, bottomButtonLayout,
          centerTitle, continueButton, leftIcon, skipButton, valueEditText);
    }
    // Turns the numeric id into its full resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
