/*
 * Wraps the activity_main_challenge_tasks layout in an object that holds typed references to its
 * views. Both inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind looks up ten views below the root by ID, in a fixed order, and hands them with the
 * RelativeLayout root to the private constructor. If any lookup returns null, bind stops and
 * throws, naming the resource of that ID. A binding that is returned therefore has every field
 * set, and because the fields are final they point at the same views for the binding's whole life.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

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
   * The four partner frames share a type but each is looked up under its own ID (task_partner1 to
   * task_partner4), so they fill separately and in that order in bind.
   */
  @NonNull
  public final FrameLayout taskPartner1;

  @NonNull
  public final FrameLayout taskPartner2;

  @NonNull
  public final FrameLayout taskPartner3;

  @NonNull
  public final FrameLayout taskPartner4;

  private ActivityMainChallengeTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton achievementButton, @NonNull LinearLayout bottomButtonLayout2,
      @NonNull AppCompatButton joinButton2, @NonNull LinearLayout medalView,
      @NonNull LinearLayout taskDetailsView, @NonNull LinearLayout taskDetailsViewJoined,
      @NonNull FrameLayout taskPartner1, @NonNull FrameLayout taskPartner2,
      @NonNull FrameLayout taskPartner3, @NonNull FrameLayout taskPartner4) {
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
    // With a null parent and false, the root is returned unattached, and the caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainChallengeTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters; the
    // explicit addView below does the attaching. A caller passing true must therefore pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main_challenge_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainChallengeTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. Because id is reassigned before each lookup, it still holds the ID
    // that failed when control reaches the throw.
    missingId: {
      id = R.id.achievementButton;
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself, and returns null if nothing matches. The result is cast to the declared type on
      // assignment, so a view with this ID but another class raises ClassCastException instead of
      // null.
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

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here, even after all ten lookups succeed.
      return new ActivityMainChallengeTasksBinding((RelativeLayout) rootView, achievementButton,
          bottomButtonLayout2, joinButton2, medalView, taskDetailsView, taskDetailsViewJoined,
          taskPartner1, taskPartner2, taskPartner3, taskPartner4);
    }
    // Only the first absent view is reported. For example, if achievementButton is found but
    // bottomButtonLayout2 is not, id holds R.id.bottomButtonLayout2, and the message ends in its
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
