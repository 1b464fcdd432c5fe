/*
 * Binds the webinar list-item layout, whose root is a CardView, and exposes its five named
 * children as final fields. inflate builds the view tree and always delegates to bind, which finds
 * each child by id in a fixed order and passes them to the private constructor. A missing id stops
 * binding with an exception naming it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemWebinarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivWebinar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWebinarDate;

  @NonNull
  public final TextView tvWebinarTitle;

  /**
   * Private, so instances come only from bind, after every field has been checked for null.
   */
  private ListItemWebinarBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivWebinar, @NonNull TextView tvStatus, @NonNull TextView tvWebinarDate,
      @NonNull TextView tvWebinarTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivWebinar = ivWebinar;
    this.tvStatus = tvStatus;
    this.tvWebinarDate = tvWebinarDate;
    this.tvWebinarTitle = tvWebinarTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWebinarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_webinar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWebinarBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, the block is left with id still set to that view's id. For example,
    // a layout without tvStatus reports tvStatus, and tvWebinarDate and tvWebinarTitle are never
    // searched for.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivWebinar;
      ImageView ivWebinar = ViewBindings.findChildViewById(rootView, id);
      if (ivWebinar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWebinarDate;
      TextView tvWebinarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarDate == null) {
        break missingId;
      }

      id = R.id.tvWebinarTitle;
      TextView tvWebinarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinarTitle == null) {
        break missingId;
      }

      // The root is cast to CardView here, so binding a view whose root is not a CardView throws
      // ClassCastException even after every child was found.
      return new ListItemWebinarBinding((CardView) rootView, clParent, ivWebinar, tvStatus,
          tvWebinarDate, tvWebinarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
