/*
 * Holds typed references to the views of the fragment_health_status layout, so callers reach each
 * widget through a final field instead of repeated id lookups. An instance comes from inflate,
 * which inflates that layout resource and hands its root to bind, or from bind alone on a root the
 * caller already has. bind looks up every required child by id in a fixed order, wraps the five
 * included sub-layouts in their own binding types, and passes all results to the private
 * constructor. When a required view is absent, bind throws a NullPointerException naming the
 * resource of the first missing id, so a layout edit that drops or renames an id fails at bind
 * time.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Implements ViewBinding, whose getRoot is the one accessor. The other references are public final
 * fields, so they cannot be reassigned after construction and keep pointing at the views found
 * when bind ran.
 */
public final class FragmentHealthStatusBinding implements ViewBinding {
  /**
   * Private because it is exposed only through getRoot. bind casts the root it receives to
   * ConstraintLayout before storing it here, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, not ImageButton, so the layout element must be an ImageView or a
   * subclass. Unlike the other ids, this one is written in camel case, and bind looks it up as
   * R.id.btnBack.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * This is the only plain Button among the btn fields. The others are ImageButton, except
   * btnBack, which is an ImageView.
   */
  @NonNull
  public final Button btnCallContact;

  @NonNull
  public final ImageButton btnDetail;

  @NonNull
  public final ImageButton btnDetailBlood;

  @NonNull
  public final ImageButton btnSync;

  @NonNull
  public final ImageButton btnSyncBlood;

  @NonNull
  public final ImageButton btnUnsyncBlood;

  @NonNull
  public final ImageView imgBlood;

  @NonNull
  public final ImageView imgSteps;

  @NonNull
  public final ImageView imgTitleHealthStatus;

  @NonNull
  public final ConstraintLayout layoutActionBar;

  @NonNull
  public final ConstraintLayout layoutBlood;

  @NonNull
  public final ConstraintLayout layoutBloodDetails;

  @NonNull
  public final ConstraintLayout layoutBtnBack;

  @NonNull
  public final ConstraintLayout layoutCalories;

  /**
   * Holds a nested binding for an included layout rather than the included root View. bind creates
   * it from the view found under the id layout_calories_health_status.
   */
  @NonNull
  public final LayoutCaloriesHealthStatusBinding layoutCaloriesHealthStatus;

  @NonNull
  public final ConstraintLayout layoutDateTime;

  @NonNull
  public final ConstraintLayout layoutDetailsBlood;

  @NonNull
  public final ConstraintLayout layoutDetailsSteps;

  /**
   * Typed as plain View, so the layout may use any view class for this element. bind applies no
   * narrower type to it.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final View layoutLineBlood;

  @NonNull
  public final ConstraintLayout layoutMainBlood;

  @NonNull
  public final ConstraintLayout layoutMainSteps;

  @NonNull
  public final ConstraintLayout layoutNumberBlood;

  @NonNull
  public final ConstraintLayout layoutNumberSteps;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutPulse;

  @NonNull
  public final LayoutPulseHealthStatusBinding layoutPulseHealthStatus;

  @NonNull
  public final ConstraintLayout layoutRightBlood;

  @NonNull
  public final ConstraintLayout layoutRightSteps;

  @NonNull
  public final ConstraintLayout layoutSleep;

  @NonNull
  public final LayoutSleepHealthStatusBinding layoutSleepHealthStatus;

  @NonNull
  public final ConstraintLayout layoutSteps;

  @NonNull
  public final ConstraintLayout layoutSyncBlood;

  @NonNull
  public final ConstraintLayout layoutSyncSteps;

  /**
   * Like the other four binding-typed fields, this is built in bind by passing the view found
   * under its id to the matching binding class's bind method.
   */
  @NonNull
  public final LayoutTabsBloodBinding layoutTabsBlood;

  @NonNull
  public final ConstraintLayout layoutTitleHealthStatus;

  @NonNull
  public final ConstraintLayout layoutUnsyncBlood;

  @NonNull
  public final ConstraintLayout layoutWeight;

  @NonNull
  public final LayoutWeightHealthStatusBinding layoutWeightHealthStatus;

  @NonNull
  public final TextView txtAverageDailySteps;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtDetailsBlood;

  @NonNull
  public final TextView txtLastMeasurement;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtNumberBlood;

  @NonNull
  public final TextView txtNumberSteps;

  @NonNull
  public final TextView txtTitleBlood;

  @NonNull
  public final TextView txtTitleSteps;

  @NonNull
  public final TextView txtTitleSyncBlood;

  @NonNull
  public final TextView txtTitleSyncSteps;

  @NonNull
  public final TextView txtTitleUnsyncBlood;

  @NonNull
  public final TextView txtYear;

  /**
   * Private, so bind is the only way to build an instance. bind passes its values by position, so
   * adding or reordering a field means keeping this parameter list, the assignments and the bind
   * call in the same order. Adjacent parameters of the same type would be swapped silently if they
   * drift apart.
   */
  private FragmentHealthStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnCallContact, @NonNull ImageButton btnDetail,
      @NonNull ImageButton btnDetailBlood, @NonNull ImageButton btnSync,
      @NonNull ImageButton btnSyncBlood, @NonNull ImageButton btnUnsyncBlood,
      @NonNull ImageView imgBlood, @NonNull ImageView imgSteps,
      @NonNull ImageView imgTitleHealthStatus, @NonNull ConstraintLayout layoutActionBar,
      @NonNull ConstraintLayout layoutBlood, @NonNull ConstraintLayout layoutBloodDetails,
      @NonNull ConstraintLayout layoutBtnBack, @NonNull ConstraintLayout layoutCalories,
      @NonNull LayoutCaloriesHealthStatusBinding layoutCaloriesHealthStatus,
      @NonNull ConstraintLayout layoutDateTime, @NonNull ConstraintLayout layoutDetailsBlood,
      @NonNull ConstraintLayout layoutDetailsSteps, @NonNull View layoutLine,
      @NonNull View layoutLineBlood, @NonNull ConstraintLayout layoutMainBlood,
      @NonNull ConstraintLayout layoutMainSteps, @NonNull ConstraintLayout layoutNumberBlood,
      @NonNull ConstraintLayout layoutNumberSteps, @NonNull ConstraintLayout layoutProgress,
      @NonNull ConstraintLayout layoutPulse,
      @NonNull LayoutPulseHealthStatusBinding layoutPulseHealthStatus,
      @NonNull ConstraintLayout layoutRightBlood, @NonNull ConstraintLayout layoutRightSteps,
      @NonNull ConstraintLayout layoutSleep,
      @NonNull LayoutSleepHealthStatusBinding layoutSleepHealthStatus,
      @NonNull ConstraintLayout layoutSteps, @NonNull ConstraintLayout layoutSyncBlood,
      @NonNull ConstraintLayout layoutSyncSteps,
      @NonNull LayoutTabsBloodBinding layoutTabsBlood,
      @NonNull ConstraintLayout layoutTitleHealthStatus,
      @NonNull ConstraintLayout layoutUnsyncBlood, @NonNull ConstraintLayout layoutWeight,
      @NonNull LayoutWeightHealthStatusBinding layoutWeightHealthStatus,
      @NonNull TextView txtAverageDailySteps, @NonNull TextView txtDetails,
      @NonNull TextView txtDetailsBlood, @NonNull TextView txtLastMeasurement,
      @NonNull TextView txtMonth, @NonNull TextView txtNumberBlood, @NonNull TextView txtNumberSteps,
      @NonNull TextView txtTitleBlood, @NonNull TextView txtTitleSteps,
      @NonNull TextView txtTitleSyncBlood, @NonNull TextView txtTitleSyncSteps,
      @NonNull TextView txtTitleUnsyncBlood, @NonNull TextView txtYear) {
    // Plain assignments with no checks. bind has already rejected every null lookup before
    // calling, so each field is non-null, as its annotation states.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallContact = btnCallContact;
    this.btnDetail = btnDetail;
    this.btnDetailBlood = btnDetailBlood;
    this.btnSync = btnSync;
    this.btnSyncBlood = btnSyncBlood;
    this.btnUnsyncBlood = btnUnsyncBlood;
    this.imgBlood = imgBlood;
    this.imgSteps = imgSteps;
    this.imgTitleHealthStatus = imgTitleHealthStatus;
    this.layoutActionBar = layoutActionBar;
    this.layoutBlood = layoutBlood;
    this.layoutBloodDetails = layoutBloodDetails;
    this.layoutBtnBack = layoutBtnBack;
    this.layoutCalories = layoutCalories;
    this.layoutCaloriesHealthStatus = layoutCaloriesHealthStatus;
    this.layoutDateTime = layoutDateTime;
    this.layoutDetailsBlood = layoutDetailsBlood;
    this.layoutDetailsSteps = layoutDetailsSteps;
    this.layoutLine = layoutLine;
    this.layoutLineBlood = layoutLineBlood;
    this.layoutMainBlood = layoutMainBlood;
    this.layoutMainSteps = layoutMainSteps;
    this.layoutNumberBlood = layoutNumberBlood;
    this.layoutNumberSteps = layoutNumberSteps;
    this.layoutProgress = layoutProgress;
    this.layoutPulse = layoutPulse;
    this.layoutPulseHealthStatus = layoutPulseHealthStatus;
    this.layoutRightBlood = layoutRightBlood;
    this.layoutRightSteps = layoutRightSteps;
    this.layoutSleep = layoutSleep;
    this.layoutSleepHealthStatus = layoutSleepHealthStatus;
    this.layoutSteps = layoutSteps;
    this.layoutSyncBlood = layoutSyncBlood;
    this.layoutSyncSteps = layoutSyncSteps;
    this.layoutTabsBlood = layoutTabsBlood;
    this.layoutTitleHealthStatus = layoutTitleHealthStatus;
    this.layoutUnsyncBlood = layoutUnsyncBlood;
    this.layoutWeight = layoutWeight;
    this.layoutWeightHealthStatus = layoutWeightHealthStatus;
    this.txtAverageDailySteps = txtAverageDailySteps;
    this.txtDetails = txtDetails;
    this.txtDetailsBlood = txtDetailsBlood;
    this.txtLastMeasurement = txtLastMeasurement;
    this.txtMonth = txtMonth;
    this.txtNumberBlood = txtNumberBlood;
    this.txtNumberSteps = txtNumberSteps;
    this.txtTitleBlood = txtTitleBlood;
    this.txtTitleSteps = txtTitleSteps;
    this.txtTitleSyncBlood = txtTitleSyncBlood;
    this.txtTitleSyncSteps = txtTitleSyncSteps;
    this.txtTitleUnsyncBlood = txtTitleUnsyncBlood;
    this.txtYear = txtYear;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent to generate its
   * layout parameters and is not attached anywhere. The caller must add it to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentHealthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent. When it is true the method calls parent.addView,
   * and that call throws a NullPointerException for a null parent.
   */
  @NonNull
  public static FragmentHealthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches, so
    // passing false keeps the inflated root in hand for bind, while a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_health_status, parent, false);
    // Attaching by hand after inflation places the view in the parent as the inflater would, but
    // leaves root pointing at the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the inflated layout lacks a required id. When attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any already inflated root. The root must be a ConstraintLayout and must contain every
   * id looked up below, or the method throws.
   */
  @NonNull
  public static FragmentHealthStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces a chain of nested ifs. A break jumps straight past the block to
    // the error path, while finishing every lookup reaches the return inside it, so the throw runs
    // only when a view was missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed. If
      // the order were swapped, the error would name the previous view instead.
      id = R.id.btnBack;
      // findChildViewById returns a generic type inferred from the assignment, so no explicit cast
      // appears. If the view under this id is of another class, the implicit cast throws
      // ClassCastException here, not the missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null. For example, if both btn_detail
      // and txt_year are absent, btnBack and btn_call_contact succeed, then id becomes
      // R.id.btn_detail and its lookup returns null. The exception names btn_detail, and txt_year
      // is never checked.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call_contact;
      // Assigned to a Button, so this element may be a Button or a subclass. The lookups that
      // follow need ImageButton elements.
      Button btnCallContact = ViewBindings.findChildViewById(rootView, id);
      if (btnCallContact == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      ImageButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_detail_blood;
      ImageButton btnDetailBlood = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBlood == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      ImageButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.btn_sync_blood;
      ImageButton btnSyncBlood = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncBlood == null) {
        break missingId;
      }

      id = R.id.btn_unsync_blood;
      ImageButton btnUnsyncBlood = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsyncBlood == null) {
        break missingId;
      }

      id = R.id.img_blood;
      ImageView imgBlood = ViewBindings.findChildViewById(rootView, id);
      if (imgBlood == null) {
        break missingId;
      }

      id = R.id.img_steps;
      ImageView imgSteps = ViewBindings.findChildViewById(rootView, id);
      if (imgSteps == null) {
        break missingId;
      }

      id = R.id.img_title_health_status;
      ImageView imgTitleHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleHealthStatus == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      ConstraintLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_blood;
      ConstraintLayout layoutBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlood == null) {
        break missingId;
      }

      id = R.id.layout_blood_details;
      ConstraintLayout layoutBloodDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutBloodDetails == null) {
        break missingId;
      }

      id = R.id.layout_btn_back;
      ConstraintLayout layoutBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBack == null) {
        break missingId;
      }

      id = R.id.layout_calories;
      ConstraintLayout layoutCalories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalories == null) {
        break missingId;
      }

      id = R.id.layout_calories_health_status;
      // The included layout is first found as a plain View, since only its root is needed at this
      // level. The null check guards the include itself before its binding is built.
      View layoutCaloriesHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaloriesHealthStatus == null) {
        break missingId;
      }
      // The nested binding is created only after the include is known to be present, so bind never
      // passes it null. Its result, not the raw view, is what the field stores.
      LayoutCaloriesHealthStatusBinding binding_layoutCaloriesHealthStatus = LayoutCaloriesHealthStatusBinding.bind(layoutCaloriesHealthStatus);

      id = R.id.layout_date_time;
      ConstraintLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_details_blood;
      ConstraintLayout layoutDetailsBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsBlood == null) {
        break missingId;
      }

      id = R.id.layout_details_steps;
      ConstraintLayout layoutDetailsSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsSteps == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // Fetched as View, matching the field type, so any element class under this id passes the
      // lookup.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_line_blood;
      View layoutLineBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBlood == null) {
        break missingId;
      }

      id = R.id.layout_main_blood;
      ConstraintLayout layoutMainBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainBlood == null) {
        break missingId;
      }

      id = R.id.layout_main_steps;
      ConstraintLayout layoutMainSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainSteps == null) {
        break missingId;
      }

      id = R.id.layout_number_blood;
      ConstraintLayout layoutNumberBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberBlood == null) {
        break missingId;
      }

      id = R.id.layout_number_steps;
      ConstraintLayout layoutNumberSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberSteps == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_pulse;
      ConstraintLayout layoutPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulse == null) {
        break missingId;
      }

      id = R.id.layout_pulse_health_status;
      View layoutPulseHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulseHealthStatus == null) {
        break missingId;
      }
      // Same three steps as the calories include: locate the include root, check it for null, then
      // wrap it. The sleep, tabs and weight includes below follow the same steps.
      LayoutPulseHealthStatusBinding binding_layoutPulseHealthStatus = LayoutPulseHealthStatusBinding.bind(layoutPulseHealthStatus);

      id = R.id.layout_right_blood;
      ConstraintLayout layoutRightBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBlood == null) {
        break missingId;
      }

      id = R.id.layout_right_steps;
      ConstraintLayout layoutRightSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSteps == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      ConstraintLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_sleep_health_status;
      View layoutSleepHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepHealthStatus == null) {
        break missingId;
      }
      LayoutSleepHealthStatusBinding binding_layoutSleepHealthStatus = LayoutSleepHealthStatusBinding.bind(layoutSleepHealthStatus);

      id = R.id.layout_steps;
      ConstraintLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.layout_sync_blood;
      ConstraintLayout layoutSyncBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyncBlood == null) {
        break missingId;
      }

      id = R.id.layout_sync_steps;
      ConstraintLayout layoutSyncSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyncSteps == null) {
        break missingId;
      }

      id = R.id.layout_tabs_blood;
      View layoutTabsBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabsBlood == null) {
        break missingId;
      }
      LayoutTabsBloodBinding binding_layoutTabsBlood = LayoutTabsBloodBinding.bind(layoutTabsBlood);

      id = R.id.layout_title_health_status;
      ConstraintLayout layoutTitleHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHealthStatus == null) {
        break missingId;
      }

      id = R.id.layout_unsync_blood;
      ConstraintLayout layoutUnsyncBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnsyncBlood == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      ConstraintLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.layout_weight_health_status;
      View layoutWeightHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeightHealthStatus == null) {
        break missingId;
      }
      LayoutWeightHealthStatusBinding binding_layoutWeightHealthStatus = LayoutWeightHealthStatusBinding.bind(layoutWeightHealthStatus);

      // The text views come last in the lookup order. A missing text id is therefore reported only
      // when every view and include above it was found.
      id = R.id.txt_average_daily_steps;
      TextView txtAverageDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageDailySteps == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_details_blood;
      TextView txtDetailsBlood = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsBlood == null) {
        break missingId;
      }

      id = R.id.txt_last_measurement;
      TextView txtLastMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMeasurement == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_number_blood;
      TextView txtNumberBlood = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberBlood == null) {
        break missingId;
      }

      id = R.id.txt_number_steps;
      TextView txtNumberSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberSteps == null) {
        break missingId;
      }

      id = R.id.txt_title_blood;
      TextView txtTitleBlood = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBlood == null) {
        break missingId;
      }

      id = R.id.txt_title_steps;
      TextView txtTitleSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSteps == null) {
        break missingId;
      }

      id = R.id.txt_title_sync_blood;
      TextView txtTitleSyncBlood = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSyncBlood == null) {
        break missingId;
      }

      id = R.id.txt_title_sync_steps;
      TextView txtTitleSyncSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSyncSteps == null) {
        break missingId;
      }

      id = R.id.txt_title_unsync_blood;
      TextView txtTitleUnsyncBlood = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUnsyncBlood == null) {
        break missingId;
      }

      // This is the last check. Passing it means every required view exists and the constructor
      // receives no nulls.
      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The root itself is not looked up by id, so it is cast here, and a root of another class
      // throws ClassCastException rather than the missing-view error. The arguments follow the
      // constructor's parameter order, with the five binding objects in the slots of their
      // includes.
      return new FragmentHealthStatusBinding((ConstraintLayout) rootView, btnBack, btnCallContact,
          btnDetail, btnDetailBlood, btnSync, btnSyncBlood, btnUnsyncBlood, imgBlood, imgSteps,
          imgTitleHealthStatus, layoutActionBar, layoutBlood, layoutBloodDetails, layoutBtnBack,
          layoutCalories, binding_layoutCaloriesHealthStatus, layoutDateTime, layoutDetailsBlood,
          layoutDetailsSteps, layoutLine, layoutLineBlood, layoutMainBlood, layoutMainSteps,
          layoutNumberBlood, layoutNumberSteps, layoutProgress, layoutPulse,
          binding_layoutPulseHealthStatus, layoutRightBlood, layoutRightSteps, layoutSleep,
          binding_layoutSleepHealthStatus, layoutSteps, layoutSyncBlood, layoutSyncSteps,
          binding_layoutTabsBlood, layoutTitleHealthStatus, layoutUnsyncBlood, layoutWeight,
          binding_layoutWeightHealthStatus, txtAverageDailySteps, txtDetails, txtDetailsBlood,
          txtLastMeasurement, txtMonth, txtNumberBlood, txtNumberSteps, txtTitleBlood,
          txtTitleSteps, txtTitleSyncBlood, txtTitleSyncSteps, txtTitleUnsyncBlood, txtYear);
    }
    // Reached only through a break, so id holds the failing lookup's id. getResourceName turns it
    // into the package:type/entry form, which identifies the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A missing view
    // therefore ends the binding call with this exception unless a caller handles it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
