/*
 * Wraps the fragment_atw_join layout and exposes its root and five required child views as final
 * fields. Both inflate overloads end in bind, which looks up each child by id, throws on the first
 * one absent, and only then calls the private constructor, so no field of a returned object is
 * null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwJoinBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after all lookups pass, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnReady;

  /**
   * Holds the binding built from the dialog_layout child, not the raw view.
   */
  @NonNull
  public final LayoutAtwDialogBgBinding dialogLayout;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final AppCompatTextView tvAreYouReady;

  private FragmentAtwJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLater, @NonNull AppCompatButton btnReady,
      @NonNull LayoutAtwDialogBgBinding dialogLayout,
      @NonNull AppCompatImageView ivMascotRunning, @NonNull AppCompatTextView tvAreYouReady) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnReady = btnReady;
    this.dialogLayout = dialogLayout;
    this.ivMascotRunning = ivMascotRunning;
    this.tvAreYouReady = tvAreYouReady;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_atw_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that lookup's id, so only the first missing
    // view is named and later ids are not checked.
    missingId: {
      id = R.id.btn_later;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_ready;
      AppCompatButton btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      View dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }
      LayoutAtwDialogBgBinding binding_dialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

      id = R.id.iv_mascot_running;
      AppCompatImageView ivMascotRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotRunning == null) {
        break missingId;
      }

      id = R.id.tv_are_you_ready;
      AppCompatTextView tvAreYouReady = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouReady == null) {
        break missingId;
      }

      return new FragmentAtwJoinBinding((ConstraintLayout) rootView, btnLater, btnReady,
          binding_dialogLayout, ivMascotRunning, tvAreYouReady);
    }
    // Example: if btn_ready is absent, id holds R.id.btn_ready and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
