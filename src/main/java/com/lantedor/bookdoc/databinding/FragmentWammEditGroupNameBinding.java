/*
 * Binds the views of the fragment_wamm_edit_group_name layout for typed access. inflate loads the
 * layout and hands its root to bind. bind resolves each id in order and wraps the included toolbar
 * in its own ViewToolbarWammBinding. The object is built only when every view is found; otherwise
 * bind throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout and is also exposed as container.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWammEditGroupNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etTeamName;

  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * A nested binding rather than a view: the include's root is found here by its include id, and
   * its own children are resolved by ViewToolbarWammBinding.bind.
   */
  @NonNull
  public final ViewToolbarWammBinding includedToolbar;

  @NonNull
  public final TextInputLayout tilTeamName;

  private FragmentWammEditGroupNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etTeamName,
      @NonNull Guideline guidelineCenterVertical, @NonNull ViewToolbarWammBinding includedToolbar,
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
  public static FragmentWammEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wamm_edit_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammEditGroupNameBinding bind(@NonNull View rootView) {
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

      // A cast of the root itself, so container and getRoot() return the same view; a different
      // root type fails here with ClassCastException.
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
      // Looked up as a plain View because only its presence is checked here; the typed lookups of
      // its children are left to the nested bind call below.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Runs before tilTeamName is looked up, and nothing here catches exceptions, so anything the
      // nested bind throws leaves this method before the later lookups.
      ViewToolbarWammBinding binding_includedToolbar = ViewToolbarWammBinding.bind(includedToolbar);

      id = R.id.tilTeamName;
      TextInputLayout tilTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tilTeamName == null) {
        break missingId;
      }

      return new FragmentWammEditGroupNameBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          container, etTeamName, guidelineCenterVertical, binding_includedToolbar, tilTeamName);
    }
    // id still holds the failed lookup's id because every lookup assigns it first; for example, a
    // missing save button yields a name ending in :id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
