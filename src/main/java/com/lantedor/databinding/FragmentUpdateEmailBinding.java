/*
 * Binds the five required views of the fragment_update_email layout, under a ConstraintLayout
 * root, to final fields. inflate creates the hierarchy and hands its root to bind. bind looks up
 * each view in declaration order and throws a NullPointerException naming the first absent one; if
 * none is absent, it builds the binding through the private constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtEmailDisclaimer;

  @NonNull
  public final TextView txtEmailError;

  /**
   * Reachable only from bind, so each stored reference has already passed a null check.
   */
  private FragmentUpdateEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtEmail, @NonNull TextView tvTitle, @NonNull TextView txtEmailDisclaimer,
      @NonNull TextView txtEmailError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtEmail = edtEmail;
    this.tvTitle = tvTitle;
    this.txtEmailDisclaimer = txtEmailDisclaimer;
    this.txtEmailError = txtEmailError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked for true. The
    // parent only supplies layout params, and the add happens below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_email_disclaimer;
      TextView txtEmailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_email_error;
      TextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException, but
      // only after all five lookups succeed.
      return new FragmentUpdateEmailBinding((ConstraintLayout) rootView, btnNext, edtEmail, tvTitle,
          txtEmailDisclaimer, txtEmailError);
    }
    // For example, a layout lacking txt_email_error makes the message end in :id/txt_email_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
