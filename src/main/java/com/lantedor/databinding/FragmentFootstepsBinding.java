/*
 * Binds the fragment_footsteps layout: a back image, a RecyclerView and two text views under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves the four IDs in order and either returns a binding with every field set or throws,
 * naming the first missing ID.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class FragmentFootstepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image and text fields use the AppCompat widget types. The object found for each ID must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only the RecyclerView itself is bound. Its adapter and item views are not part of this
   * binding.
   */
  @NonNull
  public final RecyclerView rvFootsteps;

  @NonNull
  public final AppCompatTextView tvFootsteps;

  @NonNull
  public final AppCompatTextView tvNoFeed;

  /**
   * Stores the views as bind found them. tvFootsteps and tvNoFeed share a type, so the argument
   * order in bind is the only thing keeping them apart.
   */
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
    // With no parent, the root's layout params from the XML have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootstepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so attachToParent=true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_footsteps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootstepsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so on a break id names the view that was missing. With iv_back
    // present and rv_footsteps missing, the message names rv_footsteps and the two text views are
    // never looked up.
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

      // Reached only after all four views are found. The cast requires a ConstraintLayout root.
      return new FragmentFootstepsBinding((ConstraintLayout) rootView, ivBack, rvFootsteps,
          tvFootsteps, tvNoFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
