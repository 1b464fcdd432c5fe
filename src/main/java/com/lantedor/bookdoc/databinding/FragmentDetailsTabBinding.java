/*
 * Holds direct references to the views of the fragment_details_tab layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds all twenty-four required child views by id and stops at the
 * first one that is absent; otherwise it passes them with the root to the private constructor.
 * Every field is final and set once, and getRoot gives back the scroll view at the top of the
 * tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; instances come only from bind, because the constructor is private.
 */
public final class FragmentDetailsTabBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * NestedScrollView, so callers get the scroll view without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvFreeEntry;

  @NonNull
  public final CardView cvGoal;

  @NonNull
  public final CardView cvImportantNote;

  @NonNull
  public final CardView cvPaidEntry;

  @NonNull
  public final ImageView ivFee;

  @NonNull
  public final ImageView ivTeam;

  /**
   * Held as a plain View, so only View methods are available on it; bind still requires it to
   * exist like every other field.
   */
  @NonNull
  public final View lineHorizontal;

  /**
   * bind only locates this RecyclerView; nothing here attaches an adapter or layout manager, and
   * RecyclerView shows no items until callers set both.
   */
  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutLabel;

  @NonNull
  public final TextView tvEarlyBirdDiscountEndDate;

  @NonNull
  public final TextView tvEarlyBirdPriceTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFreeEntry;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPaidEntry;

  @NonNull
  public final TextView tvPostageFees;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvRewardsLabel;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is null even
   * though nothing is checked here.
   */
  private FragmentDetailsTabBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvFreeEntry,
      @NonNull CardView cvGoal, @NonNull CardView cvImportantNote, @NonNull CardView cvPaidEntry,
      @NonNull ImageView ivFee, @NonNull ImageView ivTeam, @NonNull View lineHorizontal,
      @NonNull RecyclerView rvMedals, @NonNull TextView tvAbout, @NonNull TextView tvAboutLabel,
      @NonNull TextView tvEarlyBirdDiscountEndDate, @NonNull TextView tvEarlyBirdPriceTitle,
      @NonNull TextView tvFee, @NonNull TextView tvFreeEntry, @NonNull TextView tvGoal,
      @NonNull TextView tvGoalValue, @NonNull TextView tvNote, @NonNull TextView tvPaidEntry,
      @NonNull TextView tvPostageFees, @NonNull TextView tvPriceAfter,
      @NonNull TextView tvPriceBefore, @NonNull TextView tvRewardsLabel, @NonNull TextView tvTeam,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvFreeEntry = cvFreeEntry;
    this.cvGoal = cvGoal;
    this.cvImportantNote = cvImportantNote;
    this.cvPaidEntry = cvPaidEntry;
    this.ivFee = ivFee;
    this.ivTeam = ivTeam;
    this.lineHorizontal = lineHorizontal;
    this.rvMedals = rvMedals;
    this.tvAbout = tvAbout;
    this.tvAboutLabel = tvAboutLabel;
    this.tvEarlyBirdDiscountEndDate = tvEarlyBirdDiscountEndDate;
    this.tvEarlyBirdPriceTitle = tvEarlyBirdPriceTitle;
    this.tvFee = tvFee;
    this.tvFreeEntry = tvFreeEntry;
    this.tvGoal = tvGoal;
    this.tvGoalValue = tvGoalValue;
    this.tvNote = tvNote;
    this.tvPaidEntry = tvPaidEntry;
    this.tvPostageFees = tvPostageFees;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefore = tvPriceBefore;
    this.tvRewardsLabel = tvRewardsLabel;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance on every call: the view that bind was given, after its cast.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so layout
    // parameters declared on the root element are not applied until the root is added somewhere
    // with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attachToRoot is
    // always false, so the call returns the inflated root itself rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_details_tab, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // The root is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: each break skips the return and falls to the error path with id still
    // holding the lookup that failed. Example: if cv_goal and tv_title are both absent, the lookup
    // stops at cv_goal, so only cv_goal is named.
    missingId: {
      // id is assigned before each lookup instead of passing the constant straight in, so the code
      // after the block knows which lookup failed.
      id = R.id.cv_free_entry;
      CardView cvFreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeEntry == null) {
        break missingId;
      }

      id = R.id.cv_goal;
      CardView cvGoal = ViewBindings.findChildViewById(rootView, id);
      if (cvGoal == null) {
        break missingId;
      }

      id = R.id.cv_important_note;
      CardView cvImportantNote = ViewBindings.findChildViewById(rootView, id);
      if (cvImportantNote == null) {
        break missingId;
      }

      id = R.id.cv_paid_entry;
      CardView cvPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (cvPaidEntry == null) {
        break missingId;
      }

      id = R.id.iv_fee;
      ImageView ivFee = ViewBindings.findChildViewById(rootView, id);
      if (ivFee == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.rv_medals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_label;
      TextView tvAboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutLabel == null) {
        break missingId;
      }

      id = R.id.tv_early_bird_discount_end_date;
      TextView tvEarlyBirdDiscountEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyBirdDiscountEndDate == null) {
        break missingId;
      }

      id = R.id.tv_early_bird_price_title;
      TextView tvEarlyBirdPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyBirdPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_free_entry;
      TextView tvFreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeEntry == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_value;
      TextView tvGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_paid_entry;
      TextView tvPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntry == null) {
        break missingId;
      }

      id = R.id.tv_postage_fees;
      TextView tvPostageFees = ViewBindings.findChildViewById(rootView, id);
      if (tvPostageFees == null) {
        break missingId;
      }

      id = R.id.tv_price_after;
      TextView tvPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfter == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_rewards_label;
      TextView tvRewardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsLabel == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // rootView is not a NestedScrollView, which happens after the children were found, so a
      // wrong root type fails here rather than in the missing-view path.
      return new FragmentDetailsTabBinding((NestedScrollView) rootView, cvFreeEntry, cvGoal,
          cvImportantNote, cvPaidEntry, ivFee, ivTeam, lineHorizontal, rvMedals, tvAbout,
          tvAboutLabel, tvEarlyBirdDiscountEndDate, tvEarlyBirdPriceTitle, tvFee, tvFreeEntry,
          tvGoal, tvGoalValue, tvNote, tvPaidEntry, tvPostageFees, tvPriceAfter, tvPriceBefore,
          tvRewardsLabel, tvTeam, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a fully populated object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
