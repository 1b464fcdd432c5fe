/*
 * Holds a direct reference to each view of the booking form layout, so callers can reach its
 * inputs without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or calls bind on a view tree it already has. bind looks
 * up each required id under the root in a fixed order and wraps the included doctor-info subtree
 * in its own DoctorGeneralInfoBinding. Only then does it hand everything to the private
 * constructor, so an instance exists only once each lookup has succeeded. If a lookup returns
 * null, no instance is made and a NullPointerException names that id. The object keeps no state
 * beyond these final references, which are set once in the constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot, while typed code
 * reads the public final fields directly.
 */
public final class FragmentBookingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as the public scrollView field,
   * because bind fills both by casting its rootView argument.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBookingContinue;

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
   * Unlike the other fields, this is not a View but the DoctorGeneralInfoBinding built from the
   * included subtree with id layout_doctor_general_info. Reach that subtree's views through this
   * object.
   */
  @NonNull
  public final DoctorGeneralInfoBinding layoutDoctorGeneralInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout lytBookingSomeone;

  /**
   * Each RadioGroup and each of its RadioButtons is bound as a separate field. The same pattern
   * repeats for radBookingSex and radBookingWho.
   */
  @NonNull
  public final RadioGroup radBookingPatient;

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

  /**
   * Not a child lookup: this is the root view itself, cast to ScrollView in bind. It is therefore
   * identical to what getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spnBookingInsurance;

  @NonNull
  public final Spinner spnBookingReason;

  @NonNull
  public final Spinner spnBookingRelation;

  /**
   * Each TextInputLayout wrapper and the TextInputEditText inside it are bound as two separate
   * fields, for example tilFirstName and etFirstName.
   */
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

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtBookingTime;

  /**
   * Private, so instances come only from bind. It stores the arguments as given without checking
   * them, and relies on bind having tested each lookup for null first.
   */
  private FragmentBookingBinding(@NonNull ScrollView rootView, @NonNull Button btnBookingContinue,
      @NonNull EditText edInputNote, @NonNull TextInputEditText etDateOfBirth,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivDrodownBookingRelation,
      @NonNull ImageView ivDropdownMedicalCoverage, @NonNull ImageView ivDropdownVisitReason,
      @NonNull DoctorGeneralInfoBinding layoutDoctorGeneralInfo, @NonNull LinearLayout llContent,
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
    this.llContent = llContent;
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
    // Returns the root with the narrower ScrollView type rather than plain View, as the covariant
    // override allows.
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent is only used to build layout params. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    // Attaching happens by hand here instead of inside inflate, so that the view handed to bind is
    // the inflated layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added. If a required view is absent, the exception is thrown
    // while the root is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView. Otherwise the cast below throws a ClassCastException, but only
   * after every lookup from btn_booking_continue through rad_booking_who_other has succeeded.
   */
  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it. Falling
    // through to the return means no lookup failed. Because lookups run in this fixed order, only
    // the first absent id is reported. For example, if both ivCalendar and tvTitle are missing, id
    // still holds R.id.ivCalendar when the break happens, and tvTitle is never looked up.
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
      // The included layout is looked up as a plain View, then handed to
      // DoctorGeneralInfoBinding.bind right away. Any exception from that nested bind leaves this
      // method before ll_content and the later ids are looked up.
      View layoutDoctorGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorGeneralInfo == null) {
        break missingId;
      }
      DoctorGeneralInfoBinding binding_layoutDoctorGeneralInfo = DoctorGeneralInfoBinding.bind(layoutDoctorGeneralInfo);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lyt_booking_someone;
      ConstraintLayout lytBookingSomeone = ViewBindings.findChildViewById(rootView, id);
      if (lytBookingSomeone == null) {
        break missingId;
      }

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

      // This entry has no id lookup and does not update id, because the root itself fills this
      // role. An incompatible root fails here with a ClassCastException rather than through the
      // missing-id path.
      ScrollView scrollView = (ScrollView) rootView;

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

      // The root is cast again for the constructor's rootView parameter, so rootView and
      // scrollView end up referring to the same object.
      return new FragmentBookingBinding((ScrollView) rootView, btnBookingContinue, edInputNote,
          etDateOfBirth, etFirstName, etLastName, ivCalendar, ivDrodownBookingRelation,
          ivDropdownMedicalCoverage, ivDropdownVisitReason, binding_layoutDoctorGeneralInfo,
          llContent, lytBookingSomeone, radBookingPatient, radBookingPatientNew,
          radBookingPatientOld, radBookingSex, radBookingSexFemale, radBookingSexMale,
          radBookingWho, radBookingWhoMe, radBookingWhoOther, scrollView, spnBookingInsurance,
          spnBookingReason, spnBookingRelation, tilDateOfBirth, tilFirstName, tilLastName,
          tvBookingWho, tvGender, tvHasTheCustomerSeen, tvMedicalCoverage, tvMedicalCoverageNotes,
          tvRelationshipNotes, tvTitle, tvVisitReason, txtBookingDate, txtBookingTime);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName
    // returns the package:type/entry form. A missing tvTitle, for instance, gives a message ending
    // in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it. A layout that lacks a required id fails on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
