/*
 * Gives typed access to the views of the travel booking dialog: seven image buttons and one cancel
 * button under a LinearLayout root. inflate creates the layout and hands the root to bind. bind
 * resolves each id in turn, throws naming the first one missing, and otherwise builds the instance
 * with the root cast to LinearLayout.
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

/**
 * Stores views only; click handling for every button must be attached by the caller through these
 * fields.
 */
public final class DialogBookingTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAgoda;

  @NonNull
  public final ImageButton btnAirbnb;

  @NonNull
  public final ImageButton btnBerjaya;

  /**
   * The only plain Button; the other seven button fields are ImageButtons, and a layout that swaps
   * these types fails the cast in bind.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnGtower;

  @NonNull
  public final ImageButton btnMalindo;

  @NonNull
  public final ImageButton btnSwissGarden;

  @NonNull
  public final ImageButton btnTripAdvisor;

  /**
   * Assigns without checks; bind guarantees every argument is non-null.
   */
  private DialogBookingTravelBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAgoda,
      @NonNull ImageButton btnAirbnb, @NonNull ImageButton btnBerjaya, @NonNull Button btnCancel,
      @NonNull ImageButton btnGtower, @NonNull ImageButton btnMalindo,
      @NonNull ImageButton btnSwissGarden, @NonNull ImageButton btnTripAdvisor) {
    this.rootView = rootView;
    this.btnAgoda = btnAgoda;
    this.btnAirbnb = btnAirbnb;
    this.btnBerjaya = btnBerjaya;
    this.btnCancel = btnCancel;
    this.btnGtower = btnGtower;
    this.btnMalindo = btnMalindo;
    this.btnSwissGarden = btnSwissGarden;
    this.btnTripAdvisor = btnTripAdvisor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflated root, not parent, is returned and passed to bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_booking_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order, so with several ids missing, the first one in this sequence
    // decides the reported name.
    missingId: {
      // Resource ids use snake_case and the fields use camelCase; renaming an id in the layout
      // requires the matching change here.
      id = R.id.btn_agoda;
      ImageButton btnAgoda = ViewBindings.findChildViewById(rootView, id);
      if (btnAgoda == null) {
        break missingId;
      }

      id = R.id.btn_airbnb;
      ImageButton btnAirbnb = ViewBindings.findChildViewById(rootView, id);
      if (btnAirbnb == null) {
        break missingId;
      }

      id = R.id.btn_berjaya;
      ImageButton btnBerjaya = ViewBindings.findChildViewById(rootView, id);
      if (btnBerjaya == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gtower;
      ImageButton btnGtower = ViewBindings.findChildViewById(rootView, id);
      if (btnGtower == null) {
        break missingId;
      }

      id = R.id.btn_malindo;
      ImageButton btnMalindo = ViewBindings.findChildViewById(rootView, id);
      if (btnMalindo == null) {
        break missingId;
      }

      id = R.id.btn_swiss_garden;
      ImageButton btnSwissGarden = ViewBindings.findChildViewById(rootView, id);
      if (btnSwissGarden == null) {
        break missingId;
      }

      id = R.id.btn_trip_advisor;
      ImageButton btnTripAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (btnTripAdvisor == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogBookingTravelBinding((LinearLayout) rootView, btnAgoda, btnAirbnb,
          btnBerjaya, btnCancel, btnGtower, btnMalindo, btnSwissGarden, btnTripAdvisor);
    }
    // The name comes from the id held at the moment of the break, for example btn_cancel if that
    // lookup alone failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
