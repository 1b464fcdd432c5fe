/*
 * Binds the views of the layout_sleep_health_status layout to eighteen typed public fields plus
 * the root. Either inflate method builds the tree and passes its root to bind, which is also the
 * entry point for a tree inflated elsewhere. bind fetches every view by id in a fixed order and
 * constructs the binding only if all of them are present, so a constructed instance never holds a
 * null field. A missing view or a root that is not a ConstraintLayout ends in an exception instead
 * of a partial binding.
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

public final class LayoutSleepHealthStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDetailPulse;

  @NonNull
  public final ImageButton btnSyncPulse;

  @NonNull
  public final ImageButton btnUnsyncPulse;

  @NonNull
  public final ImageView imgPulse;

  @NonNull
  public final ConstraintLayout layoutDetailsPulse;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type the layout uses for this
   * id, and callers get only View methods on it.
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
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutSleepHealthStatusBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to add to a
    // hierarchy or pass to setContentView.
    return rootView;
  }

  @NonNull
  public static LayoutSleepHealthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not resolved against a container,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepHealthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root pointing at the layout's top view,
    // since inflating with true would return parent instead. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_sleep_health_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails, the view tree stays attached to parent even
    // though the exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutSleepHealthStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the constructor's argument order. For example, if both img_pulse and
    // txt_title_pulse are missing, id still holds img_pulse when the break fires, so only that
    // name is reported.
    missingId: {
      id = R.id.btn_detail_pulse;
      // findChildViewById searches the children of rootView, so a match on rootView's own id does
      // not count. It returns null when rootView is not a ViewGroup, so such a root fails at this
      // first check.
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

      // All eighteen lookups succeeded to reach this point. The cast throws ClassCastException if
      // rootView is a ViewGroup of another type, because the root field is typed ConstraintLayout.
      return new LayoutSleepHealthStatusBinding((ConstraintLayout) rootView, btnDetailPulse,
          btnSyncPulse, btnUnsyncPulse, imgPulse, layoutDetailsPulse, layoutLineBlood,
          layoutMainPulse, layoutNumberPulse, layoutPulse, layoutRightPulse, layoutSyncPulse,
          layoutUnsyncPulse, txtDetailsPulse, txtLastMeasurementPulse, txtNumberPulse,
          txtTitlePulse, txtTitleSyncPulse, txtTitleUnsyncPulse);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form, for
    // example a name ending in id/txt_number_pulse.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
