/*
 * Holds typed references to the item_upcoming_event layout: a CardView root with an ImageView and
 * three TextViews. The inflate overloads build the tree and delegate to bind, which finds each
 * child by id in a fixed order. bind returns a binding only when all four children exist;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemUpcomingEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  private ItemUpcomingEventBinding(@NonNull CardView rootView, @NonNull ImageView ivPoster,
      @NonNull TextView tvDate, @NonNull TextView tvTimeRange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvDate = tvDate;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML have nothing to resolve
    // against and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it. The
    // addView below attaches it only for a true flag, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_upcoming_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingEventBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // This is the first lookup: a null here leaves id at R.id.iv_poster, so the exception names
      // iv_poster even if the TextViews are also absent.
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to CardView only after every child is found, and a root of another type
      // throws ClassCastException here.
      return new ItemUpcomingEventBinding((CardView) rootView, ivPoster, tvDate, tvTimeRange,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
