/*
 * Binds a ConstraintLayout-rooted layout holding an app bar with toolbar, an image, a description
 * text, a continue button and a separate section view. inflate creates the tree and passes its
 * root to bind. bind resolves six IDs in a fixed order and throws naming the first one that fails,
 * so a successful bind leaves every field non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPhChallengeEntryConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  /**
   * Kept as plain View, so only View methods are available without a cast; its ID differs from
   * btn_continue, and both must exist.
   */
  @NonNull
  public final View btnSection;

  /**
   * Uses the same R.id.iv_svg constant as the quiz binding's image; each bind searches only below
   * its own root, so the two never find each other's view.
   */
  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  private FragmentPhChallengeEntryConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnContinue, @NonNull View btnSection,
      @NonNull ImageView ivSvg, @NonNull Toolbar toolbar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.btnSection = btnSection;
    this.ivSvg = ivSvg;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhChallengeEntryConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhChallengeEntryConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for the root's layout params; attaching is done by
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ph_challenge_entry_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhChallengeEntryConfirmedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If both app_bar_layout and toolbar are missing, the message names app_bar_layout, since it
      // is tried first.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_section;
      View btnSection = ViewBindings.findChildViewById(rootView, id);
      if (btnSection == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentPhChallengeEntryConfirmedBinding((ConstraintLayout) rootView, appBarLayout,
          btnContinue, btnSection, ivSvg, toolbar, tvDesc);
    }
    // getResourceName gives the full package:type/entry name of whichever ID was being tried when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
