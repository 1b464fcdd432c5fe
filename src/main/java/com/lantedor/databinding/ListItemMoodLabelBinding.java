/*
 * Wraps the list_item_mood_label layout, whose root is a single TextView with no other bound
 * views, so the holder offers it only through getRoot. inflate creates the view, attaches it if
 * asked, and passes it to bind.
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

public final class ListItemMoodLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemMoodLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoodLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoodLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_mood_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoodLabelBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so this check is what rejects a null root; casting null on its own
    // would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemMoodLabelBinding((TextView) rootView);
  }
}
