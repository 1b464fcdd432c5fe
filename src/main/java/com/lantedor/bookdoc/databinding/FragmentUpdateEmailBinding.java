/*
 * Binds the five child views of the fragment_update_email layout to typed fields: a next button,
 * an email field, a title, and text views for a disclaimer and an error. inflate builds the tree
 * and calls bind. bind looks up each id in order, throws naming the first one missing, and
 * otherwise keeps the root as a ConstraintLayout returned by getRoot.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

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
   * Private, so bind is the only way to get an instance and every field is non-null once created.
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
    // Without a parent, the root receives no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so bind receives the layout root. A true attachToParent needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Checks run in order; with edt_email and txt_email_error both missing, the exception names
    // edt_email.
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

      // The root is cast only after all five lookups pass, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentUpdateEmailBinding((ConstraintLayout) rootView, btnNext, edtEmail,
          tvTitle, txtEmailDisclaimer, txtEmailError);
    }
    // Reached only through a break, so id names the missing view, and getResourceName expands it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
