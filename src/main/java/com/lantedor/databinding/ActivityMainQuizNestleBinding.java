/*
 * Wraps the activity_main_quiz_nestle layout in an object that holds typed references to its
 * views. The inflate overloads produce the view tree and pass its root to bind, which looks up
 * five views below that root by ID. All five are found before the private constructor runs; the
 * first absent ID makes bind throw, naming that resource. getRoot returns the RelativeLayout top
 * element for the caller to place.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityMainQuizNestleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * A FrameLayout under the fl_toolbar ID; bind checks only that this ID exists and has this
   * class, not what the frame contains.
   */
  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView leftIcon;

  private ActivityMainQuizNestleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView centerTitle,
      @NonNull AppCompatButton continueButton, @NonNull FrameLayout flToolbar,
      @NonNull ImageView leftIcon) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.continueButton = continueButton;
    this.flToolbar = flToolbar;
    this.leftIcon = leftIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainQuizNestleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainQuizNestleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent contributes only layout parameters. If
    // attachToParent is true, the next line adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_main_quiz_nestle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainQuizNestleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the code after this block. The id variable then still holds
    // the ID that was not found and is used for the error message.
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

      // Lookups run in order, so if both fl_toolbar and leftIcon are absent, only fl_toolbar is
      // reported.
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or ClassCastException
      // is thrown here.
      return new ActivityMainQuizNestleBinding((RelativeLayout) rootView, bottomButtonLayout,
          centerTitle, continueButton, flToolbar, leftIcon);
    }
    // getResourceName turns the numeric ID into its package:id/entry name. For example, a layout
    // without centerTitle yields a message ending in the centerTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
