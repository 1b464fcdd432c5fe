/*
 * Binds the action_bar layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up eight views below the root by resource ID and passes them, with the root, to
 * the private constructor. The caller either gets a binding whose public fields are all non-null,
 * or an exception is thrown before any binding exists. The layout root must be a ConstraintLayout.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Holds one inflated action_bar tree; every field is set once in the constructor and never changes
 * afterwards.
 */
public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout layoutBtnBack;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerMims;

  @NonNull
  public final TextView txtTitle;

  private ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnRight, @NonNull ImageView imgFavorite, @NonNull ImageView imgRight,
      @NonNull RelativeLayout layoutBtnBack, @NonNull Spinner spinner,
      @NonNull Spinner spinnerMims, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.imgFavorite = imgFavorite;
    this.imgRight = imgRight;
    this.layoutBtnBack = layoutBtnBack;
    this.spinner = spinner;
    this.spinnerMims = spinnerMims;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so bind always receives the layout's own root. When attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below when its view is missing.
    int id;
    // id is set before every lookup, so after a break it holds the ID that was not found; the
    // checks run in this order and only the first missing view is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_btn_back;
      RelativeLayout layoutBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBack == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_mims;
      Spinner spinnerMims = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMims == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which bind does
      // not check beforehand.
      return new ActionBarBinding((ConstraintLayout) rootView, btnBack, btnRight, imgFavorite,
          imgRight, layoutBtnBack, spinner, spinnerMims, txtTitle);
    }
    // getResourceName turns the numeric ID into its full name, so a missing btn_right gives a
    // message ending in :id/btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
