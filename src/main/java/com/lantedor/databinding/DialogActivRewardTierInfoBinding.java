/*
 * Wraps the dialog_activ_reward_tier_info layout, a RelativeLayout root with an icon, a message
 * and a second text view, in a holder of typed references. inflate produces the tree and delegates
 * to bind. bind checks the three ids in field order and throws with the name of the first missing
 * one. The holder is immutable, and its fields refer into the tree returned by getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogActivRewardTierInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  /**
   * Called only by bind, after all three lookups have returned non-null views.
   */
  private DialogActivRewardTierInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPositive, @NonNull ImageView ivIcon, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivRewardTierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivRewardTierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view returned is the layout's own
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.dialog_activ_reward_tier_info, parent, false);
    // Setting this flag to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivRewardTierInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If btnPositive and ivIcon are both missing, the exception names btnPositive, since it is
      // checked first.
      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // ClassCastException results if the root passed to bind is not a RelativeLayout.
      return new DialogActivRewardTierInfoBinding((RelativeLayout) rootView, btnPositive, ivIcon,
          tvMessage);
    }
    // id still holds the lookup that returned null, and it is turned into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
