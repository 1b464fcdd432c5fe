/*
 * Binds the settings list item, whose layout root is a single TextView that doubles as the named
 * view txtItemSettings. inflate builds R.layout.list_item_settings and bind wraps the root without
 * any child lookup.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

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
    View root = inflater.inflate(R.layout.list_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the named view, so txtItemSettings and getRoot refer to the same
    // TextView. Any other root type throws ClassCastException on this cast.
    TextView txtItemSettings = (TextView) rootView;

    return new ListItemSettingsBinding((TextView) rootView, txtItemSettings);
  }
}
