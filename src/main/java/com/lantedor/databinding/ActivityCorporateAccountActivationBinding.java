/*
 * Binds the activity_corporate_account_activation layout, a FrameLayout root holding a content
 * RelativeLayout with an alert image, title and body text, and two buttons. Either inflate
 * overload produces the view tree and passes it to bind. bind resolves the six child ids in order
 * and builds the binding only if all are present; otherwise it throws, naming the first id it
 * could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityCorporateAccountActivationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * The two buttons differ in type: btnContinue is an AppCompatButton and btnLater a plain Button,
   * so the layout elements must be these classes or subclasses.
   */
  @NonNull
  public final Button btnLater;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityCorporateAccountActivationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull Button btnLater, @NonNull ImageView ivAlert,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLater = btnLater;
    this.ivAlert = ivAlert;
    this.rlContent = rlContent;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateAccountActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateAccountActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corporate_account_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateAccountActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the absent view; the
    // constructor is reached only when all six lookups returned views.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout with another root type throws
      // ClassCastException only here, after all lookups succeeded.
      return new ActivityCorporateAccountActivationBinding((FrameLayout) rootView, btnContinue,
          btnLater, ivAlert, rlContent, tvText, tvTitle);
    }
    // For example, a layout without btn_later stops at the second lookup, and the message carries
    // the resource name of R.id.btn_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
