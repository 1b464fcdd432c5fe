/*
 * Gives typed access to the fragment_my_passport layout: a ConstraintLayout root with an
 * AppCompatImageView, a RecyclerView and two AppCompatTextViews. inflate builds the tree and hands
 * its root to bind. bind looks up the four children by ID in order and returns the holder only
 * when all are present. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing ID.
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

public final class FragmentMyPassportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvMyPassport;

  @NonNull
  public final AppCompatTextView tvMyPassport;

  @NonNull
  public final AppCompatTextView tvNoFeed;

  private FragmentMyPassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvMyPassport,
      @NonNull AppCompatTextView tvMyPassport, @NonNull AppCompatTextView tvNoFeed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvMyPassport = rvMyPassport;
    this.tvMyPassport = tvMyPassport;
    this.tvNoFeed = tvNoFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes inflate return the layout root itself for bind. A non-null parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.fragment_my_passport, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPassportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with the failing ID ready for the
    // error. For example, with tv_no_feed absent, the first three lookups succeed and the message
    // names tv_no_feed.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_my_passport;
      RecyclerView rvMyPassport = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPassport == null) {
        break missingId;
      }

      id = R.id.tv_my_passport;
      // Typed AppCompatTextView, as is tvNoFeed; a view of another type with this ID throws
      // ClassCastException on assignment.
      AppCompatTextView tvMyPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPassport == null) {
        break missingId;
      }

      id = R.id.tv_no_feed;
      AppCompatTextView tvNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFeed == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMyPassportBinding((ConstraintLayout) rootView, ivBack, rvMyPassport,
          tvMyPassport, tvNoFeed);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
