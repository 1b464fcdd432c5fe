/*
 * Wraps the list_item_settings layout, whose root is a single TextView. txtItemSettings and
 * getRoot return that same view, and bind does no child lookups, so it only checks for null and
 * casts.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ListItemSettingsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtItemSettings;

  private ListItemSettingsBinding(@NonNull TextView rootView, @NonNull TextView txtItemSettings) {
    this.rootView = rootView;
    this.txtItemSettings = txtItemSettings;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.list_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with message rootView, since the NonNull annotation is not
    // checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so this cast throws ClassCastException if the layout root
    // is anything other than a TextView.
    TextView txtItemSettings = (TextView) rootView;

    return new ListItemSettingsBinding((TextView) rootView, txtItemSettings);
  }
}
