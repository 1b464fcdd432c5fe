/*
 * Binds the views of the fragment_challenge_details_joined_hg_nestle layout into typed final
 * fields; the layout's root is a LinearLayout. inflate creates the view tree and passes the root
 * to bind. bind looks up each required child by ID in field order, stops at the first one absent,
 * and throws a NullPointerException naming that resource. Here container is a separate child found
 * under its own ID, not the root. The includedTb entry is a nested
 * ViewSettingsToolbarWhiteBinding, built by passing the found view to that class's own bind
 * method.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChallengeDetailsJoinedHgNestleBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it is distinct from container, which is a child found
   * under R.id.container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvHgMeals;

  @NonNull
  public final CardView cvMedal;

  @NonNull
  public final CardView cvSteps;

  /**
   * A nested binding wrapping the view found under R.id.includedTb, not the view itself; reach
   * that view and its children through this binding.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivDownloadCert;

  @NonNull
  public final ImageView ivHgLogo;

  /**
   * Looked up under R.id.iv_medal_image, an ID spelled differently from this field. Renaming the
   * ID in the layout must be matched in bind, not by renaming the field.
   */
  @NonNull
  public final ImageView ivMedalImage;

  @NonNull
  public final ImageView ivStepLogo;

  @NonNull
  public final LinearLayout layoutWon;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final RecyclerView rvFoods;

  @NonNull
  public final TextView tvAboutHgChallenge;

  @NonNull
  public final TextView tvApprovedMeals;

  @NonNull
  public final TextView tvChallengeFinisherDesc;

  @NonNull
  public final TextView tvChallengeFinisherTitle;

  @NonNull
  public final TextView tvMealChallengeDesc;

  @NonNull
  public final TextView tvMealCount;

  @NonNull
  public final TextView tvMealsTitle;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvStepsBottomTitle;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvStepsValue;

  @NonNull
  public final TextView tvTerms;

  /**
   * Typed as a plain View, so callers get no subclass methods without casting it themselves.
   */
  @NonNull
  public final View vStepChallenge;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it.
   */
  private FragmentChallengeDetailsJoinedHgNestleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cvHgMeals, @NonNull CardView cvMedal,
      @NonNull CardView cvSteps, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivDownloadCert, @NonNull ImageView ivHgLogo,
      @NonNull ImageView ivMedalImage, @NonNull ImageView ivStepLogo,
      @NonNull LinearLayout layoutWon, @NonNull RecyclerView rvBanners,
      @NonNull RecyclerView rvFoods, @NonNull TextView tvAboutHgChallenge,
      @NonNull TextView tvApprovedMeals, @NonNull TextView tvChallengeFinisherDesc,
      @NonNull TextView tvChallengeFinisherTitle, @NonNull TextView tvMealChallengeDesc,
      @NonNull TextView tvMealCount, @NonNull TextView tvMealsTitle,
      @NonNull TextView tvRequirement, @NonNull TextView tvStepsBottomTitle,
      @NonNull TextView tvStepsTitle, @NonNull TextView tvStepsValue, @NonNull TextView tvTerms,
      @NonNull View vStepChallenge) {
    this.rootView = rootView;
    this.container = container;
    this.cvHgMeals = cvHgMeals;
    this.cvMedal = cvMedal;
    this.cvSteps = cvSteps;
    this.includedTb = includedTb;
    this.ivDownloadCert = ivDownloadCert;
    this.ivHgLogo = ivHgLogo;
    this.ivMedalImage = ivMedalImage;
    this.ivStepLogo = ivStepLogo;
    this.layoutWon = layoutWon;
    this.rvBanners = rvBanners;
    this.rvFoods = rvFoods;
    this.tvAboutHgChallenge = tvAboutHgChallenge;
    this.tvApprovedMeals = tvApprovedMeals;
    this.tvChallengeFinisherDesc = tvChallengeFinisherDesc;
    this.tvChallengeFinisherTitle = tvChallengeFinisherTitle;
    this.tvMealChallengeDesc = tvMealChallengeDesc;
    this.tvMealCount = tvMealCount;
    this.tvMealsTitle = tvMealsTitle;
    this.tvRequirement = tvRequirement;
    this.tvStepsBottomTitle = tvStepsBottomTitle;
    this.tvStepsTitle = tvStepsTitle;
    this.tvStepsValue = tvStepsValue;
    this.tvTerms = tvTerms;
    this.vStepChallenge = vStepChallenge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root stays unattached and gets no layout params built from
   * a parent.
   */
  @NonNull
  public static FragmentChallengeDetailsJoinedHgNestleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsJoinedHgNestleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lets the inflater build suitable layout
    // params, and attaching happens solely through the addView below.
    View root = inflater.inflate(R.layout.fragment_challenge_details_joined_hg_nestle, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsJoinedHgNestleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it still identifies the absent view for the
    // exception message.
    int id;
    // Each failed lookup breaks out of this block. Only when every lookup succeeds does control
    // reach the return, so no partly filled binding is ever built.
    missingId: {
      id = R.id.container;
      // container is found by ID like the other children; the root is not reused for it, because
      // the root is a LinearLayout.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvHgMeals;
      CardView cvHgMeals = ViewBindings.findChildViewById(rootView, id);
      if (cvHgMeals == null) {
        break missingId;
      }

      id = R.id.cvMedal;
      CardView cvMedal = ViewBindings.findChildViewById(rootView, id);
      if (cvMedal == null) {
        break missingId;
      }

      id = R.id.cvSteps;
      CardView cvSteps = ViewBindings.findChildViewById(rootView, id);
      if (cvSteps == null) {
        break missingId;
      }

      id = R.id.includedTb;
      // The included view's presence is checked first, so an absent include reports
      // R.id.includedTb. Only then is the found view handed to
      // ViewSettingsToolbarWhiteBinding.bind.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // This nested binding is created before the remaining lookups. If any later view is absent,
      // it is dropped along with the other partial results, and the exception below is thrown.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivDownloadCert;
      ImageView ivDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadCert == null) {
        break missingId;
      }

      id = R.id.ivHgLogo;
      ImageView ivHgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHgLogo == null) {
        break missingId;
      }

      // Example: if this view is absent, id still holds R.id.iv_medal_image when the block is
      // left, so the message ends in "id/iv_medal_image" rather than showing the field name
      // ivMedalImage.
      id = R.id.iv_medal_image;
      ImageView ivMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalImage == null) {
        break missingId;
      }

      id = R.id.ivStepLogo;
      ImageView ivStepLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepLogo == null) {
        break missingId;
      }

      id = R.id.layoutWon;
      // The result is assigned straight to LinearLayout, so a view of an unrelated class under
      // this ID throws ClassCastException here instead of breaking out.
      LinearLayout layoutWon = ViewBindings.findChildViewById(rootView, id);
      if (layoutWon == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.rvFoods;
      RecyclerView rvFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvFoods == null) {
        break missingId;
      }

      id = R.id.tvAboutHgChallenge;
      TextView tvAboutHgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHgChallenge == null) {
        break missingId;
      }

      id = R.id.tvApprovedMeals;
      TextView tvApprovedMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedMeals == null) {
        break missingId;
      }

      id = R.id.tvChallengeFinisherDesc;
      TextView tvChallengeFinisherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeFinisherDesc == null) {
        break missingId;
      }

      id = R.id.tvChallengeFinisherTitle;
      TextView tvChallengeFinisherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeFinisherTitle == null) {
        break missingId;
      }

      id = R.id.tvMealChallengeDesc;
      TextView tvMealChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMealChallengeDesc == null) {
        break missingId;
      }

      id = R.id.tvMealCount;
      TextView tvMealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMealCount == null) {
        break missingId;
      }

      id = R.id.tvMealsTitle;
      TextView tvMealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealsTitle == null) {
        break missingId;
      }

      id = R.id.tvRequirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      id = R.id.tvStepsBottomTitle;
      TextView tvStepsBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvStepsTitle;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvStepsValue;
      TextView tvStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsValue == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.vStepChallenge;
      View vStepChallenge = ViewBindings.findChildViewById(rootView, id);
      if (vStepChallenge == null) {
        break missingId;
      }

      // Reached only after every lookup, including the included toolbar's view, succeeded. Casting
      // the root to LinearLayout throws ClassCastException if the view given to bind has a
      // different type.
      return new FragmentChallengeDetailsJoinedHgNestleBinding((LinearLayout) rootView, container,
          cvHgMeals, cvMedal, cvSteps, binding_includedTb, ivDownloadCert, ivHgLogo, ivMedalImage,
          ivStepLogo, layoutWon, rvBanners, rvFoods, tvAboutHgChallenge, tvApprovedMeals,
          tvChallengeFinisherDesc, tvChallengeFinisherTitle, tvMealChallengeDesc, tvMealCount,
          tvMealsTitle, tvRequirement, tvStepsBottomTitle, tvStepsTitle, tvStepsValue, tvTerms,
          vStepChallenge);
    }
    // getResourceName returns the package:type/entry form of the last attempted ID; for example,
    // an absent tvStepsValue yields a message ending in ":id/tvStepsValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
