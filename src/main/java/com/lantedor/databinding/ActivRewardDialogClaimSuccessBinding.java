/*
 * Binds the claim-success dialog layout. inflate turns R.layout.activ_reward_dialog_claim_success
 * into a view tree, and bind resolves its four required views by id and passes them to the private
 * constructor together with the RelativeLayout root. Nothing is cached between calls; each inflate
 * or bind call produces a new, independent binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardDialogClaimSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final CardView dialogCardView;

  /**
   * Declared as a TextView rather than a button class, so only TextView methods are available
   * without a cast; bind fails if the view under this id is not a TextView.
   */
  @NonNull
  public final TextView goClaimButton;

  @NonNull
  public final AppCompatButton moreButton;

  private ActivRewardDialogClaimSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
      @NonNull TextView goClaimButton, @NonNull AppCompatButton moreButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dialogCardView = dialogCardView;
    this.goClaimButton = goClaimButton;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogClaimSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogClaimSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activ_reward_dialog_claim_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogClaimSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.goClaimButton;
      TextView goClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (goClaimButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      AppCompatButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new ActivRewardDialogClaimSuccessBinding((RelativeLayout) rootView, bottomButtonLayout,
          dialogCardView, goClaimButton, moreButton);
    }
    // Reached only through a break. id is the first id, in the order above, whose view was
    // missing; for example, R.id.moreButton when the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
