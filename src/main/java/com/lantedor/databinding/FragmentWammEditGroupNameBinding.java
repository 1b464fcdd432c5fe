/*
 * Binds the fragment_wamm_edit_group_name layout, exposing its root ConstraintLayout and six views
 * as public fields, one of which is the root itself. bind looks up five children by id in order,
 * takes the container straight from the root, and constructs the object only when nothing is
 * missing. The inflate overloads only produce the view and delegate to bind, which throws a
 * NullPointerException naming the first absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWammEditGroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Holds the same object as the private rootView, so this field and getRoot return one and the
   * same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etTeamName;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final TextInputLayout tilTeamName;

  private FragmentWammEditGroupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etTeamName,
      @NonNull Guideline guidelineCenterVertical, @NonNull TextInputLayout tilTeamName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.container = container;
    this.etTeamName = etTeamName;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.tilTeamName = tilTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that container without attaching
    // it; the explicit addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_wamm_edit_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammEditGroupNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only below the root, so
      // it is taken by cast with no lookup, no id update and no null check. A root that is not a
      // ConstraintLayout throws a ClassCastException here, before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.etTeamName;
      TextInputEditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.tilTeamName;
      TextInputLayout tilTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tilTeamName == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as container, so both fields
      // point at one view.
      return new FragmentWammEditGroupNameBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          container, etTeamName, guidelineCenterVertical, tilTeamName);
    }
    // If the cast succeeded but btn_save is absent, id still holds the btn_save id, because the
    // container step never reassigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
