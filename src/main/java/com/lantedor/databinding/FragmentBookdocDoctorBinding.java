/*
 * Binds the layout that holds the doctor list and an error text view, exposing both as typed
 * fields. inflate creates the tree and hands it to bind, which requires both children under a
 * LinearLayout root and throws, naming the first missing ID, if either is absent.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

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
    // attachToRoot is always false so the returned view is this layout's root. Attaching to parent
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookdoc_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookdocDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception below.
    int id;
    // The RecyclerView is checked first, so if both views are absent the exception names
    // recycler_view_bd_doctor.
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

      return new FragmentBookdocDoctorBinding((LinearLayout) rootView, recyclerViewBdDoctor,
          txtErrorInfo);
    }
    // Runs only after a lookup failed; when both views are found, the method has already returned
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
