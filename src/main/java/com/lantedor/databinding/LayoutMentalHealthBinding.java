/*
 * Binds a layout of two images and two text views that is inflated straight into a caller's
 * parent. inflate attaches the layout to the parent and binds the parent. bind finds the four
 * views by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutMentalHealthBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind, rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMoodDate;

  @NonNull
  public final TextView tvMoodTitle;

  private LayoutMentalHealthBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivImage, @NonNull TextView tvMoodDate, @NonNull TextView tvMoodTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvMoodDate = tvMoodDate;
    this.tvMoodTitle = tvMoodTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMentalHealthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the layout must be attached to it and then
    // searched within it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_mental_health, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMentalHealthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_mood_date;
      TextView tvMoodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDate == null) {
        break missingId;
      }

      id = R.id.tv_mood_title;
      TextView tvMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTitle == null) {
        break missingId;
      }

      return new LayoutMentalHealthBinding(rootView, ivArrow, ivImage, tvMoodDate, tvMoodTitle);
    }
    // Reached only through a break, so id names the lookup that returned null; lookups after it
    // were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
