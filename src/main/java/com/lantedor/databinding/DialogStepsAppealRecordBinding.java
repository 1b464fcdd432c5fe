/*
 * Gives typed access to the dialog_steps_appeal_record layout: a close image button, a submit
 * button, two ConstraintLayout groups, a photo RecyclerView and three text views. Each inflate
 * overload hands its new tree to bind. bind resolves the eight ids in a fixed order and builds the
 * binding only when none is absent; otherwise it throws and no instance exists. The fields are
 * final and set once, so one binding stays tied to one view tree for its lifetime.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogStepsAppealRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnSubmit;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies that visibility
   * to every view the layout lists as its members, which is how a whole block can be shown or
   * hidden through this one field.
   */
  @NonNull
  public final Group grpRejectReason;

  @NonNull
  public final Group grpRemarks;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private DialogStepsAppealRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnSubmit,
      @NonNull Group grpRejectReason, @NonNull Group grpRemarks, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvAppealStatus, @NonNull TextView tvRejectReason,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnSubmit = btnSubmit;
    this.grpRejectReason = grpRejectReason;
    this.grpRemarks = grpRemarks;
    this.rvPhotos = rvPhotos;
    this.tvAppealStatus = tvAppealStatus;
    this.tvRejectReason = tvRejectReason;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepsAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepsAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout parameters
    // without the inflater attaching; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_steps_appeal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepsAppealRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; if grpRemarks and tvRemarks were both absent, id would still
    // hold R.id.grpRemarks at the break, so only that one is reported.
    missingId: {
      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.grpRejectReason;
      Group grpRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (grpRejectReason == null) {
        break missingId;
      }

      id = R.id.grpRemarks;
      Group grpRemarks = ViewBindings.findChildViewById(rootView, id);
      if (grpRemarks == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvAppealStatus;
      TextView tvAppealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealStatus == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      return new DialogStepsAppealRecordBinding((ConstraintLayout) rootView, btnDialogClose,
          btnSubmit, grpRejectReason, grpRemarks, rvPhotos, tvAppealStatus, tvRejectReason,
          tvRemarks);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/tvRemarks, so the exception message points at the layout entry to
    // fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
