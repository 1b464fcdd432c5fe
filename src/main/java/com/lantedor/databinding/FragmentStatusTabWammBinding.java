/*
 * Binds the fragment_status_tab_wamm layout: a NestedScrollView root over a ConstraintLayout with
 * two Groups, image views, a ProgressBar and text views, all seventeen of them required. inflate
 * builds the tree without attaching during inflation and forwards the root to bind. bind resolves
 * every child by id in field order and builds the holder only when none is missing. Callers then
 * work with the public fields, and reach the private root through getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Holds final references, so a binding stays tied to the views of one inflation; a new inflate
 * yields a new instance.
 */
public final class FragmentStatusTabWammBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * ConstraintLayout Groups: setting visibility on one applies to every view it references, so
   * these are the handles for showing or hiding a whole block.
   */
  @NonNull
  public final Group grpDownloadCert;

  @NonNull
  public final Group grpMyMedal;

  @NonNull
  public final ImageView ivDownloadCert;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMyMedal;

  @NonNull
  public final ImageView ivPb;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDownloadCert;

  @NonNull
  public final TextView tvMyMedal;

  @NonNull
  public final TextView tvProgressMarker;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusSubtitle;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStepsGoal;

  @NonNull
  public final TextView tvStepsProgress;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentStatusTabWammBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group grpDownloadCert,
      @NonNull Group grpMyMedal, @NonNull ImageView ivDownloadCert, @NonNull ImageView ivFinish,
      @NonNull ImageView ivMyMedal, @NonNull ImageView ivPb, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvDownloadCert, @NonNull TextView tvMyMedal,
      @NonNull TextView tvProgressMarker, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusContent, @NonNull TextView tvStatusSubtitle,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStepsGoal,
      @NonNull TextView tvStepsProgress) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.grpDownloadCert = grpDownloadCert;
    this.grpMyMedal = grpMyMedal;
    this.ivDownloadCert = ivDownloadCert;
    this.ivFinish = ivFinish;
    this.ivMyMedal = ivMyMedal;
    this.ivPb = ivPb;
    this.pbProgress = pbProgress;
    this.tvDownloadCert = tvDownloadCert;
    this.tvMyMedal = tvMyMedal;
    this.tvProgressMarker = tvProgressMarker;
    this.tvStatus = tvStatus;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusSubtitle = tvStatusSubtitle;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStepsGoal = tvStepsGoal;
    this.tvStepsProgress = tvStepsProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusTabWammBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusTabWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate's return value the layout root, which bind needs; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_status_tab_wamm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusTabWammBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise breaks out with the missing id.
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the view that
    // was absent.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById's result is cast to the local's type, so a view of the wrong class at an
      // id throws ClassCastException instead of breaking out.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Resource ids here mix camelCase (grpDownloadCert) and snake_case (cl_content, iv_finish).
      // Each R.id reference must match the layout's spelling, even though every field name is
      // camelCase.
      id = R.id.grpDownloadCert;
      Group grpDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (grpDownloadCert == null) {
        break missingId;
      }

      id = R.id.grpMyMedal;
      Group grpMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (grpMyMedal == null) {
        break missingId;
      }

      id = R.id.ivDownloadCert;
      ImageView ivDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadCert == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivMyMedal;
      ImageView ivMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMedal == null) {
        break missingId;
      }

      id = R.id.ivPb;
      ImageView ivPb = ViewBindings.findChildViewById(rootView, id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvDownloadCert;
      TextView tvDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCert == null) {
        break missingId;
      }

      id = R.id.tvMyMedal;
      TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.tv_progress_marker;
      TextView tvProgressMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMarker == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tvStatusSubtitle;
      TextView tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvStepsGoal;
      TextView tvStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsGoal == null) {
        break missingId;
      }

      id = R.id.tvStepsProgress;
      TextView tvStepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentStatusTabWammBinding((NestedScrollView) rootView, clContent,
          grpDownloadCert, grpMyMedal, ivDownloadCert, ivFinish, ivMyMedal, ivPb, pbProgress,
          tvDownloadCert, tvMyMedal, tvProgressMarker, tvStatus, tvStatusContent, tvStatusSubtitle,
          tvStatusTitle, tvStepsGoal, tvStepsProgress);
    }
    // Only the first missing id is reported; e.g. if both tvStatus and tvStepsGoal were absent,
    // the message names tvStatus because its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
