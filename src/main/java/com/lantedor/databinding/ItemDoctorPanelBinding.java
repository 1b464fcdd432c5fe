/*
 * Binds the item_doctor_panel layout, whose only view is a TextView root, and exposes that same
 * TextView both through getRoot and as tvPanelName.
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

public final class ItemDoctorPanelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so any change made through it
   * also changes the root.
   */
  @NonNull
  public final TextView tvPanelName;

  private ItemDoctorPanelBinding(@NonNull TextView rootView, @NonNull TextView tvPanelName) {
    this.rootView = rootView;
    this.tvPanelName = tvPanelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorPanelBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". There are no child lookups, so the
    // missing-ID error used by other bindings cannot occur.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView, before any binding is built.
    TextView tvPanelName = (TextView) rootView;

    return new ItemDoctorPanelBinding((TextView) rootView, tvPanelName);
  }
}
