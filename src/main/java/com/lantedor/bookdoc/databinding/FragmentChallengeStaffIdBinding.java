/*
 * Binds the staff-ID layout, with a LinearLayout root, an image, a title, a text input field with
 * its surrounding input layout, a next button and an included white toolbar. inflate builds the
 * tree and passes its root to bind, which checks btnNext, etStaffId, includedToolbar, ivImage,
 * tilStaffId and tvTitle in that order. The first ID not found is thrown as a NullPointerException
 * naming it. The edit text and its input layout are separate fields, each found by its own ID.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChallengeStaffIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout container;

  /**
   * Found by its own ID instead of through tilStaffId, so a missing edit text is reported by name.
   */
  @NonNull
  public final TextInputEditText etStaffId;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilStaffId;

  @NonNull
  public final TextView tvTitle;

  private FragmentChallengeStaffIdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull LinearLayout container,
      @NonNull TextInputEditText etStaffId,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivImage,
      @NonNull TextInputLayout tilStaffId, @NonNull TextView tvTitle) {
    // rootView and container end up as the same LinearLayout, since bind passes the cast root for
    // both.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.etStaffId = etStaffId;
    this.includedToolbar = includedToolbar;
    this.ivImage = ivImage;
    this.tilStaffId = tilStaffId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeStaffIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeStaffIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_staff_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeStaffIdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // Lookup order sets which ID is named: if etStaffId and tilStaffId are both absent, the break
    // at etStaffId fires first and tilStaffId is never checked.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // No lookup: the root is cast, so a root other than a LinearLayout throws ClassCastException
      // before the edit text is searched for.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etStaffId;
      TextInputEditText etStaffId = ViewBindings.findChildViewById(rootView, id);
      if (etStaffId == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included view passed the null check above, so the toolbar binding's bind receives a
      // non-null view.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tilStaffId;
      TextInputLayout tilStaffId = ViewBindings.findChildViewById(rootView, id);
      if (tilStaffId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChallengeStaffIdBinding((LinearLayout) rootView, btnNext, container,
          etStaffId, binding_includedToolbar, ivImage, tilStaffId, tvTitle);
    }
    // getResourceName turns the failed numeric ID into its readable resource name; this runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
