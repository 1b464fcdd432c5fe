/*
 * Gives typed access to the fragment_mood_type layout, whose root is a NestedScrollView holding a
 * CheckBox, a RecyclerView and a TextView. inflate builds the tree and passes its root to bind.
 * bind looks up the three children by ID, takes the scroll view from the root itself, and throws
 * naming the first missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentMoodTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbShareMood;

  @NonNull
  public final RecyclerView rvMoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  private FragmentMoodTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbShareMood, @NonNull RecyclerView rvMoods,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbShareMood = cbShareMood;
    this.rvMoods = rvMoods;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes inflate return the layout root for bind, while a non-null parent still
    // sets layout params.
    View root = inflater.inflate(R.layout.fragment_mood_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a failed lookup leaves the break with the ID to report. The
    // first missing view in this order is the one named.
    missingId: {
      id = R.id.cb_share_mood;
      CheckBox cbShareMood = ViewBindings.findChildViewById(rootView, id);
      if (cbShareMood == null) {
        break missingId;
      }

      id = R.id.rv_moods;
      RecyclerView rvMoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMoods == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is taken by cast rather than searched for, and
      // needs no missing-ID check.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and scrollView are the same object here.
      return new FragmentMoodTypeBinding((NestedScrollView) rootView, cbShareMood, rvMoods,
          scrollView, tvTitle);
    }
    // getResourceName returns the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
