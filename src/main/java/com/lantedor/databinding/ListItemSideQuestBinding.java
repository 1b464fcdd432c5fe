/*
 * Holds typed references to the side quest list item: a ConstraintLayout root with two
 * AppCompatImageViews, three AppCompatTextViews and a separator view. The inflate overloads build
 * R.layout.list_item_side_quest and hand the tree to bind. bind locates the six children by id in
 * declaration order and constructs the binding only when every one is present. Otherwise it throws
 * with the resource name of the first absent view.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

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
   * This field is typed as a plain View, so the lookup accepts any view class carrying that id.
   */
  @NonNull
  public final View vSeperator;

  private ListItemSideQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSideQuestIcon, @NonNull AppCompatImageView ivSideQuestPoint,
      @NonNull AppCompatTextView tvSideQuestDescription,
      @NonNull AppCompatTextView tvSideQuestPoint, @NonNull AppCompatTextView tvSideQuestTitle,
      @NonNull View vSeperator) {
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
    // The parent only shapes the root's layout params here, and attachment is left to the addView
    // below. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_side_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSideQuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first records its id, so a break carries the failing id out of the block. If
    // tv_side_quest_point is missing, for example, the first three lookups succeed,
    // tv_side_quest_title and v_seperator are never searched, and the message names
    // tv_side_quest_point.
    missingId: {
      id = R.id.iv_side_quest_icon;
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

      // The root cast runs only after all six lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new ListItemSideQuestBinding((ConstraintLayout) rootView, ivSideQuestIcon,
          ivSideQuestPoint, tvSideQuestDescription, tvSideQuestPoint, tvSideQuestTitle, vSeperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
