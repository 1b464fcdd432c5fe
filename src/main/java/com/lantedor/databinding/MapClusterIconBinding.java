/*
 * Wraps the map_cluster_icon layout, whose root is itself a TextView, so the binding holds that
 * one view and exposes it only through getRoot. Both inflate overloads end in bind, which casts
 * the root and builds the binding.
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

public final class MapClusterIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MapClusterIconBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout parameters. The addView
    // below attaches the view when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.map_cluster_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new MapClusterIconBinding((TextView) rootView);
  }
}
