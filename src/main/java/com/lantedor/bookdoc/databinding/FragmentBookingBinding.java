/*
 * Gives typed access to the fragment_booking layout, whose ScrollView root holds text inputs,
 * radio groups and buttons, spinners, image views, a continue button and an included doctor-info
 * layout. Both inflate overloads load the layout and end in bind. bind looks up every required
 * view by id in a fixed order, stops at the first one missing and throws a NullPointerException
 * naming it. Only when all are found does bind call the private constructor, so each public field
 * of a returned binding is non-null. The included layout is exposed as its own
 * DoctorGeneralInfoBinding, not as a View.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout {@code fragment_booking}.
 */
@SuppressWarnings("unused")
public final class FragmentBookingBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as scrollView, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBookingContinue;

  /**
   * This plain EditText has no matching TextInputLayout field, unlike etDateOfBirth, etFirstName
   * and etLastName, which each pair with a til field below.
   */
  @NonNull
  public final EditText edInputNote;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivDrodownBookingRelation;

  @NonNull
  public final ImageView ivDropdownMedicalCoverage;

  @NonNull
  public final ImageView ivDropdownVisitReason;

  /**
   * A nested binding for the included layout rather than a View; its inner views are reached
   * through it.
   */
  @NonNull
  public final DoctorGeneralInfoBinding layoutDoctorGeneralInfo;

  @NonNull
  public final ConstraintLayout lytBookingSomeone;

  @NonNull
  public final RadioGroup radBookingPatient;

  /**
   * Both the RadioGroups and the RadioButtons are exposed. A choice can be read either from a
   * group's checked id or from each button's own checked state.
   */
  @NonNull
  public final RadioButton radBookingPatientNew;

  @NonNull
  public final RadioButton radBookingPatientOld;

  @NonNull
  public final RadioGroup radBookingSex;

  @NonNull
  public final RadioButton radBookingSexFemale;

  @NonNull
  public final RadioButton radBookingSexMale;

  @NonNull
  public final RadioGroup radBookingWho;

  @NonNull
  public final RadioButton radBookingWhoMe;

  @NonNull
  public final RadioButton radBookingWhoOther;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The three Spinners are bound as views only; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spnBookingInsurance;

  @NonNull
  public final Spinner spnBookingReason;

  @NonNull
  public final Spinner spnBookingRelation;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextView tvBookingWho;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHasTheCustomerSeen;

  @NonNull
  public final TextView tvMedicalCoverage;

  @NonNull
  public final TextView tvMedicalCoverageNotes;

  @NonNull
  public final TextView tvRelationshipNotes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitReason;

  /**
   * The ids txt_booking_date, txt_booking_time, tvTitle and layout_doctor_general_info also appear
   * in FragmentBookingCompleteBinding.
   */
  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtBookingTime;

  /**
   * Only bind calls this, with every argument already checked non-null. Many parameters share a
   * type, so a swapped pair of TextViews or Spinners in the call would still compile yet wire the
   * wrong view. The order here and in bind's call must match.
   */
  private FragmentBookingBinding(@NonNull ScrollView rootView, @NonNull Button btnBookingContinue,
      @NonNull EditText edInputNote, @NonNull TextInputEditText etDateOfBirth,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivDrodownBookingRelation,
      @NonNull ImageView ivDropdownMedicalCoverage, @NonNull ImageView ivDropdownVisitReason,
      @NonNull DoctorGeneralInfoBinding layoutDoctorGeneralInfo,
      @NonNull ConstraintLayout lytBookingSomeone, @NonNull RadioGroup radBookingPatient,
      @NonNull RadioButton radBookingPatientNew, @NonNull RadioButton radBookingPatientOld,
      @NonNull RadioGroup radBookingSex, @NonNull RadioButton radBookingSexFemale,
      @NonNull RadioButton radBookingSexMale, @NonNull RadioGroup radBookingWho,
      @NonNull RadioButton radBookingWhoMe, @NonNull RadioButton radBookingWhoOther,
      @NonNull ScrollView scrollView, @NonNull Spinner spnBookingInsurance,
      @NonNull Spinner spnBookingReason, @NonNull Spinner spnBookingRelation,
      @NonNull TextInputLayout tilDateOfBirth, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextView tvBookingWho,
      @NonNull TextView tvGender, @NonNull TextView tvHasTheCustomerSeen,
      @NonNull TextView tvMedicalCoverage, @NonNull TextView tvMedicalCoverageNotes,
      @NonNull TextView tvRelationshipNotes, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitReason, @NonNull TextView txtBookingDate,
      @NonNull TextView txtBookingTime) {
    this.rootView = rootView;
    this.btnBookingContinue = btnBookingContinue;
    this.edInputNote = edInputNote;
    this.etDateOfBirth = etDateOfBirth;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivCalendar = ivCalendar;
    this.ivDrodownBookingRelation = ivDrodownBookingRelation;
    this.ivDropdownMedicalCoverage = ivDropdownMedicalCoverage;
    this.ivDropdownVisitReason = ivDropdownVisitReason;
    this.layoutDoctorGeneralInfo = layoutDoctorGeneralInfo;
    this.lytBookingSomeone = lytBookingSomeone;
    this.radBookingPatient = radBookingPatient;
    this.radBookingPatientNew = radBookingPatientNew;
    this.radBookingPatientOld = radBookingPatientOld;
    this.radBookingSex = radBookingSex;
    this.radBookingSexFemale = radBookingSexFemale;
    this.radBookingSexMale = radBookingSexMale;
    this.radBookingWho = radBookingWho;
    this.radBookingWhoMe = radBookingWhoMe;
    this.radBookingWhoOther = radBookingWhoOther;
    this.scrollView = scrollView;
    this.spnBookingInsurance = spnBookingInsurance;
    this.spnBookingReason = spnBookingReason;
    this.spnBookingRelation = spnBookingRelation;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvBookingWho = tvBookingWho;
    this.tvGender = tvGender;
    this.tvHasTheCustomerSeen = tvHasTheCustomerSeen;
    this.tvMedicalCoverage = tvMedicalCoverage;
    this.tvMedicalCoverageNotes = tvMedicalCoverageNotes;
    this.tvRelationshipNotes = tvRelationshipNotes;
    this.tvTitle = tvTitle;
    this.tvVisitReason = tvVisitReason;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingTime = txtBookingTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no container layout params to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root take layout params from the parent without
    // being added. The addView below attaches it only on request and dereferences parent, so
    // attachToParent true needs a non-null parent. Because the add happens before bind, a missing
    // view still leaves the root attached when bind throws.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView with every id below among its descendants. Otherwise bind throws
   * instead of returning.
   */
  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run top to bottom and the first null breaks out. With two views missing, the message
    // names only the one checked earlier, for example ed_input_note rather than tvTitle.
    missingId: {
      id = R.id.btn_booking_continue;
      Button btnBookingContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingContinue == null) {
        break missingId;
      }

      id = R.id.ed_input_note;
      EditText edInputNote = ViewBindings.findChildViewById(rootView, id);
      if (edInputNote == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase. Each R.id constant follows the layout's spelling
      // exactly, while the field name is camelCase either way.
      id = R.id.etDateOfBirth;
      TextInputEditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivDrodownBookingRelation;
      ImageView ivDrodownBookingRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivDrodownBookingRelation == null) {
        break missingId;
      }

      id = R.id.ivDropdownMedicalCoverage;
      ImageView ivDropdownMedicalCoverage = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdownMedicalCoverage == null) {
        break missingId;
      }

      id = R.id.ivDropdownVisitReason;
      ImageView ivDropdownVisitReason = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdownVisitReason == null) {
        break missingId;
      }

      id = R.id.layout_doctor_general_info;
      // The included layout is fetched as a plain View. DoctorGeneralInfoBinding.bind converts it
      // only after the null check, and anything that call throws is not caught here and leaves
      // bind at once.
      View layoutDoctorGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorGeneralInfo == null) {
        break missingId;
      }
      DoctorGeneralInfoBinding binding_layoutDoctorGeneralInfo = DoctorGeneralInfoBinding.bind(layoutDoctorGeneralInfo);

      id = R.id.lyt_booking_someone;
      ConstraintLayout lytBookingSomeone = ViewBindings.findChildViewById(rootView, id);
      if (lytBookingSomeone == null) {
        break missingId;
      }

      // Each RadioGroup and each RadioButton is found separately under rootView. bind checks only
      // that every id exists somewhere in the tree, not that a button sits inside a given group.
      id = R.id.rad_booking_patient;
      RadioGroup radBookingPatient = ViewBindings.findChildViewById(rootView, id);
      if (radBookingPatient == null) {
        break missingId;
      }

      id = R.id.rad_booking_patient_new;
      RadioButton radBookingPatientNew = ViewBindings.findChildViewById(rootView, id);
      if (radBookingPatientNew == null) {
        break missingId;
      }

      id = R.id.rad_booking_patient_old;
      RadioButton radBookingPatientOld = ViewBindings.findChildViewById(rootView, id);
      if (radBookingPatientOld == null) {
        break missingId;
      }

      id = R.id.rad_booking_sex;
      RadioGroup radBookingSex = ViewBindings.findChildViewById(rootView, id);
      if (radBookingSex == null) {
        break missingId;
      }

      id = R.id.rad_booking_sex_female;
      RadioButton radBookingSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (radBookingSexFemale == null) {
        break missingId;
      }

      id = R.id.rad_booking_sex_male;
      RadioButton radBookingSexMale = ViewBindings.findChildViewById(rootView, id);
      if (radBookingSexMale == null) {
        break missingId;
      }

      id = R.id.rad_booking_who;
      RadioGroup radBookingWho = ViewBindings.findChildViewById(rootView, id);
      if (radBookingWho == null) {
        break missingId;
      }

      id = R.id.rad_booking_who_me;
      RadioButton radBookingWhoMe = ViewBindings.findChildViewById(rootView, id);
      if (radBookingWhoMe == null) {
        break missingId;
      }

      id = R.id.rad_booking_who_other;
      RadioButton radBookingWhoOther = ViewBindings.findChildViewById(rootView, id);
      if (radBookingWhoOther == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills scrollView. The cast runs after twenty
      // successful lookups. A root of another type that still holds those views therefore fails
      // here with ClassCastException instead of the missing-view message, and the sixteen lookups
      // below never run.
      ScrollView scrollView = (ScrollView) rootView;

      // id is reassigned before each later lookup, so a view missing from here on is still
      // reported by its own id.
      id = R.id.spn_booking_insurance;
      Spinner spnBookingInsurance = ViewBindings.findChildViewById(rootView, id);
      if (spnBookingInsurance == null) {
        break missingId;
      }

      id = R.id.spn_booking_reason;
      Spinner spnBookingReason = ViewBindings.findChildViewById(rootView, id);
      if (spnBookingReason == null) {
        break missingId;
      }

      id = R.id.spn_booking_relation;
      Spinner spnBookingRelation = ViewBindings.findChildViewById(rootView, id);
      if (spnBookingRelation == null) {
        break missingId;
      }

      // Each TextInputLayout is looked up after its edit text. This order only decides which id
      // the error names when several are missing.
      id = R.id.tilDateOfBirth;
      TextInputLayout tilDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tvBookingWho;
      TextView tvBookingWho = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingWho == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHasTheCustomerSeen;
      TextView tvHasTheCustomerSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvHasTheCustomerSeen == null) {
        break missingId;
      }

      id = R.id.tvMedicalCoverage;
      TextView tvMedicalCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCoverage == null) {
        break missingId;
      }

      id = R.id.tvMedicalCoverageNotes;
      TextView tvMedicalCoverageNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCoverageNotes == null) {
        break missingId;
      }

      id = R.id.tvRelationshipNotes;
      TextView tvRelationshipNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipNotes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitReason;
      TextView tvVisitReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitReason == null) {
        break missingId;
      }

      id = R.id.txt_booking_date;
      TextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txt_booking_time;
      TextView txtBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingTime == null) {
        break missingId;
      }

      // The root is cast again for the root field, so both it and scrollView refer to the same
      // ScrollView. This is the only place an instance is created.
      return new FragmentBookingBinding((ScrollView) rootView, btnBookingContinue, edInputNote,
          etDateOfBirth, etFirstName, etLastName, ivCalendar, ivDrodownBookingRelation,
          ivDropdownMedicalCoverage, ivDropdownVisitReason, binding_layoutDoctorGeneralInfo,
          lytBookingSomeone, radBookingPatient, radBookingPatientNew, radBookingPatientOld,
          radBookingSex, radBookingSexFemale, radBookingSexMale, radBookingWho, radBookingWhoMe,
          radBookingWhoOther, scrollView, spnBookingInsurance, spnBookingReason, spnBookingRelation,
          tilDateOfBirth, tilFirstName, tilLastName, tvBookingWho, tvGender, tvHasTheCustomerSeen,
          tvMedicalCoverage, tvMedicalCoverageNotes, tvRelationshipNotes, tvTitle, tvVisitReason,
          txtBookingDate, txtBookingTime);
    }
    // id still holds the id whose lookup failed. If only txt_booking_time were absent, the message
    // would read Missing required view with ID: followed by the package name and
    // :id/txt_booking_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
