/*
 * Holds typed references to the views of the fragment_atw_congratulations layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view tree to bind. Both routes end in bind, which resolves every child by id and only
 * then calls the private constructor. The dialog_layout child is wrapped in its own
 * LayoutAtwDialogBgBinding, so the views inside it are reached through dialogLayout. All
 * references are final, so a binding stays tied to the tree it was built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCongratulationConfirm;

  /**
   * A nested binding rather than a raw View: the views inside the dialog_layout child are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutAtwDialogBgBinding dialogLayout;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final AppCompatImageView ivRewardStamp;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields around it, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvJoinBattleRoyale;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvSteps;

  @NonNull
  public final AppCompatTextView tvSubDescription;

  @NonNull
  public final AppCompatTextView tvYourAchievement;

  /**
   * Private, so instances come only from bind, after each of the thirteen references has been
   * found.
   */
  private FragmentAtwCongratulationsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCongratulationConfirm,
      @NonNull LayoutAtwDialogBgBinding dialogLayout,
      @NonNull AppCompatImageView ivMascotRunning, @NonNull AppCompatImageView ivRewardStamp,
      @NonNull AppCompatTextView tvAreYouSure, @NonNull AppCompatTextView tvCityName,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvJoinBattleRoyale,
      @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvSteps,
      @NonNull AppCompatTextView tvSubDescription, @NonNull AppCompatTextView tvYourAchievement) {
    this.rootView = rootView;
    this.btnCongratulationConfirm = btnCongratulationConfirm;
    this.dialogLayout = dialogLayout;
    this.ivMascotRunning = ivMascotRunning;
    this.ivRewardStamp = ivRewardStamp;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCityName = tvCityName;
    this.tvDescription = tvDescription;
    this.tvJoinBattleRoyale = tvJoinBattleRoyale;
    this.tvPoints = tvPoints;
    this.tvSteps = tvSteps;
    this.tvSubDescription = tvSubDescription;
    this.tvYourAchievement = tvYourAchievement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding.getRoot to ScrollView, so callers get the root with its concrete type
    // and need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAtwCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while leaving the tree detached; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_atw_congratulations, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAtwCongratulationsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // Lookups run in field order, so if both tv_points and tv_steps are absent, tv_points is
    // checked first and is the id named in the exception.
    missingId: {
      id = R.id.btn_congratulation_confirm;
      AppCompatButton btnCongratulationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCongratulationConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      View dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as dialog_layout is found, before the later lookups;
      // if a later view is missing, it is discarded along with everything else.
      LayoutAtwDialogBgBinding binding_dialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

      id = R.id.iv_mascot_running;
      AppCompatImageView ivMascotRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotRunning == null) {
        break missingId;
      }

      id = R.id.iv_reward_stamp;
      AppCompatImageView ivRewardStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardStamp == null) {
        break missingId;
      }

      id = R.id.tv_are_you_sure;
      AppCompatTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJoinBattleRoyale;
      TextView tvJoinBattleRoyale = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBattleRoyale == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      AppCompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      AppCompatTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_your_achievement;
      AppCompatTextView tvYourAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAchievement == null) {
        break missingId;
      }

      // rootView must be a ScrollView: any other view that contains all these ids gets past every
      // lookup and then fails here with ClassCastException.
      return new FragmentAtwCongratulationsBinding((ScrollView) rootView, btnCongratulationConfirm,
          binding_dialogLayout, ivMascotRunning, ivRewardStamp, tvAreYouSure, tvCityName,
          tvDescription, tvJoinBattleRoyale, tvPoints, tvSteps, tvSubDescription,
          tvYourAchievement);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_steps is reported
    // with a name ending in id/tv_steps.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that handles a missing view must catch that type
    // rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
