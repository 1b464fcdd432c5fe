/*
 * Binds the mood board screen, rooted at a NestedScrollView, to 25 named child views: a calendar,
 * two RecyclerViews, two buttons, and image and text views for angry, anxious, excited, happy, sad
 * and stressed moods. Both inflate overloads end in bind, which looks up the children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only after all
 * lookups succeed does bind call the private constructor, so the fields of an instance are never
 * null and never reassigned; getRoot gives the root view for display.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityMoodBoardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button btnAddMoodNow;

  @NonNull
  public final Button btnFindBefriender;

  /**
   * Typed as MaterialCalendarView, so the view with id calendar_view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Each of the six mood icons has a matching text field below, for example icAngry with tvAngry.
   * The two sets are looked up independently, so either member of a pair can be the one reported
   * missing.
   */
  @NonNull
  public final ImageView icAngry;

  @NonNull
  public final ImageView icAnxious;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icDropdown;

  @NonNull
  public final ImageView icExcited;

  @NonNull
  public final ImageView icHappy;

  @NonNull
  public final ImageView icSad;

  @NonNull
  public final ImageView icStressed;

  @NonNull
  public final ConstraintLayout layoutMoods;

  /**
   * rvMonths and rvMoods are separate RecyclerViews. Each shows items only after the caller gives
   * it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final RecyclerView rvMoods;

  @NonNull
  public final TextView tvAngry;

  @NonNull
  public final TextView tvAnxious;

  @NonNull
  public final TextView tvExcited;

  @NonNull
  public final TextView tvHappy;

  @NonNull
  public final TextView tvMonthMoodTitle;

  @NonNull
  public final TextView tvNoMood;

  @NonNull
  public final TextView tvRecordMoodHint;

  @NonNull
  public final TextView tvSad;

  @NonNull
  public final TextView tvStressed;

  @NonNull
  public final TextView tvYear;

  /**
   * Many parameters share a type (eleven TextViews, seven ImageViews), so two swapped arguments
   * would still compile but bind the wrong views. The argument order in bind's return must match
   * this list exactly.
   */
  private ActivityMoodBoardBinding(@NonNull NestedScrollView rootView, @NonNull TextView barTitle,
      @NonNull Button btnAddMoodNow, @NonNull Button btnFindBefriender,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView icAngry,
      @NonNull ImageView icAnxious, @NonNull ImageView icBack, @NonNull ImageView icDropdown,
      @NonNull ImageView icExcited, @NonNull ImageView icHappy, @NonNull ImageView icSad,
      @NonNull ImageView icStressed, @NonNull ConstraintLayout layoutMoods,
      @NonNull RecyclerView rvMonths, @NonNull RecyclerView rvMoods, @NonNull TextView tvAngry,
      @NonNull TextView tvAnxious, @NonNull TextView tvExcited, @NonNull TextView tvHappy,
      @NonNull TextView tvMonthMoodTitle, @NonNull TextView tvNoMood,
      @NonNull TextView tvRecordMoodHint, @NonNull TextView tvSad, @NonNull TextView tvStressed,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnAddMoodNow = btnAddMoodNow;
    this.btnFindBefriender = btnFindBefriender;
    this.calendarView = calendarView;
    this.icAngry = icAngry;
    this.icAnxious = icAnxious;
    this.icBack = icBack;
    this.icDropdown = icDropdown;
    this.icExcited = icExcited;
    this.icHappy = icHappy;
    this.icSad = icSad;
    this.icStressed = icStressed;
    this.layoutMoods = layoutMoods;
    this.rvMonths = rvMonths;
    this.rvMoods = rvMoods;
    this.tvAngry = tvAngry;
    this.tvAnxious = tvAnxious;
    this.tvExcited = tvExcited;
    this.tvHappy = tvHappy;
    this.tvMonthMoodTitle = tvMonthMoodTitle;
    this.tvNoMood = tvNoMood;
    this.tvRecordMoodHint = tvRecordMoodHint;
    this.tvSad = tvSad;
    this.tvStressed = tvStressed;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached and without layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes the root's layout parameters before
    // the optional addView below.
    View root = inflater.inflate(R.layout.activity_mood_board, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block with id set to the id that was not found, which
    // the code after the block reports.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_add_mood_now;
      Button btnAddMoodNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoodNow == null) {
        break missingId;
      }

      id = R.id.btn_find_befriender;
      Button btnFindBefriender = ViewBindings.findChildViewById(rootView, id);
      if (btnFindBefriender == null) {
        break missingId;
      }

      // The found view is cast to MaterialCalendarView on assignment. A view with this id but of
      // another type fails here with ClassCastException rather than the missing-view error.
      id = R.id.calendar_view;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ic_angry;
      ImageView icAngry = ViewBindings.findChildViewById(rootView, id);
      if (icAngry == null) {
        break missingId;
      }

      id = R.id.ic_anxious;
      ImageView icAnxious = ViewBindings.findChildViewById(rootView, id);
      if (icAnxious == null) {
        break missingId;
      }

      // The id is used exactly as R.id.icBack, so the layout must declare that same name for the
      // lookup to succeed.
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_dropdown;
      ImageView icDropdown = ViewBindings.findChildViewById(rootView, id);
      if (icDropdown == null) {
        break missingId;
      }

      id = R.id.ic_excited;
      ImageView icExcited = ViewBindings.findChildViewById(rootView, id);
      if (icExcited == null) {
        break missingId;
      }

      id = R.id.ic_happy;
      ImageView icHappy = ViewBindings.findChildViewById(rootView, id);
      if (icHappy == null) {
        break missingId;
      }

      id = R.id.ic_sad;
      ImageView icSad = ViewBindings.findChildViewById(rootView, id);
      if (icSad == null) {
        break missingId;
      }

      id = R.id.ic_stressed;
      ImageView icStressed = ViewBindings.findChildViewById(rootView, id);
      if (icStressed == null) {
        break missingId;
      }

      id = R.id.layout_moods;
      ConstraintLayout layoutMoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoods == null) {
        break missingId;
      }

      id = R.id.rv_months;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.rv_moods;
      RecyclerView rvMoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMoods == null) {
        break missingId;
      }

      id = R.id.tv_angry;
      TextView tvAngry = ViewBindings.findChildViewById(rootView, id);
      if (tvAngry == null) {
        break missingId;
      }

      id = R.id.tv_anxious;
      TextView tvAnxious = ViewBindings.findChildViewById(rootView, id);
      if (tvAnxious == null) {
        break missingId;
      }

      id = R.id.tv_excited;
      TextView tvExcited = ViewBindings.findChildViewById(rootView, id);
      if (tvExcited == null) {
        break missingId;
      }

      id = R.id.tv_happy;
      TextView tvHappy = ViewBindings.findChildViewById(rootView, id);
      if (tvHappy == null) {
        break missingId;
      }

      id = R.id.tv_month_mood_title;
      TextView tvMonthMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_mood;
      TextView tvNoMood = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMood == null) {
        break missingId;
      }

      id = R.id.tv_record_mood_hint;
      TextView tvRecordMoodHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMoodHint == null) {
        break missingId;
      }

      id = R.id.tv_sad;
      TextView tvSad = ViewBindings.findChildViewById(rootView, id);
      if (tvSad == null) {
        break missingId;
      }

      id = R.id.tv_stressed;
      TextView tvStressed = ViewBindings.findChildViewById(rootView, id);
      if (tvStressed == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all 25
      // lookups have passed.
      return new ActivityMoodBoardBinding((NestedScrollView) rootView, barTitle, btnAddMoodNow,
          btnFindBefriender, calendarView, icAngry, icAnxious, icBack, icDropdown, icExcited,
          icHappy, icSad, icStressed, layoutMoods, rvMonths, rvMoods, tvAngry, tvAnxious, tvExcited,
          tvHappy, tvMonthMoodTitle, tvNoMood, tvRecordMoodHint, tvSad, tvStressed, tvYear);
    }
    // Resolves the failing id to its resource name. If ic_happy and tv_year were both absent,
    // ic_happy is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
