/*
 * Wraps the fragment_result_tab layout: inflate creates the tree and hands it to bind, which looks
 * up six required views by id under a ConstraintLayout root and keeps them in final fields. Only
 * bind builds instances, and it throws with the first absent id instead of returning a partial
 * binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentResultTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  private FragmentResultTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTrophy,
      @NonNull LinearLayout lLHeader, @NonNull RecyclerView rvLeaderboard, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivTrophy = ivTrophy;
    this.lLHeader = lLHeader;
    this.rvLeaderboard = rvLeaderboard;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If a parent is given, it only supplies layout params during inflation; adding happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; for example, with tvDesc absent, ivTrophy, lLHeader and
   * rvLeaderboard are found, then the block exits with id equal to R.id.tvDesc, whose resource
   * name becomes the message.
   */
  @NonNull
  public static FragmentResultTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.lLHeader;
      LinearLayout lLHeader = ViewBindings.findChildViewById(rootView, id);
      if (lLHeader == null) {
        break missingId;
      }

      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all six lookups have succeeded.
      return new FragmentResultTabBinding((ConstraintLayout) rootView, ivTrophy, lLHeader,
          rvLeaderboard, tvDesc, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
