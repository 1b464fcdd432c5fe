/*
 * Maps the activity_mental_health_reminder layout to typed, final references for its sixteen
 * required child views plus its ScrollView root. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or call bind directly on a view tree they
 * already have. bind resolves each id in a fixed order and calls the private constructor only once
 * every lookup has succeeded, so an instance never holds a null field. If any id is absent, no
 * instance is created and a NullPointerException naming the first missing resource is thrown.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityMentalHealthReminderBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the supplied root to that class; it stays private and
   * is reached through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button btnFindBefriender;

  @NonNull
  public final Button btnSpeakProfessional;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icBell;

  @NonNull
  public final LinearLayout moodButtons;

  @NonNull
  public final LinearLayout moodReminderLayout;

  @NonNull
  public final LinearLayout testButtons;

  @NonNull
  public final LinearLayout testReminderLayout;

  @NonNull
  public final TextView tvAssessmentDate;

  @NonNull
  public final TextView tvFindBefriender;

  @NonNull
  public final TextView tvReminderTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDescription;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvViewMoodBoard;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ActivityMentalHealthReminderBinding(@NonNull ScrollView rootView,
      @NonNull TextView barTitle, @NonNull Button btnFindBefriender,
      @NonNull Button btnSpeakProfessional, @NonNull ImageView icBack, @NonNull ImageView icBell,
      @NonNull LinearLayout moodButtons, @NonNull LinearLayout moodReminderLayout,
      @NonNull LinearLayout testButtons, @NonNull LinearLayout testReminderLayout,
      @NonNull TextView tvAssessmentDate, @NonNull TextView tvFindBefriender,
      @NonNull TextView tvReminderTitle, @NonNull TextView tvResult,
      @NonNull TextView tvResultDescription, @NonNull TextView tvScore,
      @NonNull TextView tvViewMoodBoard) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnFindBefriender = btnFindBefriender;
    this.btnSpeakProfessional = btnSpeakProfessional;
    this.icBack = icBack;
    this.icBell = icBell;
    this.moodButtons = moodButtons;
    this.moodReminderLayout = moodReminderLayout;
    this.testButtons = testButtons;
    this.testReminderLayout = testReminderLayout;
    this.tvAssessmentDate = tvAssessmentDate;
    this.tvFindBefriender = tvFindBefriender;
    this.tvReminderTitle = tvReminderTitle;
    this.tvResult = tvResult;
    this.tvResultDescription = tvResultDescription;
    this.tvScore = tvScore;
    this.tvViewMoodBoard = tvViewMoodBoard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentalHealthReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentalHealthReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent; attaching is then done by hand below, which means bind always receives the
    // ScrollView.
    View root = inflater.inflate(R.layout.activity_mental_health_reminder, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet this line dereferences it, so a caller passing
      // attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentalHealthReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the failing one; for instance, if bar_title is found but
    // btn_find_befriender is not, id equals R.id.btn_find_befriender at the throw below.
    missingId: {
      id = R.id.bar_title;
      // Yields null rather than throwing when no view with this id exists under rootView, which is
      // what lets each check fall through to the labeled break.
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_find_befriender;
      Button btnFindBefriender = ViewBindings.findChildViewById(rootView, id);
      if (btnFindBefriender == null) {
        break missingId;
      }

      id = R.id.btn_speak_professional;
      Button btnSpeakProfessional = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakProfessional == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icBell;
      ImageView icBell = ViewBindings.findChildViewById(rootView, id);
      if (icBell == null) {
        break missingId;
      }

      id = R.id.moodButtons;
      LinearLayout moodButtons = ViewBindings.findChildViewById(rootView, id);
      if (moodButtons == null) {
        break missingId;
      }

      id = R.id.moodReminderLayout;
      LinearLayout moodReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (moodReminderLayout == null) {
        break missingId;
      }

      id = R.id.testButtons;
      LinearLayout testButtons = ViewBindings.findChildViewById(rootView, id);
      if (testButtons == null) {
        break missingId;
      }

      id = R.id.testReminderLayout;
      LinearLayout testReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (testReminderLayout == null) {
        break missingId;
      }

      id = R.id.tvAssessmentDate;
      TextView tvAssessmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentDate == null) {
        break missingId;
      }

      id = R.id.tv_find_befriender;
      TextView tvFindBefriender = ViewBindings.findChildViewById(rootView, id);
      if (tvFindBefriender == null) {
        break missingId;
      }

      id = R.id.tvReminderTitle;
      TextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_description;
      TextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_view_mood_board;
      TextView tvViewMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoodBoard == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ScrollView.
      return new ActivityMentalHealthReminderBinding((ScrollView) rootView, barTitle,
          btnFindBefriender, btnSpeakProfessional, icBack, icBell, moodButtons, moodReminderLayout,
          testButtons, testReminderLayout, tvAssessmentDate, tvFindBefriender, tvReminderTitle,
          tvResult, tvResultDescription, tvScore, tvViewMoodBoard);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view in
    // readable form; the check order above decides which id is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
