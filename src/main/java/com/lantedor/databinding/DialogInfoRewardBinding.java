/*
 * Gives typed access to seventeen child views of the dialog_info_reward layout: two images, seven
 * nested ConstraintLayouts and eight TextViews. Inflation goes through bind, which looks up every
 * child in a fixed order and constructs the binding only when all are present; otherwise it
 * throws, naming the first absent ID. Every required view, whether a container or a leaf, is held
 * as its own field, so callers reach it without walking the hierarchy.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogInfoRewardBinding implements ViewBinding {
  /**
   * The root is itself a ConstraintLayout, the same class as seven of the child fields; only
   * getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfoPopup;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested containers are required just like leaf views: bind fails if any of these seven
   * ConstraintLayout IDs is absent or bound to another class.
   */
  @NonNull
  public final ConstraintLayout layoutBronze;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ConstraintLayout layoutInfoPopup;

  @NonNull
  public final ConstraintLayout layoutNoRating;

  @NonNull
  public final ConstraintLayout layoutPlatinum;

  @NonNull
  public final ConstraintLayout layoutSilver;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * All eight TextView fields accept any TextView subclass under their IDs, since the assignment
   * in bind only checks against TextView.
   */
  @NonNull
  public final TextView txtBronzePopup;

  @NonNull
  public final TextView txtGoldPopup;

  @NonNull
  public final TextView txtNoTierPopup;

  @NonNull
  public final TextView txtNoteQuestionPopup;

  @NonNull
  public final TextView txtPlatinumPopup;

  @NonNull
  public final TextView txtSilverPopup;

  @NonNull
  public final TextView txtTitlePopup;

  @NonNull
  public final TextView txtTitleTier;

  /**
   * Private; called once from bind with eighteen views, the root first, in the same order the
   * fields are declared.
   */
  private DialogInfoRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInfoPopup, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutBronze, @NonNull ConstraintLayout layoutGold,
      @NonNull ConstraintLayout layoutInfoPopup, @NonNull ConstraintLayout layoutNoRating,
      @NonNull ConstraintLayout layoutPlatinum, @NonNull ConstraintLayout layoutSilver,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView txtBronzePopup,
      @NonNull TextView txtGoldPopup, @NonNull TextView txtNoTierPopup,
      @NonNull TextView txtNoteQuestionPopup, @NonNull TextView txtPlatinumPopup,
      @NonNull TextView txtSilverPopup, @NonNull TextView txtTitlePopup,
      @NonNull TextView txtTitleTier) {
    this.rootView = rootView;
    this.imgInfoPopup = imgInfoPopup;
    this.ivClose = ivClose;
    this.layoutBronze = layoutBronze;
    this.layoutGold = layoutGold;
    this.layoutInfoPopup = layoutInfoPopup;
    this.layoutNoRating = layoutNoRating;
    this.layoutPlatinum = layoutPlatinum;
    this.layoutSilver = layoutSilver;
    this.layoutTitle = layoutTitle;
    this.txtBronzePopup = txtBronzePopup;
    this.txtGoldPopup = txtGoldPopup;
    this.txtNoTierPopup = txtNoTierPopup;
    this.txtNoteQuestionPopup = txtNoteQuestionPopup;
    this.txtPlatinumPopup = txtPlatinumPopup;
    this.txtSilverPopup = txtSilverPopup;
    this.txtTitlePopup = txtTitlePopup;
    this.txtTitleTier = txtTitleTier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: root layout attributes are not resolved
    // against a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated layout itself; with a
    // non-null parent, LayoutInflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_info_reward, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's ID,
    // skipping all later lookups.
    missingId: {
      id = R.id.img_info_popup;
      ImageView imgInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoPopup == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_bronze;
      // Found even when nested, since findChildViewById runs findViewById on each child of
      // rootView and so covers every level below the root.
      ConstraintLayout layoutBronze = ViewBindings.findChildViewById(rootView, id);
      if (layoutBronze == null) {
        break missingId;
      }

      id = R.id.layout_gold;
      ConstraintLayout layoutGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.layout_info_popup;
      ConstraintLayout layoutInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoPopup == null) {
        break missingId;
      }

      id = R.id.layout_no_rating;
      ConstraintLayout layoutNoRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRating == null) {
        break missingId;
      }

      id = R.id.layout_platinum;
      ConstraintLayout layoutPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatinum == null) {
        break missingId;
      }

      id = R.id.layout_silver;
      ConstraintLayout layoutSilver = ViewBindings.findChildViewById(rootView, id);
      if (layoutSilver == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_bronze_popup;
      TextView txtBronzePopup = ViewBindings.findChildViewById(rootView, id);
      if (txtBronzePopup == null) {
        break missingId;
      }

      id = R.id.txt_gold_popup;
      TextView txtGoldPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldPopup == null) {
        break missingId;
      }

      id = R.id.txt_no_tier_popup;
      TextView txtNoTierPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTierPopup == null) {
        break missingId;
      }

      id = R.id.txt_note_question_popup;
      TextView txtNoteQuestionPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteQuestionPopup == null) {
        break missingId;
      }

      id = R.id.txt_platinum_popup;
      TextView txtPlatinumPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatinumPopup == null) {
        break missingId;
      }

      id = R.id.txt_silver_popup;
      TextView txtSilverPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverPopup == null) {
        break missingId;
      }

      id = R.id.txt_title_popup;
      TextView txtTitlePopup = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePopup == null) {
        break missingId;
      }

      id = R.id.txt_title_tier;
      TextView txtTitleTier = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTier == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast then requires rootView to be a
      // ConstraintLayout or throws ClassCastException.
      return new DialogInfoRewardBinding((ConstraintLayout) rootView, imgInfoPopup, ivClose,
          layoutBronze, layoutGold, layoutInfoPopup, layoutNoRating, layoutPlatinum, layoutSilver,
          layoutTitle, txtBronzePopup, txtGoldPopup, txtNoTierPopup, txtNoteQuestionPopup,
          txtPlatinumPopup, txtSilverPopup, txtTitlePopup, txtTitleTier);
    }
    // Example: if layout_gold is absent, the block exits with id equal to R.id.layout_gold, and
    // getResourceName gives its package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception, never a null return, so inflate and bind results need no null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
