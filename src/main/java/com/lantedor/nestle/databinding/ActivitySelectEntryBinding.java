/*
 * Gives typed, non-null access to the six views of the activity_select_entry layout, among them
 * two LinearLayouts named bottomButtonLayout and entryView and an AppCompatButton named
 * continueButton. Callers get an instance from either inflate overload or, for an already-inflated
 * tree, from bind directly. In every case bind checks each required id in turn, throws a
 * NullPointerException naming the first id it cannot resolve, and only then builds the instance
 * through the private constructor. getRoot returns the outer RelativeLayout.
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

public final class ActivitySelectEntryBinding implements ViewBinding {
  /**
   * Outer view of the layout. The cast in bind requires it to be a RelativeLayout, so any other
   * outer type throws a ClassCastException.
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
  public final TextView descLabel;

  @NonNull
  public final LinearLayout entryView;

  @NonNull
  public final ImageView leftIcon;

  private ActivitySelectEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView centerTitle,
      @NonNull AppCompatButton continueButton, @NonNull TextView descLabel,
      @NonNull LinearLayout entryView, @NonNull ImageView leftIcon) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.continueButton = continueButton;
    this.descLabel = descLabel;
    this.entryView = entryView;
    this.leftIcon = leftIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Passing false keeps the return value as
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_select_entry, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectEntryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups go bottomButtonLayout, centerTitle, continueButton, descLabel, entryView, then
    // leftIcon. A failure at any step jumps past the constructor call to the error path below.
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

      id = R.id.descLabel;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.entryView;
      LinearLayout entryView = ViewBindings.findChildViewById(rootView, id);
      if (entryView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new instance is
      // non-null.
      return new ActivitySelectEntryBinding((RelativeLayout) rootView, bottomButtonLayout,
          centerTitle, continueButton, descLabel, entryView, leftIcon);
    }
    // For example, if entryView and leftIcon are both missing, the break happens at entryView, so
    // only entryView's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
