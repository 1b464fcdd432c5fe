/*
 * Exposes four views of the layout inflated below as typed fields, created only through bind,
 * which both inflate overloads call with the new root; a missing id ends binding with a
 * NullPointerException naming it.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMainQuizNestleBinding implements ViewBinding {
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

  /**
   * Only bind calls this, once all four lookups succeed, so no field is null.
   */
  private ActivityMainQuizNestleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView centerTitle,
      @NonNull AppCompatButton continueButton, @NonNull ImageView leftIcon) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.continueButton = continueButton;
    this.leftIcon = leftIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainQuizNestleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainQuizNestleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main_quiz_nestle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainQuizNestleBinding bind(@NonNull View rootView) {
    // Each lookup leaves id set to the view that failed, for the error below.
    int id;
    // Lookups run in field order. For example, with centerTitle absent, id stays R.id.centerTitle,
    // continueButton and leftIcon are not checked, and the break skips the return.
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

      // A root of a class other than RelativeLayout makes this cast throw ClassCastException.
      return new ActivityMainQuizNestleBinding((RelativeLayout) rootView, bottomButtonLayout,
          centerTitle, continueButton, leftIcon);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends like
    // id/centerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
