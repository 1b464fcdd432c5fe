/*
 * Binds the activ_reward_tab_tnc layout: a FrameLayout root with a button row, a claim button, a
 * claimed label and two further text views. The inflate overloads create the layout without
 * attaching it, attach it when asked, then hand the root to bind. bind looks up the five children
 * in a fixed order and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardTabTncBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout2;

  /**
   * Typed as AppCompatButton; a view of any other class under this id makes the assignment in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final AppCompatButton claimButton2;

  @NonNull
  public final TextView claimedLabel2;

  @NonNull
  public final TextView detailsTncValue;

  @NonNull
  public final TextView tncLabel;

  private ActivRewardTabTncBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomButtonLayout2, @NonNull AppCompatButton claimButton2,
      @NonNull TextView claimedLabel2, @NonNull TextView detailsTncValue,
      @NonNull TextView tncLabel) {
    this.rootView = rootView;
    this.bottomButtonLayout2 = bottomButtonLayout2;
    this.claimButton2 = claimButton2;
    this.claimedLabel2 = claimedLabel2;
    this.detailsTncValue = detailsTncValue;
    this.tncLabel = tncLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardTabTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardTabTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters of the parent's
    // type while keeping root as the layout's own top view.
    View root = inflater.inflate(R.layout.activ_reward_tab_tnc, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardTabTncBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // For example, if bottomButtonLayout2 and claimButton2 exist but claimedLabel2 does not, id
      // is R.id.claimedLabel2 when the break runs, and details_tncValue and tncLabel are never
      // checked.
      id = R.id.bottomButtonLayout2;
      LinearLayout bottomButtonLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout2 == null) {
        break missingId;
      }

      id = R.id.claimButton2;
      AppCompatButton claimButton2 = ViewBindings.findChildViewById(rootView, id);
      if (claimButton2 == null) {
        break missingId;
      }

      id = R.id.claimedLabel2;
      TextView claimedLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (claimedLabel2 == null) {
        break missingId;
      }

      id = R.id.details_tncValue;
      TextView detailsTncValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsTncValue == null) {
        break missingId;
      }

      id = R.id.tncLabel;
      TextView tncLabel = ViewBindings.findChildViewById(rootView, id);
      if (tncLabel == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws a ClassCastException otherwise, even after
      // all five children were found.
      return new ActivRewardTabTncBinding((FrameLayout) rootView, bottomButtonLayout2, claimButton2,
          claimedLabel2, detailsTncValue, tncLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
