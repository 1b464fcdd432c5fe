/*
 * Gives typed access to the dialog_steps_appeal_upload layout: a close image button, a submit
 * button, a remarks EditText, a photo RecyclerView and two text views, all under a
 * ConstraintLayout root. The two inflate overloads create the tree and pass it to bind, which
 * resolves six ids in a fixed order and builds the binding once all are found. The binding keeps
 * references only; text entered in etRemarks lives in that view, not in the binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogStepsAppealUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnSubmit;

  /**
   * The only editable view here: as an EditText its content can be changed by the user, so read it
   * from the view when it is needed, because the binding keeps no copy of the text.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvProofDesc;

  @NonNull
  public final TextView tvTitleUploadPhotos;

  /**
   * Private; bind is its sole caller, so all six views are non-null when they arrive.
   */
  private DialogStepsAppealUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnSubmit, @NonNull EditText etRemarks,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvProofDesc,
      @NonNull TextView tvTitleUploadPhotos) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.rvPhotos = rvPhotos;
    this.tvProofDesc = tvProofDesc;
    this.tvTitleUploadPhotos = tvTitleUploadPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepsAppealUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepsAppealUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_steps_appeal_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepsAppealUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break leaves id at the first absent view in field order; with etRemarks and rvPhotos
    // both absent, the message names etRemarks.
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

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvProofDesc;
      TextView tvProofDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProofDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleUploadPhotos;
      TextView tvTitleUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUploadPhotos == null) {
        break missingId;
      }

      return new DialogStepsAppealUploadBinding((ConstraintLayout) rootView, btnDialogClose,
          btnSubmit, etRemarks, rvPhotos, tvProofDesc, tvTitleUploadPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
