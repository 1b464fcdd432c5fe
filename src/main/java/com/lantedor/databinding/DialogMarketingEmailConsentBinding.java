/*
 * Binds the marketing email consent dialog layout, a FrameLayout root holding three text views and
 * a close image, to typed public fields. inflate creates the view tree from the layout resource
 * and delegates to bind. bind checks the four ids in a fixed order and either returns a filled
 * holder or throws on the first one that is missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogMarketingEmailConsentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNoThanks;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  private DialogMarketingEmailConsentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnNoThanks, @NonNull TextView btnYes, @NonNull ImageView ivClose,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnNoThanks = btnNoThanks;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketingEmailConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root; it is neither attached nor given
    // parent-based params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketingEmailConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_marketing_email_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketingEmailConsentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnNoThanks;
      // The lookups run in a fixed order, so if both btnNoThanks and btnYes are absent, only
      // btnNoThanks is reported.
      TextView btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // Each lookup starts from the root, so nesting inside the layout does not affect whether a
      // view is found.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only type check on the root itself.
      return new DialogMarketingEmailConsentBinding((FrameLayout) rootView, btnNoThanks, btnYes,
          ivClose, tvDescription);
    }
    // A missing ivClose yields a message ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
