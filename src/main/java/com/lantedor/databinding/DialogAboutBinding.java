/*
 * Wraps the dialog_about layout in a holder of typed view references, so callers reach its views
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order and then builds the immutable holder through
 * the private constructor. bind can also be called directly on a tree inflated elsewhere, as long
 * as that tree's root is a CardView. After that, callers use getRoot and the public fields, and no
 * state is shared between instances.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final TextView aboutValue;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final RelativeLayout detailsAboutView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final View termClick;

  private DialogAboutBinding(@NonNull CardView rootView, @NonNull TextView aboutLabel,
      @NonNull TextView aboutValue, @NonNull AppCompatButton backButton,
      @NonNull LinearLayout bottomButtonLayout, @NonNull RelativeLayout detailsAboutView,
      @NonNull CardView dialogCardView, @NonNull View termClick) {
    this.rootView = rootView;
    this.aboutLabel = aboutLabel;
    this.aboutValue = aboutValue;
    this.backButton = backButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.detailsAboutView = detailsAboutView;
    this.dialogCardView = dialogCardView;
    this.termClick = termClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here. A non-null parent only lets the inflater give the root
    // matching layout params. Attaching happens by hand below, so bind always receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aboutLabel;
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.aboutValue;
      TextView aboutValue = ViewBindings.findChildViewById(rootView, id);
      if (aboutValue == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.detailsAboutView;
      RelativeLayout detailsAboutView = ViewBindings.findChildViewById(rootView, id);
      if (detailsAboutView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a CardView.
      CardView dialogCardView = (CardView) rootView;

      id = R.id.termClick;
      View termClick = ViewBindings.findChildViewById(rootView, id);
      if (termClick == null) {
        break missingId;
      }

      return new DialogAboutBinding((CardView) rootView, aboutLabel, aboutValue, backButton,
          bottomButtonLayout, detailsAboutView, dialogCardView, termClick);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, a
    // missing aboutValue gives a message ending in a name of the form package:id/aboutValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
