/*
 * Binds the fragment_wamm_mygroup_tab layout, whose root is a NestedScrollView, to typed fields
 * for a barrier, a progress bar, a RecyclerView and three text views. inflate builds the tree and
 * delegates to bind. bind checks the required children in a fixed order, stops at the first absent
 * one and reports it by resource name through a NullPointerException. getRoot and svContent return
 * the same view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammMygroupTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvNote;

  private FragmentWammMygroupTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierButtons, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvGroupList, @NonNull NestedScrollView svContent,
      @NonNull TextView tvCreateGroup, @NonNull TextView tvJoinGroup, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.barrierButtons = barrierButtons;
    this.pbProgress = pbProgress;
    this.rvGroupList = rvGroupList;
    this.svContent = svContent;
    this.tvCreateGroup = tvCreateGroup;
    this.tvJoinGroup = tvJoinGroup;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammMygroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammMygroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root even when
    // a parent is given, which bind relies on for its casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_wamm_mygroup_tab, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammMygroupTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names only the first
      // of them: barrier_buttons before pbProgress, then rvGroupList and the text views.
      id = R.id.barrier_buttons;
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvGroupList;
      RecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      // svContent is the root cast, not a lookup, so it never takes the missing-view path; the
      // cast needs the root to be a NestedScrollView or it throws ClassCastException.
      NestedScrollView svContent = (NestedScrollView) rootView;

      id = R.id.tv_create_group;
      TextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root and svContent are passed the same object, so the binding holds it twice.
      return new FragmentWammMygroupTabBinding((NestedScrollView) rootView, barrierButtons,
          pbProgress, rvGroupList, svContent, tvCreateGroup, tvJoinGroup, tvNote);
    }
    // id is the last value assigned before the break; for example, tv_create_group found but
    // tv_join_group absent leaves id as R.id.tv_join_group, whose package:type/entry name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
