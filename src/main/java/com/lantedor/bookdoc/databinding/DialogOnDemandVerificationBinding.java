/*
 * Binds the eleven required views of the dialog_on_demand_verification layout to final fields. The
 * root is a NestedScrollView, and the views include a close button, a positive button, an image,
 * two TextInputLayouts with an edit text and an AutoCompleteTextView, and five texts. Both inflate
 * overloads end in bind, which can also take an already inflated root. bind finds the views one by
 * one in a fixed order, builds the object only when all are found, and otherwise throws, naming
 * the first absent id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogOnDemandVerificationBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView rather than a ConstraintLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextInputEditText etIdNo;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextInputLayout tilIdNo;

  @NonNull
  public final TextInputLayout tilIdType;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as AutoCompleteTextView, so the tv_id_type view in the layout must be one, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView tvIdType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleIdNo;

  @NonNull
  public final TextView tvTitleIdType;

  private DialogOnDemandVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnDialogClose, @NonNull MaterialButton btnPositive,
      @NonNull TextInputEditText etIdNo, @NonNull ImageView ivSvg,
      @NonNull TextInputLayout tilIdNo, @NonNull TextInputLayout tilIdType,
      @NonNull TextView tvDesc, @NonNull AutoCompleteTextView tvIdType, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleIdNo, @NonNull TextView tvTitleIdType) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.etIdNo = etIdNo;
    this.ivSvg = ivSvg;
    this.tilIdNo = tilIdNo;
    this.tilIdType = tilIdType;
    this.tvDesc = tvDesc;
    this.tvIdType = tvIdType;
    this.tvTitle = tvTitle;
    this.tvTitleIdNo = tvTitleIdNo;
    this.tvTitleIdType = tvTitleIdType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnDemandVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The addView below attaches only on
    // request and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_on_demand_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandVerificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Each of the eleven lookups stores its id before searching, so a break carries the failing id
    // out. For example, if et_id_no is absent, the close and positive buttons found before it are
    // discarded and the message names et_id_no.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_id_no;
      TextInputEditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.til_id_no;
      TextInputLayout tilIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tilIdNo == null) {
        break missingId;
      }

      id = R.id.til_id_type;
      TextInputLayout tilIdType = ViewBindings.findChildViewById(rootView, id);
      if (tilIdType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      AutoCompleteTextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_id_no;
      TextView tvTitleIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIdNo == null) {
        break missingId;
      }

      id = R.id.tv_title_id_type;
      TextView tvTitleIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIdType == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. A root that is not a
      // NestedScrollView throws ClassCastException at this cast.
      return new DialogOnDemandVerificationBinding((NestedScrollView) rootView, btnDialogClose,
          btnPositive, etIdNo, ivSvg, tilIdNo, tilIdType, tvDesc, tvIdType, tvTitle, tvTitleIdNo,
          tvTitleIdType);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
