/*
 * Keeps typed references to eighteen views of R.layout.layout_weight_health_status, including
 * several nested ConstraintLayout containers alongside the buttons, image and texts. Either
 * inflate overload loads the layout and passes its root to bind. bind looks up each view by id in
 * the order the fields are declared, then either constructs the holder or throws, naming the first
 * id not found. Instances hold only final references and add no behaviour of their own.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class LayoutWeightHealthStatusBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the incoming root to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ImageButtons are exposed without click listeners; bind attaches none, so any
   * response to taps must be set by the caller.
   */
  @NonNull
  public final ImageButton btnDetailPulse;

  @NonNull
  public final ImageButton btnSyncPulse;

  @NonNull
  public final ImageButton btnUnsyncPulse;

  @NonNull
  public final ImageView imgPulse;

  /**
   * Nested containers are bound as fields too; because lookups search the whole tree beneath
   * rootView, views inside these containers are found the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout layoutDetailsPulse;

  /**
   * Typed as plain View, unlike the ConstraintLayout fields around it, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View layoutLineBlood;

  @NonNull
  public final ConstraintLayout layoutMainPulse;

  @NonNull
  public final ConstraintLayout layoutNumberPulse;

  @NonNull
  public final ConstraintLayout layoutPulse;

  @NonNull
  public final ConstraintLayout layoutRightPulse;

  @NonNull
  public final ConstraintLayout layoutSyncPulse;

  @NonNull
  public final ConstraintLayout layoutUnsyncPulse;

  @NonNull
  public final TextView txtDetailsPulse;

  @NonNull
  public final TextView txtLastMeasurementPulse;

  @NonNull
  public final TextView txtNumberPulse;

  @NonNull
  public final TextView txtTitlePulse;

  @NonNull
  public final TextView txtTitleSyncPulse;

  @NonNull
  public final TextView txtTitleUnsyncPulse;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the stored references is null.
   */
  private LayoutWeightHealthStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDetailPulse, @NonNull ImageButton btnSyncPulse,
      @NonNull ImageButton btnUnsyncPulse, @NonNull ImageView imgPulse,
      @NonNull ConstraintLayout layoutDetailsPulse, @NonNull View layoutLineBlood,
      @NonNull ConstraintLayout layoutMainPulse, @NonNull ConstraintLayout layoutNumberPulse,
      @NonNull ConstraintLayout layoutPulse, @NonNull ConstraintLayout layoutRightPulse,
      @NonNull ConstraintLayout layoutSyncPulse, @NonNull ConstraintLayout layoutUnsyncPulse,
      @NonNull TextView txtDetailsPulse, @NonNull TextView txtLastMeasurementPulse,
      @NonNull TextView txtNumberPulse, @NonNull TextView txtTitlePulse,
      @NonNull TextView txtTitleSyncPulse, @NonNull TextView txtTitleUnsyncPulse) {
    this.rootView = rootView;
    this.btnDetailPulse = btnDetailPulse;
    this.btnSyncPulse = btnSyncPulse;
    this.btnUnsyncPulse = btnUnsyncPulse;
    this.imgPulse = imgPulse;
    this.layoutDetailsPulse = layoutDetailsPulse;
    this.layoutLineBlood = layoutLineBlood;
    this.layoutMainPulse = layoutMainPulse;
    this.layoutNumberPulse = layoutNumberPulse;
    this.layoutPulse = layoutPulse;
    this.layoutRightPulse = layoutRightPulse;
    this.layoutSyncPulse = layoutSyncPulse;
    this.layoutUnsyncPulse = layoutUnsyncPulse;
    this.txtDetailsPulse = txtDetailsPulse;
    this.txtLastMeasurementPulse = txtLastMeasurementPulse;
    this.txtNumberPulse = txtNumberPulse;
    this.txtTitlePulse = txtTitlePulse;
    this.txtTitleSyncPulse = txtTitleSyncPulse;
    this.txtTitleUnsyncPulse = txtTitleUnsyncPulse;
  }

  /**
   * Hands back the same view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams, so the container
   * that later adds it falls back to its own defaults.
   */
  @NonNull
  public static LayoutWeightHealthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightHealthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the parent only supplies LayoutParams
    // here and attaching is decided by the flag.
    View root = inflater.inflate(R.layout.layout_weight_health_status, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightHealthStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block and skips all later lookups, so only
    // the first missing id is reported. If btn_detail_pulse and btn_sync_pulse are present but
    // btn_unsync_pulse is absent, the message names btn_unsync_pulse whatever else is missing.
    missingId: {
      id = R.id.btn_detail_pulse;
      // A view found under this id but of another class fails with ClassCastException on
      // assignment rather than being treated as missing.
      ImageButton btnDetailPulse = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailPulse == null) {
        break missingId;
      }

      id = R.id.btn_sync_pulse;
      ImageButton btnSyncPulse = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncPulse == null) {
        break missingId;
      }

      id = R.id.btn_unsync_pulse;
      ImageButton btnUnsyncPulse = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsyncPulse == null) {
        break missingId;
      }

      id = R.id.img_pulse;
      ImageView imgPulse = ViewBindings.findChildViewById(rootView, id);
      if (imgPulse == null) {
        break missingId;
      }

      id = R.id.layout_details_pulse;
      ConstraintLayout layoutDetailsPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsPulse == null) {
        break missingId;
      }

      id = R.id.layout_line_blood;
      View layoutLineBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBlood == null) {
        break missingId;
      }

      id = R.id.layout_main_pulse;
      ConstraintLayout layoutMainPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPulse == null) {
        break missingId;
      }

      id = R.id.layout_number_pulse;
      ConstraintLayout layoutNumberPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberPulse == null) {
        break missingId;
      }

      id = R.id.layout_pulse;
      ConstraintLayout layoutPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulse == null) {
        break missingId;
      }

      id = R.id.layout_right_pulse;
      ConstraintLayout layoutRightPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightPulse == null) {
        break missingId;
      }

      id = R.id.layout_sync_pulse;
      ConstraintLayout layoutSyncPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyncPulse == null) {
        break missingId;
      }

      id = R.id.layout_unsync_pulse;
      ConstraintLayout layoutUnsyncPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnsyncPulse == null) {
        break missingId;
      }

      id = R.id.txt_details_pulse;
      TextView txtDetailsPulse = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsPulse == null) {
        break missingId;
      }

      id = R.id.txt_last_measurement_pulse;
      TextView txtLastMeasurementPulse = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMeasurementPulse == null) {
        break missingId;
      }

      id = R.id.txt_number_pulse;
      TextView txtNumberPulse = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPulse == null) {
        break missingId;
      }

      id = R.id.txt_title_pulse;
      TextView txtTitlePulse = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePulse == null) {
        break missingId;
      }

      id = R.id.txt_title_sync_pulse;
      TextView txtTitleSyncPulse = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSyncPulse == null) {
        break missingId;
      }

      id = R.id.txt_title_unsync_pulse;
      TextView txtTitleUnsyncPulse = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUnsyncPulse == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new LayoutWeightHealthStatusBinding((ConstraintLayout) rootView, btnDetailPulse,
          btnSyncPulse, btnUnsyncPulse, imgPulse, layoutDetailsPulse, layoutLineBlood,
          layoutMainPulse, layoutNumberPulse, layoutPulse, layoutRightPulse, layoutSyncPulse,
          layoutUnsyncPulse, txtDetailsPulse, txtLastMeasurementPulse, txtNumberPulse,
          txtTitlePulse, txtTitleSyncPulse, txtTitleUnsyncPulse);
    }
    // Converts the numeric id to its full resource name for the message; an id unknown to the
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate overloads therefore never hand out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
