/*
 * Binds item_moodboard_mood, a CardView row with a mood icon, a next icon, a date, a mood level
 * and a description. bind reuses the root as cvMood and finds the other five children in order,
 * stopping at the first one absent. The holder exposes the card twice, through getRoot and through
 * cvMood, as the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemMoodboardMoodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMood;

  @NonNull
  public final ImageView icDayMood;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoodDescription;

  @NonNull
  public final TextView tvMoodLevel;

  private ItemMoodboardMoodBinding(@NonNull CardView rootView, @NonNull CardView cvMood,
      @NonNull ImageView icDayMood, @NonNull ImageView icNext, @NonNull TextView tvDate,
      @NonNull TextView tvMoodDescription, @NonNull TextView tvMoodLevel) {
    this.rootView = rootView;
    this.cvMood = cvMood;
    this.icDayMood = icDayMood;
    this.icNext = icNext;
    this.tvDate = tvDate;
    this.tvMoodDescription = tvMoodDescription;
    this.tvMoodLevel = tvMoodLevel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodboardMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodboardMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moodboard_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodboardMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvMood is the root itself, not a child, because the child lookup below searches only
      // beneath the root. The cast runs before any lookup, so a root that is not a CardView fails
      // with ClassCastException rather than a missing-id error.
      CardView cvMood = (CardView) rootView;
      id = R.id.ic_day_mood;
      // Returns null when no descendant has the id, which here routes to the labeled break.
      ImageView icDayMood = ViewBindings.findChildViewById(rootView, id);
      if (icDayMood == null) {
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mood_description;
      TextView tvMoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDescription == null) {
        break missingId;
      }

      id = R.id.tv_mood_level;
      TextView tvMoodLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodLevel == null) {
        break missingId;
      }

      // The same root is passed twice: once cast for getRoot and once as cvMood.
      return new ItemMoodboardMoodBinding((CardView) rootView, cvMood, icDayMood, icNext, tvDate,
          tvMoodDescription, tvMoodLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first of the five ids not found. For
    // example, if both icons were found but the date view was not, the message names tv_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
