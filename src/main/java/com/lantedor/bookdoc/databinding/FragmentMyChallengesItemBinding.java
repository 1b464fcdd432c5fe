/*
 * Binds the my-challenges item layout, a FrameLayout root, to six typed child views: a list, a
 * progress bar and an empty-state group with an image and two texts. inflate creates the layout
 * and hands its root to bind. bind resolves the six views by id in a fixed order and either
 * constructs the binding or throws, naming the first absent id. The fields are set once in the
 * private constructor and never reassigned.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentMyChallengesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ScrollView llEmptyState;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEmptyTitle;

  private FragmentMyChallengesItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ScrollView llEmptyState, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvItems, @NonNull TextView tvEmptySubtitle,
      @NonNull TextView tvEmptyTitle) {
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
    // Passing parent lets the root take layout params from it, while attachToParent is forced to
    // false so that the inflater returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_my_challenges_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyChallengesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      // The generic result is cast to ScrollView at this assignment. A view of another type with
      // this id throws ClassCastException here instead of breaking out.
      ScrollView llEmptyState = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to FrameLayout only here, after all six lookups succeed, so a root of
      // another type gives ClassCastException rather than the missing-view message.
      return new FragmentMyChallengesItemBinding((FrameLayout) rootView, ivEmpty, llEmptyState,
          pbLoading, rvItems, tvEmptySubtitle, tvEmptyTitle);
    }
    // id holds the id whose lookup came back null. For example, with ivEmpty and llEmptyState
    // present but pbLoading absent, the message names pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
