/*
 * Gives typed access to the fragment_bookdoc_doctor layout, a LinearLayout root holding a
 * RecyclerView and an error TextView. Both inflate overloads load the layout and end in bind. bind
 * finds each child by id and throws if one is absent, so every instance holds both views.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * A view binding class for the layout {@code fragment_bookdoc_doctor}.
 */
@SuppressWarnings("unused")
public final class FragmentBookdocDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBdDoctor;

  @NonNull
  public final TextView txtErrorInfo;

  private FragmentBookdocDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewBdDoctor, @NonNull TextView txtErrorInfo) {
    this.rootView = rootView;
    this.recyclerViewBdDoctor = recyclerViewBdDoctor;
    this.txtErrorInfo = txtErrorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookdocDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookdocDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and only on
    // request. Because parent is dereferenced there, passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookdoc_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookdocDoctorBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_bd_doctor;
      RecyclerView recyclerViewBdDoctor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBdDoctor == null) {
        break missingId;
      }

      id = R.id.txt_error_info;
      TextView txtErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new FragmentBookdocDoctorBinding((LinearLayout) rootView, recyclerViewBdDoctor,
          txtErrorInfo);
    }
    // id holds the last id tried. If the list was found but the text view was not, the message
    // reads Missing required view with ID: followed by the package name and :id/txt_error_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
