/*
 * Binds four required child views of the dialog_teleconsult_disclaimer layout, plus its
 * ConstraintLayout root, as typed non-null fields. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called on a tree built elsewhere. bind looks the views up
 * in a fixed order and either returns a fully populated instance or throws, so callers never see a
 * half-filled binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;

public final class DialogTeleconsultDisclaimerBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException before
   * any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * The lookup in bind assigns straight to ContentWebview, so a view of a different class under
   * this id fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ContentWebview wvTermsAndConditions;

  private DialogTeleconsultDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull ImageView ivClose, @NonNull TextView tvErrorTitle,
      @NonNull ContentWebview wvTermsAndConditions) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvErrorTitle = tvErrorTitle;
    this.wvTermsAndConditions = wvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeleconsultDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeleconsultDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attachment
    // is left to the next step, so the root is added once. With attachToParent true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_teleconsult_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeleconsultDisclaimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.wvTermsAndConditions;
      ContentWebview wvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsAndConditions == null) {
        break missingId;
      }

      return new DialogTeleconsultDisclaimerBinding((ConstraintLayout) rootView, btnPositive,
          ivClose, tvErrorTitle, wvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
