/*
 * Inflates the terms-view dialog layout and binds its four required children, three text views and
 * a card, to final fields. inflate passes its result to bind. bind checks each child in order and
 * throws a NullPointerException naming the first missing id; otherwise it returns a holder whose
 * root is cast to RelativeLayout.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class DialogViewTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bmTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView engTextView;

  /**
   * Private; only bind builds instances, once all four views are known to be non-null.
   */
  private DialogViewTermBinding(@NonNull RelativeLayout rootView, @NonNull TextView bmTextView,
      @NonNull TextView cancelTextView, @NonNull CardView dialogCardView,
      @NonNull TextView engTextView) {
    this.rootView = rootView;
    this.bmTextView = bmTextView;
    this.cancelTextView = cancelTextView;
    this.dialogCardView = dialogCardView;
    this.engTextView = engTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a given parent supplies layout params, and addView attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTermBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early, with id naming that view, and falls through to the
    // throw. If cancelTextView and engTextView are both absent, cancelTextView is checked first
    // and is reported.
    missingId: {
      id = R.id.bmTextView;
      TextView bmTextView = ViewBindings.findChildViewById(rootView, id);
      if (bmTextView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.engTextView;
      TextView engTextView = ViewBindings.findChildViewById(rootView, id);
      if (engTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DialogViewTermBinding((RelativeLayout) rootView, bmTextView, cancelTextView,
          dialogCardView, engTextView);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
