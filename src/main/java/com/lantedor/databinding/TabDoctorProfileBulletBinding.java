/*
 * Binds the tab_doctor_profile_bullet layout, a LinearLayout row with a bullet text view and an
 * item-name text view. inflate builds the row and passes its root to bind. bind must find both
 * text views before it creates the binding, and a missing one aborts with a NullPointerException
 * naming its id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the view layout {@link R.layout#tab_doctor_profile_bullet}.
 */
@SuppressWarnings("unused")
public final class TabDoctorProfileBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBullet;

  @NonNull
  public final TextView txtItemName;

  private TabDoctorProfileBulletBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBullet,
      @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.txtBullet = txtBullet;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorProfileBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorProfileBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true, so a
    // null parent is acceptable only with false.
    View root = inflater.inflate(R.layout.tab_doctor_profile_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorProfileBulletBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // txtBullet is checked first, so a row missing both text views reports txtBullet, not
      // txt_item_name.
      id = R.id.txtBullet;
      TextView txtBullet = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Any other root type throws ClassCastException here.
      return new TabDoctorProfileBulletBinding((LinearLayout) rootView, txtBullet, txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
