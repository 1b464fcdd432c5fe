/*
 * Wraps the activity_carnival_redeem layout. It has a LinearLayout root holding a code entry field
 * inside a TextInputLayout, a tappable next text, an image, a title, a subtitle and an included
 * white settings toolbar. The inflate overloads inflate the layout and hand the view to bind. bind
 * resolves the children in order, wraps the toolbar include in its own binding, and throws naming
 * the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCarnivalRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * The editable field nested in tilCodeNumber. Text is read from this view, while hint and error
   * display belong to the surrounding TextInputLayout.
   */
  @NonNull
  public final TextInputEditText etCodeNumber;

  /**
   * Binding of the included toolbar layout; the toolbar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilCodeNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityCarnivalRedeemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull TextInputEditText etCodeNumber, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivImage, @NonNull TextInputLayout tilCodeNumber,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCodeNumber = etCodeNumber;
    this.includedTb = includedTb;
    this.ivImage = ivImage;
    this.tilCodeNumber = tilCodeNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarnivalRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so a given parent only sets layout params. attachToParent set to
   * true requires a non-null parent.
   */
  @NonNull
  public static ActivityCarnivalRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carnival_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Lookups run in declaration order, and the first null ends the
   * search.
   */
  @NonNull
  public static ActivityCarnivalRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCodeNumber;
      TextInputEditText etCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCodeNumber == null) {
        break missingId;
      }

      id = R.id.includedTb;
      // Fetched as a plain View because it is the include's root.
      // ViewSettingsToolbarWhiteBinding.bind runs on it before ivImage and the later lookups.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This id uses snake_case while its neighbours use camelCase, so the field name does not
      // match the id it is found by.
      id = R.id.til_code_number;
      TextInputLayout tilCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityCarnivalRedeemBinding((LinearLayout) rootView, btnNext, etCodeNumber,
          binding_includedTb, ivImage, tilCodeNumber, tvSubtitle, tvTitle);
    }
    // For example, if btnNext is found but etCodeNumber is not, the message ends in
    // ":id/etCodeNumber" and the toolbar include is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
