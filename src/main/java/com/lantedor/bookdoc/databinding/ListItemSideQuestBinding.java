/*
 * Wraps the list_item_side_quest layout, a ConstraintLayout root holding two AppCompat image
 * views, three AppCompat text views and a separator view. Either inflate overload produces the
 * view tree, and bind then resolves all six children by id in a fixed order. The first absent id
 * ends the lookup and is named in a NullPointerException. Because bind is the only path to the
 * private constructor, every instance has all six fields filled.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemSideQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSideQuestIcon;

  @NonNull
  public final AppCompatImageView ivSideQuestPoint;

  @NonNull
  public final AppCompatTextView tvSideQuestDescription;

  @NonNull
  public final AppCompatTextView tvSideQuestPoint;

  @NonNull
  public final AppCompatTextView tvSideQuestTitle;

  /**
   * The separator is bound as a plain View, so its id matches whatever view type the layout
   * declares.
   */
  @NonNull
  public final View vSeperator;

  private ListItemSideQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSideQuestIcon, @NonNull AppCompatImageView ivSideQuestPoint,
      @NonNull AppCompatTextView tvSideQuestDescription, @NonNull AppCompatTextView tvSideQuestPoint,
      @NonNull AppCompatTextView tvSideQuestTitle, @NonNull View vSeperator) {
    this.rootView = rootView;
    this.ivSideQuestIcon = ivSideQuestIcon;
    this.ivSideQuestPoint = ivSideQuestPoint;
    this.tvSideQuestDescription = tvSideQuestDescription;
    this.tvSideQuestPoint = tvSideQuestPoint;
    this.tvSideQuestTitle = tvSideQuestTitle;
    this.vSeperator = vSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSideQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSideQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only to build the root's layout params; attachment happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_side_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSideQuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_side_quest_icon;
      // The generic result is cast to AppCompatImageView on assignment, so a view with this id of
      // another type throws ClassCastException instead of taking the missing-id path.
      AppCompatImageView ivSideQuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSideQuestIcon == null) {
        break missingId;
      }

      id = R.id.iv_side_quest_point;
      AppCompatImageView ivSideQuestPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivSideQuestPoint == null) {
        break missingId;
      }

      id = R.id.tv_side_quest_description;
      AppCompatTextView tvSideQuestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSideQuestDescription == null) {
        break missingId;
      }

      id = R.id.tv_side_quest_point;
      AppCompatTextView tvSideQuestPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideQuestPoint == null) {
        break missingId;
      }

      id = R.id.tv_side_quest_title;
      AppCompatTextView tvSideQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSideQuestTitle == null) {
        break missingId;
      }

      id = R.id.v_seperator;
      View vSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSeperator == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemSideQuestBinding((ConstraintLayout) rootView, ivSideQuestIcon,
          ivSideQuestPoint, tvSideQuestDescription, tvSideQuestPoint, tvSideQuestTitle,
          vSeperator);
    }
    // The lookup order decides which id is reported: if both tv_side_quest_point and v_seperator
    // are absent, only tv_side_quest_point appears, because the break happens there before
    // v_seperator is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
