/*
 * Gives typed access to the fragment_my_challenges_item layout: a FrameLayout root with a
 * RecyclerView, a ProgressBar, and a NestedScrollView alongside an ImageView and two TextViews.
 * inflate creates the tree and passes its root to bind. bind finds all six children by ID or
 * throws naming the first missing one. Every field is final, so the holder is tied to the one tree
 * it was bound to.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentMyChallengesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed NestedScrollView: the view carrying the llEmptyState ID must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView llEmptyState;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEmptyTitle;

  private FragmentMyChallengesItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull NestedScrollView llEmptyState,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvItems,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyState = llEmptyState;
    this.pbLoading = pbLoading;
    this.rvItems = rvItems;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyChallengesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyChallengesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned. A non-null parent still
    // gives it layout params.
    View root = inflater.inflate(R.layout.fragment_my_challenges_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyChallengesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id first. A null lookup breaks out with id naming that view, so
    // lookups after it are skipped and only the first missing ID is reported.
    missingId: {
      // The IDs in this layout are written in the same camelCase as the fields.
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      NestedScrollView llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentMyChallengesItemBinding((FrameLayout) rootView, ivEmpty, llEmptyState,
          pbLoading, rvItems, tvEmptySubtitle, tvEmptyTitle);
    }
    // getResourceName yields the package:type/entry name, for example package:id/pbLoading, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
