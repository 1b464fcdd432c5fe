/*
 * Binds the fragment_appointment_list layout, a FrameLayout root holding a RecyclerView and a
 * LinearLayout with an image and two text views, to typed fields. inflate creates the root and
 * passes it to bind, and bind can also be called on an existing root. bind resolves the five ids
 * in order and returns an instance only if all exist. Otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * ViewBinding implementation for fragment_appointment_list.xml
 */
public final class FragmentAppointmentListBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the view passed to bind, and bind's cast requires it to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUpcoming;

  @NonNull
  public final LinearLayout llEmptyState;

  /**
   * rvList and llEmptyState both always exist in a bound instance, so showing one or the other is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppointmentListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivUpcoming, @NonNull LinearLayout llEmptyState,
      @NonNull RecyclerView rvList, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUpcoming = ivUpcoming;
    this.llEmptyState = llEmptyState;
    this.rvList = rvList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned for bind. A
    // non-null parent still supplies layout params, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.ivUpcoming;
      ImageView ivUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcoming == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only after all five lookups succeeded, so no field is null.
      return new FragmentAppointmentListBinding((FrameLayout) rootView, ivUpcoming, llEmptyState,
          rvList, tvDescription, tvTitle);
    }
    // Only the first missing id is reported. If rvList and tvTitle were both absent, the message
    // would name rvList, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
