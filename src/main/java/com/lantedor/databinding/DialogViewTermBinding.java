/*
 * Inflates the term dialog layout and collects its four child views under a RelativeLayout root.
 * Both inflate overloads end in bind, which looks up each child by id in turn and builds the
 * object only when all are present. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

/**
 * @noinspection ALL
 */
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
    // The inflater is told not to attach, so it returns this layout's root, and parent only
    // supplies layout params. The addView below is the attach step, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_view_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTermBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing view breaks out of the block with id still set to it, so the throw after the block
    // names exactly that view; when several are absent, the lookup order decides which id is
    // reported.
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

      // The root is cast without a check, so a View of another class fails here with
      // ClassCastException, after all four lookups have succeeded.
      return new DialogViewTermBinding((RelativeLayout) rootView, bmTextView, cancelTextView,
          dialogCardView, engTextView);
    }
    // For example, a missing cancelTextView gives a resource name ending in id/cancelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
