/*
 * Gives typed access to the cancel button and four image buttons of the dialog_hotel layout, whose
 * top element must be a LinearLayout. Both inflate methods funnel into bind, which finds each
 * child by ID in turn and builds the binding only when all five exist, throwing otherwise.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAgoda;

  @NonNull
  public final ImageButton btnBerjaya;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnGtower;

  @NonNull
  public final ImageButton btnSwissGarden;

  /**
   * Reachable only from bind, which has confirmed each argument non-null.
   */
  private DialogHotelBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAgoda,
      @NonNull ImageButton btnBerjaya, @NonNull Button btnCancel, @NonNull ImageButton btnGtower,
      @NonNull ImageButton btnSwissGarden) {
    this.rootView = rootView;
    this.btnAgoda = btnAgoda;
    this.btnBerjaya = btnBerjaya;
    this.btnCancel = btnCancel;
    this.btnGtower = btnGtower;
    this.btnSwissGarden = btnSwissGarden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachment, if
    // requested, is done by hand next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw below with id left at the ID that was not found, so
    // the first absent view in lookup order is the one reported.
    missingId: {
      id = R.id.btn_agoda;
      ImageButton btnAgoda = ViewBindings.findChildViewById(rootView, id);
      if (btnAgoda == null) {
        break missingId;
      }

      id = R.id.btn_berjaya;
      ImageButton btnBerjaya = ViewBindings.findChildViewById(rootView, id);
      if (btnBerjaya == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // btn_cancel is a plain Button, unlike the other four, so a view of a different class under
      // that ID fails when assigned.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gtower;
      ImageButton btnGtower = ViewBindings.findChildViewById(rootView, id);
      if (btnGtower == null) {
        break missingId;
      }

      id = R.id.btn_swiss_garden;
      ImageButton btnSwissGarden = ViewBindings.findChildViewById(rootView, id);
      if (btnSwissGarden == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of any other
      // type.
      return new DialogHotelBinding((LinearLayout) rootView, btnAgoda, btnBerjaya, btnCancel,
          btnGtower, btnSwissGarden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
