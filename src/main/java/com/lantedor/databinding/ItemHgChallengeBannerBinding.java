/*
 * Binds the item_hg_challenge_banner layout, exposing its ConstraintLayout root and one
 * RoundedImageView child. The inflate overloads build the view tree and hand the root to bind.
 * bind needs only the ivBanner child and throws, naming that id, if it is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHgChallengeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundedImageView ivBanner;

  private ItemHgChallengeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundedImageView ivBanner) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHgChallengeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHgChallengeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.item_hg_challenge_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHgChallengeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer is the root itself rather than a looked-up child, so it and rootView are the
      // same object. A root of any other type fails here with ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivBanner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ItemHgChallengeBannerBinding((ConstraintLayout) rootView, clContainer, ivBanner);
    }
    // Reached only when the single ivBanner lookup fails, so id always holds R.id.ivBanner at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
