/*
 * Binds the activity_carnival_redeem layout: a LinearLayout root with an image, title and subtitle
 * texts, a TextInputEditText with a TextInputLayout, a TextView field named btnNext, and an
 * included toolbar exposed as a nested ViewSettingsToolbarWhiteBinding. inflate creates the tree
 * and passes it to bind, which fetches seven views by id in a fixed order. If any is missing, bind
 * throws NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCarnivalRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may also declare a subclass here, such as Button, and still
   * bind.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * The edit text and its TextInputLayout are separate fields found by separate ids; nothing here
   * checks that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etCodeNumber;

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

  private ActivityCarnivalRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull TextInputEditText etCodeNumber,
      @NonNull ViewSettingsToolbarWhiteBinding includedTb, @NonNull ImageView ivImage,
      @NonNull TextInputLayout tilCodeNumber, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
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

  @NonNull
  public static ActivityCarnivalRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_carnival_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarnivalRedeemBinding bind(@NonNull View rootView) {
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
      // Fetched as a plain View and wrapped only after the null check, so
      // ViewSettingsToolbarWhiteBinding.bind is never handed null.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so a failure inside the nested bind is raised before
      // ivImage and later views are checked.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCarnivalRedeemBinding((LinearLayout) rootView, btnNext, etCodeNumber,
          binding_includedTb, ivImage, tilCodeNumber, tvSubtitle, tvTitle);
    }
    // For example, if til_code_number is absent, the first four lookups pass, id stays
    // R.id.til_code_number, and the message ends in id/til_code_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
