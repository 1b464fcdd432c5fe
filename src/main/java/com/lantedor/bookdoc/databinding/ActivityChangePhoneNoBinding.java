/*
 * Binds the views of the activity_change_phone_no layout to typed final fields. inflate builds the
 * layout and passes its root to bind, and bind looks up each required child by id, failing with
 * the resource name of the first missing id. The toolbar include is held as its own binding, and
 * getRoot returns the LinearLayout root that bind received.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePhoneNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final TextInputLayout tilPhoneNo;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every field is filled once here from views that bind has already found.
   */
  private ActivityChangePhoneNoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull TextInputEditText etPhoneNo,
      @NonNull ViewSettingsToolbarWhiteBinding includedTb, @NonNull ImageView ivImage,
      @NonNull Spinner spPhoneCode, @NonNull TextInputLayout tilPhoneNo,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etPhoneNo = etPhoneNo;
    this.includedTb = includedTb;
    this.ivImage = ivImage;
    this.spPhoneCode = spPhoneCode;
    this.tilPhoneNo = tilPhoneNo;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root itself is returned; the parent only supplies
    // layout params. The root is added by hand when asked, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_change_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    // Lookups run in order from btnVerify to tvTitle, and the first null breaks out with id still
    // naming that view. With spPhoneCode and tvTitle both absent, only spPhoneCode is reported.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      TextInputEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.includedTb;
      // Found as a bare View under the include id, then wrapped in its own binding class so its
      // inner views are typed.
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

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.tilPhoneNo;
      TextInputLayout tilPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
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

      // Reached only when every lookup returned non-null. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityChangePhoneNoBinding((LinearLayout) rootView, btnVerify, etPhoneNo,
          binding_includedTb, ivImage, spPhoneCode, tilPhoneNo, tvPhoneCode, tvSubtitle, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception text identifies the
    // view, then throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
