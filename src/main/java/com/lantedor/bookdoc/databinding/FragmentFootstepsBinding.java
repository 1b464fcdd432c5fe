/*
 * Binds the footsteps layout by either inflating it or wrapping an existing root, then looking up
 * a back image, a RecyclerView and two text views by id. It keeps them in final fields beside the
 * root. bind returns only when all four views are found; otherwise it throws with the resource
 * name of the first missing one.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentFootstepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvFootsteps;

  @NonNull
  public final AppCompatTextView tvFootsteps;

  @NonNull
  public final AppCompatTextView tvNoFeed;

  private FragmentFootstepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvFootsteps,
      @NonNull AppCompatTextView tvFootsteps, @NonNull AppCompatTextView tvNoFeed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFootsteps = rvFootsteps;
    this.tvFootsteps = tvFootsteps;
    this.tvNoFeed = tvNoFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootstepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootstepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_footsteps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootstepsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_back, rv_footsteps, tv_footsteps, tv_no_feed. id is reassigned
    // before each one, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_footsteps;
      RecyclerView rvFootsteps = ViewBindings.findChildViewById(rootView, id);
      if (rvFootsteps == null) {
        break missingId;
      }

      id = R.id.tv_footsteps;
      AppCompatTextView tvFootsteps = ViewBindings.findChildViewById(rootView, id);
      if (tvFootsteps == null) {
        break missingId;
      }

      id = R.id.tv_no_feed;
      AppCompatTextView tvNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFeed == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other type fails with
      // ClassCastException.
      return new FragmentFootstepsBinding((ConstraintLayout) rootView, ivBack, rvFootsteps,
          tvFootsteps, tvNoFeed);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
