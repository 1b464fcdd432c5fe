/*
 * Binds the visits-list layout, whose root is a ConstraintLayout, to four typed view fields.
 * inflate builds R.layout.fragment_visits and passes the new root to bind. bind looks each view up
 * in a fixed order and either returns an instance with every field set or throws with the resource
 * name of the first absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so one visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group grpNoVisits;

  /**
   * bind sets no adapter; the list stays empty until the caller attaches one.
   */
  @NonNull
  public final RecyclerView rvVisits;

  @NonNull
  public final TextView tvNoVisits;

  @NonNull
  public final TextView tvNoVisitsComment;

  private FragmentVisitsBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpNoVisits,
      @NonNull RecyclerView rvVisits, @NonNull TextView tvNoVisits,
      @NonNull TextView tvNoVisitsComment) {
    this.rootView = rootView;
    this.grpNoVisits = grpNoVisits;
    this.rvVisits = rvVisits;
    this.tvNoVisits = tvNoVisits;
    this.tvNoVisitsComment = tvNoVisitsComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent; attaching,
    // when requested, requires a non-null parent and happens on the next line.
    View root = inflater.inflate(R.layout.fragment_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The id is stored before each lookup, and the lookups run in this order, so if several
      // views are absent, the one reported is the earliest in this sequence.
      id = R.id.grpNoVisits;
      Group grpNoVisits = ViewBindings.findChildViewById(rootView, id);
      if (grpNoVisits == null) {
        break missingId;
      }

      id = R.id.rvVisits;
      RecyclerView rvVisits = ViewBindings.findChildViewById(rootView, id);
      if (rvVisits == null) {
        break missingId;
      }

      id = R.id.tvNoVisits;
      TextView tvNoVisits = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVisits == null) {
        break missingId;
      }

      id = R.id.tvNoVisitsComment;
      TextView tvNoVisitsComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVisitsComment == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires rootView itself to be a
      // ConstraintLayout.
      return new FragmentVisitsBinding((ConstraintLayout) rootView, grpNoVisits, rvVisits,
          tvNoVisits, tvNoVisitsComment);
    }
    // For a missing tvNoVisitsComment the message ends in :id/tvNoVisitsComment, since
    // getResourceName returns package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
