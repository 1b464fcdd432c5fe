/*
 * Wraps R.layout.fragment_video_appointment_dialog, whose LinearLayout root holds one
 * FragmentContainerView, so callers get that container as a typed field. Either inflate overload
 * builds the layout and passes its root to bind, which throws if the container is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentVideoAppointmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView flContainerForEditAppointment;

  private FragmentVideoAppointmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flContainerForEditAppointment) {
    this.rootView = rootView;
    this.flContainerForEditAppointment = flContainerForEditAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAppointmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAppointmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater; passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_video_appointment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAppointmentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only leave id as R.id.flContainerForEditAppointment.
    missingId: {
      id = R.id.flContainerForEditAppointment;
      FragmentContainerView flContainerForEditAppointment = ViewBindings.findChildViewById(rootView, id);
      if (flContainerForEditAppointment == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new FragmentVideoAppointmentDialogBinding((LinearLayout) rootView,
          flContainerForEditAppointment);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
