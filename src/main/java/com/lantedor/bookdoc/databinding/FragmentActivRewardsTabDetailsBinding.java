/*
 * inflate turns the rewards tab details layout into views and passes the root to bind. bind finds
 * the description, sku and title views by id in that order and returns a holder, or throws
 * NullPointerException for the first one missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Binding for R.layout.fragment_activ_rewards_tab_details. It holds three required TextViews
 * under a NestedScrollView root.
 */
public final class FragmentActivRewardsTabDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  private FragmentActivRewardsTabDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvSku, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivRewardsTabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardsTabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached during inflation, so attaching happens only once, through addView,
    // and only when asked; a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_activ_rewards_tab_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivRewardsTabDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Example: with tv_sku missing, tv_description is found, the break fires at tv_sku, and
    // tv_title is never looked up.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here.
      return new FragmentActivRewardsTabDetailsBinding((NestedScrollView) rootView, tvDescription,
          tvSku, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
