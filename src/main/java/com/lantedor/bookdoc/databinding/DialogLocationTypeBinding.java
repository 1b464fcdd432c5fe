/*
 * Binds the dialog_location_type layout, whose root is a LinearLayout, to final fields for eleven
 * ImageButtons and one plain Button, btnCancel. inflate creates the tree from the resource and
 * hands the root to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first one absent; otherwise it passes all twelve to the private
 * constructor. Callers read the public fields and display getRoot.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class DialogLocationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAgoda;

  @NonNull
  public final ImageButton btnAirbnb;

  @NonNull
  public final ImageButton btnBerjaya;

  /**
   * The only child typed as Button rather than ImageButton. If the layout gives this id an
   * ImageButton, or gives an ImageButton field's id a Button, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnGoogleMap;

  @NonNull
  public final ImageButton btnGrabTaxi;

  @NonNull
  public final ImageButton btnGtower;

  @NonNull
  public final ImageButton btnMalindo;

  @NonNull
  public final ImageButton btnSwissGarden;

  @NonNull
  public final ImageButton btnTripAdvisor;

  @NonNull
  public final ImageButton btnUber;

  @NonNull
  public final ImageButton btnWazeMap;

  /**
   * Private, so an instance is obtained only through bind, after every lookup has returned a view.
   */
  private DialogLocationTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAgoda,
      @NonNull ImageButton btnAirbnb, @NonNull ImageButton btnBerjaya, @NonNull Button btnCancel,
      @NonNull ImageButton btnGoogleMap, @NonNull ImageButton btnGrabTaxi,
      @NonNull ImageButton btnGtower, @NonNull ImageButton btnMalindo,
      @NonNull ImageButton btnSwissGarden, @NonNull ImageButton btnTripAdvisor,
      @NonNull ImageButton btnUber, @NonNull ImageButton btnWazeMap) {
    this.rootView = rootView;
    this.btnAgoda = btnAgoda;
    this.btnAirbnb = btnAirbnb;
    this.btnBerjaya = btnBerjaya;
    this.btnCancel = btnCancel;
    this.btnGoogleMap = btnGoogleMap;
    this.btnGrabTaxi = btnGrabTaxi;
    this.btnGtower = btnGtower;
    this.btnMalindo = btnMalindo;
    this.btnSwissGarden = btnSwissGarden;
    this.btnTripAdvisor = btnTripAdvisor;
    this.btnUber = btnUber;
    this.btnWazeMap = btnWazeMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is inflated without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attaching is asked for, it happens once, through addView
    // below.
    View root = inflater.inflate(R.layout.dialog_location_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already be inside parent.
    return bind(root);
  }

  /**
   * Buttons are checked in field order, with btn_cancel fourth. When more than one is absent, only
   * the earliest in that order is reported. Example: with btn_cancel and the last button both
   * absent, the chain stops at btn_cancel and the message names it.
   */
  @NonNull
  public static DialogLocationTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed.
    missingId: {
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

      id = R.id.btn_google_map;
      ImageButton btnGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMap == null) {
        break missingId;
      }

      id = R.id.btn_grab_taxi;
      ImageButton btnGrabTaxi = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabTaxi == null) {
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

      id = R.id.btn_uber;
      ImageButton btnUber = ViewBindings.findChildViewById(rootView, id);
      if (btnUber == null) {
        break missingId;
      }

      id = R.id.btn_waze_map;
      ImageButton btnWazeMap = ViewBindings.findChildViewById(rootView, id);
      if (btnWazeMap == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a root of another type throws ClassCastException here.
      return new DialogLocationTypeBinding((LinearLayout) rootView, btnAgoda, btnAirbnb, btnBerjaya,
          btnCancel, btnGoogleMap, btnGrabTaxi, btnGtower, btnMalindo, btnSwissGarden,
          btnTripAdvisor, btnUber, btnWazeMap);
    }
    // The resource name, in package:type/entry form, goes into the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
