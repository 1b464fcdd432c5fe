/*
 * Binds the activity_main_challenge_tasks layout to ten typed view fields. An inflate overload
 * inflates the layout and passes its root to bind. bind fetches each required id in order and
 * either returns a fully filled instance or throws a NullPointerException naming the first absent
 * id. Fields never change once the private constructor sets them.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ActivityMainChallengeTasksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton achievementButton;

  @NonNull
  public final LinearLayout bottomButtonLayout2;

  @NonNull
  public final AppCompatButton joinButton2;

  @NonNull
  public final LinearLayout medalView;

  @NonNull
  public final LinearLayout taskDetailsView;

  @NonNull
  public final LinearLayout taskDetailsViewJoined;

  /**
   * taskPartner1 to taskPartner4 come from the ids task_partner1 to task_partner4, which are
   * written with underscores in the layout.
   */
  @NonNull
  public final FrameLayout taskPartner1;

  @NonNull
  public final FrameLayout taskPartner2;

  @NonNull
  public final FrameLayout taskPartner3;

  @NonNull
  public final FrameLayout taskPartner4;

  /**
   * Reached only from bind once all ten views exist, so no field can hold null; the parameter
   * order must match the call at the end of bind.
   */
  private ActivityMainChallengeTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton achievementButton,
      @NonNull LinearLayout bottomButtonLayout2, @NonNull AppCompatButton joinButton2,
      @NonNull LinearLayout medalView, @NonNull LinearLayout taskDetailsView,
      @NonNull LinearLayout taskDetailsViewJoined, @NonNull FrameLayout taskPartner1,
      @NonNull FrameLayout taskPartner2, @NonNull FrameLayout taskPartner3,
      @NonNull FrameLayout taskPartner4) {
    this.rootView = rootView;
    this.achievementButton = achievementButton;
    this.bottomButtonLayout2 = bottomButtonLayout2;
    this.joinButton2 = joinButton2;
    this.medalView = medalView;
    this.taskDetailsView = taskDetailsView;
    this.taskDetailsViewJoined = taskDetailsViewJoined;
    this.taskPartner1 = taskPartner1;
    this.taskPartner2 = taskPartner2;
    this.taskPartner3 = taskPartner3;
    this.taskPartner4 = taskPartner4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainChallengeTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainChallengeTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; addView does the attaching
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_challenge_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainChallengeTasksBinding bind(@NonNull View rootView) {
    // Each lookup leaves id set to the view that failed, for the error below.
    int id;
    // Control leaves this block without returning only through a break, so the lines after it run
    // only when a lookup returned null. For example, if medalView is absent, the lookups for the
    // task details and partner views are skipped and id still holds R.id.medalView.
    missingId: {
      id = R.id.achievementButton;
      AppCompatButton achievementButton = ViewBindings.findChildViewById(rootView, id);
      if (achievementButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout2;
      LinearLayout bottomButtonLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout2 == null) {
        break missingId;
      }

      id = R.id.joinButton2;
      AppCompatButton joinButton2 = ViewBindings.findChildViewById(rootView, id);
      if (joinButton2 == null) {
        break missingId;
      }

      id = R.id.medalView;
      LinearLayout medalView = ViewBindings.findChildViewById(rootView, id);
      if (medalView == null) {
        break missingId;
      }

      id = R.id.taskDetailsView;
      LinearLayout taskDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsView == null) {
        break missingId;
      }

      id = R.id.taskDetailsViewJoined;
      LinearLayout taskDetailsViewJoined = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsViewJoined == null) {
        break missingId;
      }

      id = R.id.task_partner1;
      FrameLayout taskPartner1 = ViewBindings.findChildViewById(rootView, id);
      if (taskPartner1 == null) {
        break missingId;
      }

      id = R.id.task_partner2;
      FrameLayout taskPartner2 = ViewBindings.findChildViewById(rootView, id);
      if (taskPartner2 == null) {
        break missingId;
      }

      id = R.id.task_partner3;
      FrameLayout taskPartner3 = ViewBindings.findChildViewById(rootView, id);
      if (taskPartner3 == null) {
        break missingId;
      }

      id = R.id.task_partner4;
      FrameLayout taskPartner4 = ViewBindings.findChildViewById(rootView, id);
      if (taskPartner4 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException after all
      // lookups succeed.
      return new ActivityMainChallengeTasksBinding((RelativeLayout) rootView, achievementButton,
          bottomButtonLayout2, joinButton2, medalView, taskDetailsView, taskDetailsViewJoined,
          taskPartner1, taskPartner2, taskPartner3, taskPartner4);
    }
    // The resource name is in package:type/entry form, so the message names the absent id as the
    // layout spells it, such as id/task_partner3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
