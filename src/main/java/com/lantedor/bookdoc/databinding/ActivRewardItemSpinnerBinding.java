/*
 * Wraps the activ_reward_item_spinner layout, whose root is a lone TextView, so the root and the
 * single field are one object.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ActivRewardItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both.
   */
  @NonNull
  public final TextView text1;

  private ActivRewardItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activ_reward_item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardItemSpinnerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: any TextView root is accepted, and any other view throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ActivRewardItemSpinnerBinding((TextView) rootView, text1);
  }
}
