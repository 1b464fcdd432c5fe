/*
 * Binds the views of the layout_tabs_blood layout to typed final fields, so callers reach each
 * view without doing their own lookups. Callers use one of the static inflate methods, which
 * inflate the layout and pass its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each child id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when every lookup succeeds does bind call the
 * private constructor, which stores each view once. After that the instance holds no other state:
 * getRoot returns the stored root, and every other view is read straight from its public field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.github.mikephil.charting.charts.ScatterChart;

/**
 * The constructor is private, so instances come only from bind, and every field below is non-null
 * in any instance that is returned.
 */
public final class LayoutTabsBloodBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout, cast to ConstraintLayout in bind. It is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShowAll;

  @NonNull
  public final EditText edDateInput;

  @NonNull
  public final EditText edDiastolicInput;

  @NonNull
  public final EditText edSystolicInput;

  @NonNull
  public final ConstraintLayout layoutBtnShowAll;

  /**
   * Typed as the MPAndroidChart ScatterChart, so the element with id layout_chart must be that
   * class or a subclass. Otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScatterChart layoutChart;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDiastolic;

  @NonNull
  public final ConstraintLayout layoutIntroDiastolic;

  @NonNull
  public final ConstraintLayout layoutIntroSystolic;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast. The same holds
   * for layoutLineBlood.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final View layoutLineBlood;

  @NonNull
  public final ConstraintLayout layoutManual;

  @NonNull
  public final ConstraintLayout layoutManualInput;

  /**
   * The group and the four RadioButton fields below are bound independently: bind finds each
   * button by its own id, not through the group.
   */
  @NonNull
  public final RadioGroup layoutRadioGroup;

  @NonNull
  public final ConstraintLayout layoutShowAll;

  @NonNull
  public final ConstraintLayout layoutSystolic;

  @NonNull
  public final RadioButton rbtnMonth;

  @NonNull
  public final RadioButton rbtnOverview;

  @NonNull
  public final RadioButton rbtnWeek;

  @NonNull
  public final RadioButton rbtnYear;

  @NonNull
  public final RecyclerView recyclerViewShowAll;

  @NonNull
  public final TextView txtIntroDiastolic;

  @NonNull
  public final TextView txtIntroSystolic;

  @NonNull
  public final TextView txtIntroduction;

  @NonNull
  public final TextView txtShowAll;

  @NonNull
  public final TextView txtTitleDate;

  @NonNull
  public final TextView txtTitleDiastolic;

  @NonNull
  public final TextView txtTitleIntroDiastolic;

  @NonNull
  public final TextView txtTitleIntroSystolic;

  @NonNull
  public final TextView txtTitleManual;

  @NonNull
  public final TextView txtTitleSystolic;

  /**
   * Only stores references and does no lookup or checking, so it relies on bind having found every
   * view. Many parameters share a type, ConstraintLayout or TextView. An argument out of order at
   * the call in bind would still compile but put the wrong view in a field, so that call must keep
   * this order.
   */
  private LayoutTabsBloodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnShowAll,
      @NonNull EditText edDateInput, @NonNull EditText edDiastolicInput,
      @NonNull EditText edSystolicInput, @NonNull ConstraintLayout layoutBtnShowAll,
      @NonNull ScatterChart layoutChart, @NonNull ConstraintLayout layoutDate,
      @NonNull ConstraintLayout layoutDiastolic, @NonNull ConstraintLayout layoutIntroDiastolic,
      @NonNull ConstraintLayout layoutIntroSystolic, @NonNull View layoutLine,
      @NonNull View layoutLineBlood, @NonNull ConstraintLayout layoutManual,
      @NonNull ConstraintLayout layoutManualInput, @NonNull RadioGroup layoutRadioGroup,
      @NonNull ConstraintLayout layoutShowAll, @NonNull ConstraintLayout layoutSystolic,
      @NonNull RadioButton rbtnMonth, @NonNull RadioButton rbtnOverview,
      @NonNull RadioButton rbtnWeek, @NonNull RadioButton rbtnYear,
      @NonNull RecyclerView recyclerViewShowAll, @NonNull TextView txtIntroDiastolic,
      @NonNull TextView txtIntroSystolic, @NonNull TextView txtIntroduction,
      @NonNull TextView txtShowAll, @NonNull TextView txtTitleDate, @NonNull TextView txtTitleDiastolic,
      @NonNull TextView txtTitleIntroDiastolic, @NonNull TextView txtTitleIntroSystolic,
      @NonNull TextView txtTitleManual, @NonNull TextView txtTitleSystolic) {
    this.rootView = rootView;
    this.btnShowAll = btnShowAll;
    this.edDateInput = edDateInput;
    this.edDiastolicInput = edDiastolicInput;
    this.edSystolicInput = edSystolicInput;
    this.layoutBtnShowAll = layoutBtnShowAll;
    this.layoutChart = layoutChart;
    this.layoutDate = layoutDate;
    this.layoutDiastolic = layoutDiastolic;
    this.layoutIntroDiastolic = layoutIntroDiastolic;
    this.layoutIntroSystolic = layoutIntroSystolic;
    this.layoutLine = layoutLine;
    this.layoutLineBlood = layoutLineBlood;
    this.layoutManual = layoutManual;
    this.layoutManualInput = layoutManualInput;
    this.layoutRadioGroup = layoutRadioGroup;
    this.layoutShowAll = layoutShowAll;
    this.layoutSystolic = layoutSystolic;
    this.rbtnMonth = rbtnMonth;
    this.rbtnOverview = rbtnOverview;
    this.rbtnWeek = rbtnWeek;
    this.rbtnYear = rbtnYear;
    this.recyclerViewShowAll = recyclerViewShowAll;
    this.txtIntroDiastolic = txtIntroDiastolic;
    this.txtIntroSystolic = txtIntroSystolic;
    this.txtIntroduction = txtIntroduction;
    this.txtShowAll = txtShowAll;
    this.txtTitleDate = txtTitleDate;
    this.txtTitleDiastolic = txtTitleDiastolic;
    this.txtTitleIntroDiastolic = txtTitleIntroDiastolic;
    this.txtTitleIntroSystolic = txtTitleIntroSystolic;
    this.txtTitleManual = txtTitleManual;
    this.txtTitleSystolic = txtTitleSystolic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabsBloodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // the root stays detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabsBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the layout's own root rather than
    // parent, which bind needs as its starting view. parent is still passed so the root's layout
    // params are generated from it, and it may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_tabs_blood, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent is dereferenced here, so a caller asking
      // to attach must supply a non-null parent.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup throws, the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView and
   * returns null when none carries the id. The typed local then casts the result, so a view of the
   * wrong class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutTabsBloodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every missing view one exit: break jumps past the return to the
    // error path, with id still holding the id that failed. Lookups run in field order and the
    // first null wins, so when several ids are absent only the earliest is reported.
    missingId: {
      id = R.id.btn_show_all;
      ImageButton btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.ed_date_input;
      EditText edDateInput = ViewBindings.findChildViewById(rootView, id);
      if (edDateInput == null) {
        break missingId;
      }

      // Worked case: if ed_diastolic_input is absent, the first two lookups succeed and this one
      // returns null. break then leaves the block with id equal to R.id.ed_diastolic_input, and
      // the message ends in that id's resource name, of the form package:id/ed_diastolic_input.
      id = R.id.ed_diastolic_input;
      EditText edDiastolicInput = ViewBindings.findChildViewById(rootView, id);
      if (edDiastolicInput == null) {
        break missingId;
      }

      id = R.id.ed_systolic_input;
      EditText edSystolicInput = ViewBindings.findChildViewById(rootView, id);
      if (edSystolicInput == null) {
        break missingId;
      }

      id = R.id.layout_btn_show_all;
      ConstraintLayout layoutBtnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShowAll == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      ScatterChart layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_date;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_diastolic;
      ConstraintLayout layoutDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiastolic == null) {
        break missingId;
      }

      id = R.id.layout_intro_diastolic;
      ConstraintLayout layoutIntroDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroDiastolic == null) {
        break missingId;
      }

      id = R.id.layout_intro_systolic;
      ConstraintLayout layoutIntroSystolic = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroSystolic == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_line_blood;
      View layoutLineBlood = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBlood == null) {
        break missingId;
      }

      id = R.id.layout_manual;
      ConstraintLayout layoutManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutManual == null) {
        break missingId;
      }

      id = R.id.layout_manual_input;
      ConstraintLayout layoutManualInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualInput == null) {
        break missingId;
      }

      id = R.id.layout_radio_group;
      RadioGroup layoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      id = R.id.layout_show_all;
      ConstraintLayout layoutShowAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAll == null) {
        break missingId;
      }

      id = R.id.layout_systolic;
      ConstraintLayout layoutSystolic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystolic == null) {
        break missingId;
      }

      // Each of the four buttons is required on its own, so removing any one of them from the
      // layout makes bind throw at that button's id, even though the group was found.
      id = R.id.rbtn_month;
      RadioButton rbtnMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMonth == null) {
        break missingId;
      }

      id = R.id.rbtn_overview;
      RadioButton rbtnOverview = ViewBindings.findChildViewById(rootView, id);
      if (rbtnOverview == null) {
        break missingId;
      }

      id = R.id.rbtn_week;
      RadioButton rbtnWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbtnWeek == null) {
        break missingId;
      }

      id = R.id.rbtn_year;
      RadioButton rbtnYear = ViewBindings.findChildViewById(rootView, id);
      if (rbtnYear == null) {
        break missingId;
      }

      // The RecyclerView is bound as found; no adapter or layout manager is set here, so callers
      // attach those before it can show items.
      id = R.id.recycler_view_show_all;
      RecyclerView recyclerViewShowAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShowAll == null) {
        break missingId;
      }

      id = R.id.txt_intro_diastolic;
      TextView txtIntroDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroDiastolic == null) {
        break missingId;
      }

      id = R.id.txt_intro_systolic;
      TextView txtIntroSystolic = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroSystolic == null) {
        break missingId;
      }

      id = R.id.txt_introduction;
      TextView txtIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroduction == null) {
        break missingId;
      }

      id = R.id.txt_show_all;
      TextView txtShowAll = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAll == null) {
        break missingId;
      }

      id = R.id.txt_title_date;
      TextView txtTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDate == null) {
        break missingId;
      }

      id = R.id.txt_title_diastolic;
      TextView txtTitleDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDiastolic == null) {
        break missingId;
      }

      id = R.id.txt_title_intro_diastolic;
      TextView txtTitleIntroDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIntroDiastolic == null) {
        break missingId;
      }

      id = R.id.txt_title_intro_systolic;
      TextView txtTitleIntroSystolic = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIntroSystolic == null) {
        break missingId;
      }

      id = R.id.txt_title_manual;
      TextView txtTitleManual = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleManual == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every required view is non-null and control falls
      // through to the return.
      id = R.id.txt_title_systolic;
      TextView txtTitleSystolic = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSystolic == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // class passes every check and then fails here with ClassCastException. The argument order
      // must match the constructor's parameter order.
      return new LayoutTabsBloodBinding((ConstraintLayout) rootView, btnShowAll, edDateInput,
          edDiastolicInput, edSystolicInput, layoutBtnShowAll, layoutChart, layoutDate,
          layoutDiastolic, layoutIntroDiastolic, layoutIntroSystolic, layoutLine, layoutLineBlood,
          layoutManual, layoutManualInput, layoutRadioGroup, layoutShowAll, layoutSystolic,
          rbtnMonth, rbtnOverview, rbtnWeek, rbtnYear, recyclerViewShowAll,
          txtIntroDiastolic, txtIntroSystolic, txtIntroduction, txtShowAll, txtTitleDate, txtTitleDiastolic,
          txtTitleIntroDiastolic, txtTitleIntroSystolic, txtTitleManual, txtTitleSystolic);
    }
    // Reached only through break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning keeps every @NonNull field non-null in any binding a
    // caller receives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
