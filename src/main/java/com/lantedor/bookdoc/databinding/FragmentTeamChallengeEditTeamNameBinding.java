/*
 * Binds the views of the team name editing layout to typed fields. inflate creates the layout tree
 * and hands it to bind, which looks up each required child by id, binds the included toolbar
 * through its own binding class, and throws on the first absent id. The root serves both as the
 * value of getRoot and as the container field.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;
import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTeamChallengeEditTeamNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Same object as the root view returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etTeamName;

  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * Nested binding for the included toolbar layout rather than a view; its views are reached
   * through its fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final TextInputLayout tilTeamName;

  private FragmentTeamChallengeEditTeamNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etTeamName,
      @NonNull Guideline guidelineCenterVertical,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull TextInputLayout tilTeamName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.container = container;
    this.etTeamName = etTeamName;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.includedToolbar = includedToolbar;
    this.tilTeamName = tilTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeEditTeamNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeEditTeamNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_challenge_edit_team_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeEditTeamNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so the exception names the first missing id met; for example,
      // btn_cancel is reported before btn_save if both are absent.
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

      // Assigned by casting the root instead of a lookup, so it needs no null check; a root of
      // another type fails here with a ClassCastException.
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

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar's root is found first, then bound by its own binding class before the
      // remaining lookups continue.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.tilTeamName;
      TextInputLayout tilTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tilTeamName == null) {
        break missingId;
      }

      return new FragmentTeamChallengeEditTeamNameBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, container, etTeamName, guidelineCenterVertical, binding_includedToolbar,
          tilTeamName);
    }
    // Reached only through a break, so id still holds the id whose lookup failed; its resource
    // name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
