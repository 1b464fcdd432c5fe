/*
 * Gives typed access to the my-passport layout: a back image, a RecyclerView, a title text and a
 * no-feed text under a ConstraintLayout root. inflate creates the layout and passes the root to
 * bind. bind looks up the four children by id in order and either builds the binding or throws,
 * naming the first id it could not find.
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
    // The parent supplies layout params for the root, but attaching is left to the next step so
    // that this call returns the root rather than parent.
    View root = inflater.inflate(R.layout.fragment_my_passport, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPassportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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
      AppCompatTextView tvMyPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPassport == null) {
        break missingId;
      }

      id = R.id.tv_no_feed;
      AppCompatTextView tvNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFeed == null) {
        break missingId;
      }

      // Only reached when all four lookups are non-null. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMyPassportBinding((ConstraintLayout) rootView, ivBack, rvMyPassport,
          tvMyPassport, tvNoFeed);
    }
    // Reached by a break, with id still set to the failing lookup. For example, if iv_back and
    // rv_my_passport are found but tv_my_passport is not, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
