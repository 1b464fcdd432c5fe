/*
 * Binds the fragment_hg_challenge_confirmation_success layout to typed references to its views and
 * a nested toolbar binding. inflate creates the root and hands it to bind, which checks each
 * required view in turn and builds the instance only when all are present. The first view not
 * found causes a NullPointerException that names its resource ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentHgChallengeConfirmationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding, not a view; bind builds it from the included toolbar view.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentHgChallengeConfirmationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmBtn, @NonNull ConstraintLayout container,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHgChallengeConfirmationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHgChallengeConfirmationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root, not the parent, is returned and passed to
    // bind; the parent only supplies layout params, and addView performs the attach when
    // requested.
    View root = inflater.inflate(R.layout.fragment_hg_challenge_confirmation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHgChallengeConfirmationSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included view is passed to the toolbar binding's bind right after it is found, before
      // ivImage and the later views are checked.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown here.
      return new FragmentHgChallengeConfirmationSuccessBinding((LinearLayout) rootView, confirmBtn,
          container, binding_includedToolbar, ivImage, tvDescription, tvTitle);
    }
    // Example: if only tvTitle is missing, id is still R.id.tvTitle, and the message ends with a
    // name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
