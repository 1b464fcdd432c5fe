/*
 * The fragment collects who an appointment is for (self or someone else), their name, date of
 * birth and gender, whether they have seen the doctor before, the medical coverage, the
 * relationship and the visit reason, and writes them into the presenter's BookingOptions and
 * Visitor. onViewCreated reads the doctor, slot and flags from the host activity's intent, presets
 * them on the options and calls onScreenStart. The refreshBookingInfo view callback then fills the
 * insurance and relation spinners and restores saved answers. Radio and spinner callbacks write
 * into the options; mPreselected and mFirstShow mark programmatic selections so they skip the
 * relation check. checkSelectedRelation, keyed by mCheckFrom, may show a confirm dialog whose OK
 * and cancel handlers branch on the same mCheckFrom.
 */
package com.lantedor.bookdoc.oldArch.booking;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Scroller;
import android.widget.Spinner;
import android.widget.TextView;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.adapters.ChatSpinnerAdapter;
import com.lantedor.bookdoc.newArch.models.SpinnerItem;
import com.lantedor.bookdoc.newArch.utils.TextInputLayoutExtKt;
import com.lantedor.bookdoc.oldArch.booking.confirm.BookingConfirmActivity;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile;
import com.lantedor.bookdoc.oldArch.common.model.Insurance;
import com.lantedor.bookdoc.oldArch.common.model.Reason;
import com.lantedor.bookdoc.oldArch.common.model.Relation;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.model.Visitor;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX;
import com.lantedor.bookdoc.oldArch.common.utils.DialogListener;
import com.lantedor.bookdoc.oldArch.common.utils.SlotUtils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.facebooklogin.FacebookLoginFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

/**
 * One instance is the listener for all three radio groups, the three spinners and the continue
 * button, and each callback dispatches on the view id.
 */
public class BookingFragment extends FacebookLoginFragment
    implements BookingView, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
    View.OnClickListener {

  /**
   * Overview:<br/>
   * This screen collected booking info from end-user including insurance details, relationship...<br/>
   */

  private static final String TAG = BookingFragment.class.getSimpleName();

  /**
   * Keys for extra data
   */
  public static final String EXTRA_DOCTOR_ID = "com.lantedor.bookdoc.activity.booking.id";
  /**
   * Read back as a Serializable Doctor from the host intent, and reused as the key for the doctor
   * in the confirm intent.
   */
  public static final String EXTRA_DOCTOR = "com.lantedor.bookdoc.activity.booking.doctor";
  public static final String EXTRA_DOCTOR_NAME = "com.lantedor.bookdoc.activity.booking.name";
  public static final String EXTRA_DOCTOR_PHOTO = "com.lantedor.bookdoc.activity.booking.photo";
  public static final String EXTRA_LOCATION = "com.lantedor.bookdoc.activity.booking.location";
  public static final String EXTRA_SLOT = "com.lantedor.bookdoc.activity.booking.slot";
  public static final String EXTRA_SPECIAL_PANEL =
      "com.lantedor.bookdoc.activity.booking.specialPanel";
  public static final String EXTRA_APPOINTMENT_ID =
      "com.lantedor.bookdoc.activity.booking.appointment.id";
  public static final String EXTRA_IS_HOME_NURSING_CASE =
      "com.lantedor.bookdoc.activity.booking.confirm.home.nusing.case";

  /**
   * navigateToConfirm puts the doctor's location under this key.
   */
  public static final String EXTRA_SPECIAL_PANELSHIP =
      "com.lantedor.bookdoc.activity.booking.confirm.location";

  public static final String EXTRA_FAVOURITE =
      "com.lantedor.bookdoc.activity.booking.fireFavouriteClickedEvent";

  private RadioGroup mGrpWho;
  private TextInputLayout mTilFirstName;
  private TextInputLayout mTilLastName;
  private TextInputLayout mTilDob;
  private EditText mTxtFirstName;
  private EditText mTxtLastName;

  private RadioButton mRadioMe;
  private RadioButton mRadioOther;

  private RadioButton mRadioPatientNew;
  private RadioButton mRadioPatientOld;
  private RadioGroup mGrpPatient;

  private RadioButton mRadioBookingMale;
  private RadioButton mRadioBookingFemale;
  private RadioGroup mGrpGender;

  private EditText mTxtNote;

  private EditText mEtDateOfBirth;

  private ChatSpinnerAdapter mInsuranceAdapter;
  private RelationSpinnerAdapter mRelationAdapter;
  private ReasonSpinnerAdapter mReasonAdapter;

  private BookingPresenter mPresenter;
  private Spinner mSpnInsurance;
  private Spinner mSpnRelation;
  private Spinner mSpnReason;
  private ViewGroup mLytSomeone;

  private String mSpecialties;
  /**
   * Stays true until the relation spinner's first selection callback, so the initial automatic
   * selection only syncs the relation. It is set to true again after a confirmed switch to
   * "other".
   */
  private boolean mFirstShow = true;
  private Doctor mDoctor;
  private Dialog mDlgRelation;
  /**
   * Id of the control that last ran checkSelectedRelation; onRelationOKed and onRelationCancelled
   * branch on it to finish or undo that control's change.
   */
  private int mCheckFrom;
  private boolean mIsHomeNursingCase = false;

  /**
   * Set just before a programmatic setSelection so the next insurance or relation callback treats
   * it as a restore and skips the relation check; those two branches clear it.
   */
  private boolean mPreselected;

  /**
   * Stays null until a date is picked or restored; onClick copies the date into the options only
   * when it is non-null.
   */
  private LocalDate mSelectedDob = null;

  /**
   * Doctor-profile insurances; onInsuranceSelected searches it to turn the selected id into a
   * name.
   */
  private ArrayList<Insurance> insurances = new ArrayList<>();

  /**
   * The same list object is handed to mReasonAdapter, so refreshReasons changes it in place and
   * then notifies the adapter.
   */
  private List<Reason> mReasons;

  public BookingFragment() {
    // Created in the constructor, so getOptions and getVisitor are usable before any view exists.
    mPresenter = new BookingPresenterImpl(this);
    mReasons = new ArrayList<>();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {

    mView = inflater.inflate(R.layout.fragment_booking, container, false);

    mSpnInsurance = (Spinner) mView.findViewById(R.id.spn_booking_insurance);
    mLytSomeone = (ViewGroup) mView.findViewById(R.id.lyt_booking_someone);
    mTilDob = (TextInputLayout) mView.findViewById(R.id.tilDateOfBirth);
    mTilFirstName = (TextInputLayout) mView.findViewById(R.id.tilFirstName);
    mTxtFirstName = (EditText) mView.findViewById(R.id.etFirstName);
    mTilLastName = mView.findViewById(R.id.tilLastName);
    mTxtLastName = mView.findViewById(R.id.etLastName);
    mTxtNote = mView.findViewById(R.id.ed_input_note);
    // A scroller plus the vertical scrollbar let a long note scroll inside the field.
    mTxtNote.setScroller(new Scroller(getActivity()));
    mTxtNote.setVerticalScrollBarEnabled(true);
    mEtDateOfBirth = mView.findViewById(R.id.etDateOfBirth);
    // Clicking the date-of-birth field opens the date picker.
    mEtDateOfBirth.setOnClickListener((view) -> {
      showDatePicker();
    });
    mSpnReason = (Spinner) mView.findViewById(R.id.spn_booking_reason);
    // The reason and relation spinners get their listener here; the insurance spinner gets it in
    // refreshBookingInfo, after its adapter exists.
    mSpnReason.setOnItemSelectedListener(this);

    mSpnRelation = (Spinner) mView.findViewById(R.id.spn_booking_relation);
    mSpnRelation.setOnItemSelectedListener(this);

    mGrpWho = (RadioGroup) mView.findViewById(R.id.rad_booking_who);
    mGrpWho.setOnCheckedChangeListener(this);

    mGrpPatient = (RadioGroup) mView.findViewById(R.id.rad_booking_patient);
    mGrpPatient.setOnCheckedChangeListener(this);

    mGrpGender = (RadioGroup) mView.findViewById(R.id.rad_booking_sex);
    mGrpGender.setOnCheckedChangeListener(this);
    Button btnBookingContinue = (Button) mView.findViewById(R.id.btn_booking_continue);
    btnBookingContinue.setOnClickListener(this);

    // Init color
    ColorStateList cl = new ColorStateList(
        new int[][] {
            new int[] {-android.R.attr.state_checked},
            new int[] {android.R.attr.state_checked}
        },
        new int[] {
            Color.parseColor("#A9A9A9"),
            Color.parseColor("#FF725E")
        }
    );
    mRadioMe = (RadioButton) mView.findViewById(R.id.rad_booking_who_me);
    mRadioMe.setButtonTintList(cl);
    mRadioOther = (RadioButton) mView.findViewById(R.id.rad_booking_who_other);
    mRadioOther.setButtonTintList(cl);
    mRadioPatientNew = (RadioButton) mView.findViewById(R.id.rad_booking_patient_new);
    mRadioPatientNew.setButtonTintList(cl);
    mRadioPatientOld = (RadioButton) mView.findViewById(R.id.rad_booking_patient_old);
    mRadioPatientOld.setButtonTintList(cl);
    mRadioBookingMale = (RadioButton) mView.findViewById(R.id.rad_booking_sex_male);
    mRadioBookingMale.setButtonTintList(cl);
    mRadioBookingFemale = (RadioButton) mView.findViewById(R.id.rad_booking_sex_female);
    mRadioBookingFemale.setButtonTintList(cl);


    // Kotlin function parameters need a Unit return when called from Java, so each callback
    // returns Unit.INSTANCE.
    TextInputLayoutExtKt.handleHintPosition(
        mTilFirstName,
        false,
        (isValid) -> {
          return Unit.INSTANCE;
        },
        (hasError) -> {
          return Unit.INSTANCE;
        }
    );

    TextInputLayoutExtKt.handleHintPosition(
        mTilLastName,
        false,
        (isValid) -> {
          return Unit.INSTANCE;
        },
        (hasError) -> {
          return Unit.INSTANCE;
        }
    );

    TextInputLayoutExtKt.handleHintPosition(
        mTilDob,
        false,
        (isValid) -> {
          return Unit.INSTANCE;
        },
        (hasError) -> {
          return Unit.INSTANCE;
        }
    );


    return mView;
  }

  /**
   * The picker opens on mSelectedDob, or on the same day 25 years back when none is set.
   */
  private void showDatePicker() {
    final LocalDate now = LocalDate.now();

    LocalDate selected = mSelectedDob;
    if (selected == null) {
      selected = now.minusYears(25);
    }
    DatePickerDialog dialog = new DatePickerDialog(
        requireContext(),
        R.style.AppTheme_DatePicker,
        (view, year, month, dayOfMonth) -> {

          // DatePicker months are 0-based and LocalDate months are 1-based, so picker month 0
          // becomes month 1; the opening month subtracts 1 the other way.
          mSelectedDob = LocalDate.of(year, month + 1, dayOfMonth);
          DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd MMM yyyy");
          String text = dtf.format(mSelectedDob);
          mEtDateOfBirth.setText(text);

        },
        selected.getYear(),
        selected.getMonthValue() - 1,
        selected.getDayOfMonth()
    );

    // Capping the picker at the current instant blocks future birth dates.
    final long now_in_millis = ZonedDateTime.now()
        .toInstant()
        .toEpochMilli();

    dialog.getDatePicker()
        .setMaxDate(now_in_millis);
    dialog.show();
  }

  /**
   * The radio labels are set again on each resume. The doctor header is redrawn only when
   * mDoctor.updateFavorite returns true against the stored favourite doctors.
   */
  @Override public void onResume() {
    super.onResume();
    mRadioMe.setText(R.string.txt_booking_who_me);
    mRadioOther.setText(R.string.txt_booking_who_other);
    mRadioPatientNew.setText(R.string.txt_booking_patient_new);
    mRadioPatientOld.setText(R.string.txt_booking_patient_old);
    mRadioBookingMale.setText(R.string.txt_sex_male);
    mRadioBookingFemale.setText(R.string.txt_sex_female);

    if (mDoctor != null && mDoctor.updateFavorite(BookDocApp.sUserManager.loadFavoriteDoctors())) {
      showGeneralDoctor(mView, mDoctor, false);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // When finished() reports true, nothing is set up.
    if (finished()) return;

    createProgressBar();

    // The adapter reads the shared mReasons list, with "Select reason" as its hint text.
    mReasonAdapter = new ReasonSpinnerAdapter(
        mActivity,
        0,
        mReasons,
        "Select reason"
    );
    mSpnReason.setAdapter(mReasonAdapter);

    if (finished()) return;

    // Values come from the host activity's intent extras, not from fragment arguments.
    Bundle args = mActivity.getIntent()
        .getExtras();
    if (args != null) {
      // Missing ids default to 0; appointmentId is passed to onScreenStart as is.
      int doctorId = args.getInt(EXTRA_DOCTOR_ID, 0);

      int appointmentId = args.getInt(EXTRA_APPOINTMENT_ID, 0);
      mDoctor = (Doctor) mActivity.getIntent()
          .getSerializableExtra(EXTRA_DOCTOR);
      showGeneralDoctor(mView, mDoctor, false);
      // The slot extra must be present, because its start is formatted at once for the date and
      // time labels.
      Slot slot = (Slot) args.getSerializable(EXTRA_SLOT);
      ((TextView) mView.findViewById(R.id.txt_booking_date)).setText(SlotUtils.formatBookingSlotDate(
          slot.getStart()));
      ((TextView) mView.findViewById(R.id.txt_booking_time)).setText(SlotUtils.formatBookingSlotTime(
          slot.getStart()));

      // Preset doctorId, locationId and slot of appointment.
      mPresenter.getOptions()
          .setDoctorId(doctorId);
      mPresenter.getOptions()
          .setLocationId(mDoctor.getLocation()
              .getId());
      mPresenter.getOptions()
          .setSlot(slot);

      mPresenter.onScreenStart(appointmentId);

      // This only informs the user; it has a single OK button and no listener.
      if (mDoctor.getIsSpecialPanelship()) {
        ViewUtils.showPrompt(mActivity,
            R.string.alert_special_panelship_title,
            R.string.alert_special_panelship,
            0,
            R.string.btn_ok,
            null
        );
      }

      // The flag goes into the field for the confirm intent and into the options for the
      // presenter.
      boolean isHomeNursingCases = args.getBoolean(EXTRA_IS_HOME_NURSING_CASE);
      if (isHomeNursingCases) {
        mIsHomeNursingCase = true;
        mPresenter.getOptions().setIsHomeNursingCase(true);
      }

      ImageView favorite = (ImageView) mView.findViewById(R.id.ivFavourite);
      favorite.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The icon is chosen from the state before the toggle: a current favourite shows the
          // unfilled icon. The presenter then records the change.
          favorite.setImageResource(mDoctor.isFavorite() ?
              R.drawable.ic_sb_favourite_unflled :
              R.drawable.ic_sb_favorite_filled);
          mPresenter.favourite(mDoctor);
        }
      });

      mView.findViewById(R.id.vShare)
          .setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
              // The share link is built from the doctor id and location id as a path segment and a
              // query parameter.
              String doctorId = String.valueOf(mDoctor.getId());
              String locationId = String.valueOf(mDoctor.getLocation().getId());
              String link =
                  "https://deeplink.clinic-app.example/search-book/doctor/" + doctorId + "?location_id=" + locationId;

              ViewUtils.shareSearchBookDoctor(
                  requireActivity(),
                  mDoctor.getName(),
                  link
              );
            }
          });
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The ids are unique across the three groups, so a single switch serves who, patient and
    // gender.
    switch (checkedId) {
      case R.id.rad_booking_who_me:
        hideError();
        hideSoftInput();
        onVisitorChanged(true);
        break;
      case R.id.rad_booking_who_other:
        // When every relation is disabled, switching to "other" must pass checkSelectedRelation.
        // If it fails, the dialog is shown and the switch waits for onRelationOKed, or cancel
        // rechecks "me".
        if (mRelationAdapter != null && mRelationAdapter.isAllDisabled()) {
          mCheckFrom = R.id.rad_booking_who_other;
          if (checkSelectedRelation()) {
            mFirstShow = true; // disable popup check.
            onVisitorChanged(false);
          }
        } else {
          // With relations available, the switch happens at once and the relation is synced
          // through updateRelation.
          onVisitorChanged(false);
          updateRelation();
        }
        break;
      case R.id.rad_booking_patient_new:
        mPresenter.getOptions()
            .setSeenDoctor(false);
        break;
      case R.id.rad_booking_patient_old:
        mPresenter.getOptions()
            .setSeenDoctor(true);
        break;
      case R.id.rad_booking_sex_male:
        // Gender is stored as the literal strings "male" and "female".
        mPresenter.getVisitor()
            .setSex("male");
        break;
      case R.id.rad_booking_sex_female:
        mPresenter.getVisitor()
            .setSex("female");
        break;
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    switch (parent.getId()) {
      case R.id.spn_booking_insurance:
        // A programmatic insurance selection is applied directly. A user selection is applied only
        // when the check passes; otherwise cancelling the dialog restores the previous insurance.
        if (mPreselected) {
          onInsuranceSelected(id);
        } else {
          mCheckFrom = R.id.spn_booking_insurance;
          if (checkSelectedRelation()) {
            onInsuranceSelected(id);
          }
        }
        mPreselected = false;
        break;
      case R.id.spn_booking_relation:
        // Restores and the first automatic callback go through updateRelation, which may snap back
        // to the stored relation. User picks must pass the check first.
        if (mPreselected || mFirstShow) {
          updateRelation();
        } else {
          mCheckFrom = R.id.spn_booking_relation;
          if (checkSelectedRelation()) {
            onRelationSelected();
          }
        }
        mFirstShow = false;
        mPreselected = false;
        break;
      case R.id.spn_booking_reason:
        // The position indexes mReasons directly, because the adapter shares that list; when no
        // reasons exist, position 0 is the blank placeholder Reason.
        mPresenter.getOptions()
            .setReason(mReasons.get(position)
                .getName());
        break;
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_booking_continue:
        mCheckFrom = R.id.btn_booking_continue;
        // A failed check leaves the dialog on screen and skips validation.
        if (!checkSelectedRelation()) return;

        final BookingOptions options = mPresenter.getOptions();
        final Visitor visitor = mPresenter.getVisitor();

        // Name and birth date are read from the form only when booking for someone else; for self
        // they stay as the presenter holds them.
        if (!options.isMe()) {
          if (mSelectedDob != null) {
            // Parts are stored as unpadded strings, so day 5 becomes "5" and the month is 1-based,
            // before the visitor gets options.getDateOfBirth.
            options.setDay(String.valueOf(mSelectedDob.getDayOfMonth()));
            options.setMonth(String.valueOf(mSelectedDob.getMonthValue()));
            options.setYear(String.valueOf(mSelectedDob.getYear()));
            visitor.setDateOfBirth(
                options.getDateOfBirth()
            );
          }

          visitor.setFirstName(mTxtFirstName.getText()
              .toString());
          visitor.setLastName(mTxtLastName.getText()
              .toString());
        }
        // The presenter decides between the error callbacks and navigateToConfirm.
        mPresenter.validateOptions();
        break;
    }
  }

  @Override
  public void refreshBookingInfo(List<Insurance> listInsurance) {

    if (finished()) return;
    // The profile, options and visitor come from the presenter, which must hold a loaded
    // DoctorProfile by this point.
    final DoctorProfile profile = mPresenter.getDoctor();
    final BookingOptions options = mPresenter.getOptions();
    final Visitor visitor = mPresenter.getVisitor();

    mDoctor.setEmployers(profile.getEmployers());
    mSpecialties = profile.getSpecialtyNames();

    // Profile insurances are appended to the shared field, and onInsuranceSelected later looks
    // names up there.
    insurances.addAll(Arrays.asList(profile.getInsurances()));

    List<Insurance> _insurances = new ArrayList<>();
    List<SpinnerItem> _insuranceSpinnerItems = new ArrayList<>();
    // A profile insurance is left out of the spinner when listInsurance holds the same name
    // ignoring case; for example "abc" is dropped when the list has "ABC".
    for (Insurance insurance : insurances) {
      if (doNotContain(insurance, listInsurance)) {
        _insurances.add(insurance);
        _insuranceSpinnerItems.add(
            new SpinnerItem(insurance.getName(), insurance.getId())
        );
      }
    }

    // The adapter has the hint "Select medical coverage". The listener is attached only after the
    // adapter is set, so no callback runs against a spinner that has no adapter.
    mInsuranceAdapter = new ChatSpinnerAdapter(
        requireContext(),
        _insuranceSpinnerItems.toArray(new SpinnerItem[0]),
        "Select medical coverage"
    );
    mSpnInsurance.setAdapter(mInsuranceAdapter);
    mSpnInsurance.setOnItemSelectedListener(this);

    mRelationAdapter = new RelationSpinnerAdapter(
        mActivity,
        0,
        mPresenter.getRelations(),
        "What's your relationship?"
    );
    mSpnRelation.setAdapter(mRelationAdapter);


    // Saved details for someone else are restored into the form, and the parsed date seeds
    // mSelectedDob.
    if (!options.isMe()) {
      mTxtFirstName.setText(visitor.getFirstName());
      mTxtLastName.setText(visitor.getLastName());

      // Stored month is 1-based, Calendar months are 0-based
      Calendar cal = Calendar.getInstance();
      // Integer.parseInt throws NumberFormatException for non-numeric parts; a stored month "3"
      // becomes Calendar month 2.
      cal.set(
          Integer.parseInt(options.getYear()),
          Integer.parseInt(options.getMonth()) - 1,
          Integer.parseInt(options.getDay())
      );

      final String string_date = DateTimeUtilsX.Companion.formatDateIntoString(cal.getTime(), "dd MMM yyyy");
      mEtDateOfBirth.setText(string_date);
      // The Calendar instant is converted back through the system zone, so the picker reopens on
      // the restored day.
      mSelectedDob = cal.getTime().toInstant()
          .atZone(ZoneId.systemDefault())
          .toLocalDate();
      mGrpGender.check(
          visitor.isFemale()
          ? R.id.rad_booking_sex_female
          : R.id.rad_booking_sex_male
      );
      hideSoftInput();
    }

    // Both preselect calls raise mPreselected before their selections. Checking mGrpWho afterwards
    // fires onCheckedChanged, which shows or hides the someone-else section.
    preselectedInsurance();
    preselectedRelation();
    mGrpWho.check(options.isMe()
        ? R.id.rad_booking_who_me
        : R.id.rad_booking_who_other);
    mGrpPatient.check(options.hasSeenDoctor()
        ? R.id.rad_booking_patient_old
        : R.id.rad_booking_patient_new);
  }

  /**
   * Returns true when no entry matches by case-insensitive name, and also when the list is empty.
   */
  private boolean doNotContain(Insurance insurance, List<Insurance> list) {
    for (Insurance _insurance : list) {
      if (_insurance.getName()
          .equalsIgnoreCase(insurance.getName()))
        return false;
    }

    return true;
  }

  @Override public void showAddressError(int errorId) {
  }

  @Override public void showFirstNameError(int errorId) {
    // Shows a fixed alert text.
    ViewUtils.showAlert(requireContext(), "please input valid first name");
  }

  @Override public void showLastNameError(int errorId) {
    ViewUtils.showAlert(requireContext(), "please input valid last name");
  }

  @Override
  public void showAgeError() {
    // Passes the age message with all three date parts marked invalid; showDateOfBirthError shows
    // a single fixed alert.
    showDateOfBirthError(
        R.string.err_booking_age,
        true,
        true,
        true
    );
  }

  @Override
  public void showDateOfBirthError(
      int errorId,
      boolean yearInvalid,
      boolean monthInvalid,
      boolean dayInvalid
  ) {
    ViewUtils.showAlert(requireContext(), "Please input valid date of birth");
  }

  @Override public void hideError() {
  }

  @Override public void navigateToConfirm() {
    if (finished()) {
      return;
    }

    // The extras carry the options, doctor, specialties, doctor id, name and photo, location,
    // home-nursing flag, favourite state, the note text and the special-panel flag.
    final Intent intent = new Intent(mActivity, BookingConfirmActivity.class);
    intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.options",
        mPresenter.getOptions());
    intent.putExtra(EXTRA_DOCTOR, mDoctor);
    intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.specialties", mSpecialties);
    intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.id", mDoctor.getId());
    intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.name", mDoctor.getNameWithTitle());
    intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.photo", mDoctor.getPhotoUrl());
    intent.putExtra(EXTRA_SPECIAL_PANELSHIP, mDoctor.getLocation());
    intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.isHomeNursingCase", mIsHomeNursingCase);
    intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.fireFavouriteClickedEvent", mDoctor.isFavorite());
    intent.putExtra("com.lantedor.bookdoc.activity.booking.notes", mTxtNote.getText()
        .toString());
    intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.specialPanel", mDoctor.isSpecialPanel());
    startActivity(intent);
  }

  private void refreshReasons(Reason[] codes) {
    // The list is cleared and refilled in place, because the adapter holds the same reference.
    mReasons.clear();

    if (codes != null) {
      mReasons.addAll(Arrays.asList(codes));
    }

    boolean reasonsAvail = (mReasons.size() != 0);
    // With no reasons, one default Reason keeps the spinner non-empty, and the spinner is
    // disabled.
    if (!reasonsAvail) {
      mReasons.add(new Reason());
    }

    // Notify data to adapter
    mReasonAdapter.notifyDataSetChanged();
    mSpnReason.setEnabled(reasonsAvail);

    int pos = mReasonAdapter.getPosition(mPresenter.getOptions()
        .getReason());

    // When the saved reason is not in the adapter (-1), the insurance selection is re-applied from
    // the stored insurance id. Otherwise the reason is selected under mPreselected.
    if (pos == -1) {
      mSpnInsurance.setSelection(mInsuranceAdapter.getPositionById(mPresenter.getOptions()
          .getInsuranceId()));
    } else {
      mPreselected = true;
      mSpnReason.setSelection(pos);
    }
  }

  private void preselectedInsurance() {
    // The flag is raised before setSelection, so the resulting insurance callback applies the id
    // without a relation check.
    mPreselected = true;
    int pos = mInsuranceAdapter.getPositionById(mPresenter.getOptions()
        .getInsuranceId());
    mSpnInsurance.setSelection(pos);
  }


  private void preselectedRelation() {
    // Selects the visitor's stored relationship by name under the preselect flag.
    mPreselected = true;
    int pos = mRelationAdapter.getPosition(mPresenter.getVisitor()
        .getRelationShip());
    mSpnRelation.setSelection(pos);
  }

  private void updateRelation() {
    // With employer payment and a disabled current relation, the spinner snaps back to the stored
    // relationship; in every other case the current item is saved to the visitor.
    if (mPresenter.getOptions()
        .getPayByEmployer() && !isRelationEnabled()) {
      preselectedRelation();
    } else {
      onRelationSelected();
    }
  }

  private boolean isRelationEnabled() {
    final Relation item = (Relation) mSpnRelation.getSelectedItem();
    // False when nothing is selected.
    return item != null && item.isEnabled();
  }

  private boolean checkSelectedRelation() {
    boolean check = true;

    // -1 is treated as no insurance chosen.
    long id = mSpnInsurance.getSelectedItemId();
    // The dialog is needed only when the booking is, or is becoming, for someone else, the
    // insurance id is -1 and the selected relation is disabled.
    if ((mCheckFrom == R.id.rad_booking_who_other || !mPresenter.getOptions()
        .isMe()) && id == -1 && !isRelationEnabled()) {
      // The dialog is built once, with the disabled relations filled into its message, and shown
      // again on later failures.
      if (mDlgRelation != null) {
        mDlgRelation.show();
      } else {
        mDlgRelation = ViewUtils.showCorporatePrompt(
            mActivity,
            null,
            String.format(
                getString(R.string.txt_booking_relation_confirm),
                mRelationAdapter.getDisabledRelations()
            ),
            null,
            R.string.btn_ok,
            R.string.btn_cancel,
            new DialogListener() {
              @Override
              public void onPositiveButtonClick() {
                onRelationOKed();
              }

              @Override
              public void onNegativeButtonClick() {
                onRelationCancelled();
              }
            },
            null
        );
      }
      check = false;
    }
    return check;
  }

  /**
   * OK selects the insurance with id 0 under mPreselected, then finishes the action that triggered
   * the check.
   */
  private void onRelationOKed() {

    mPreselected = true;
    mSpnInsurance.setSelection(mInsuranceAdapter.getPositionById(0));

    switch (mCheckFrom) {
      case R.id.rad_booking_who_other:
        onVisitorChanged(false);
        updateRelation();
        break;
      case R.id.spn_booking_relation:
        Relation relation = (Relation) mSpnRelation.getSelectedItem();
        mPresenter.getVisitor()
            .setRelationShip(relation.getName());

        break;
    }
  }

  private void onRelationCancelled() {

    // Cancel undoes the triggering change: back to "me", or back to the stored insurance or
    // relationship.
    switch (mCheckFrom) {
      case R.id.rad_booking_who_other:
        mGrpWho.check(R.id.rad_booking_who_me);
        break;
      case R.id.spn_booking_insurance:
        preselectedInsurance();
        break;
      case R.id.spn_booking_relation:
        preselectedRelation();
        break;
    }
  }

  /**
   * Shows the someone-else section only for non-self bookings and records the choice in the
   * options.
   */
  private void onVisitorChanged(boolean isMe) {
    // Hide or show group of booking someone's information
    mLytSomeone.setVisibility(isMe
        ? View.GONE
        : View.VISIBLE);
    // Update option
    mPresenter.getOptions()
        .setIsMe(isMe);
  }

  private void onInsuranceSelected(long id) {
    // The spinner id is narrowed to int. The name is taken from the first insurance with a
    // matching id and is left unchanged when none matches.
    mPresenter.getOptions()
        .setInsuranceId((int) id);
    for (Insurance insurance : insurances) {
      if (insurance.getId() == id) {
        mPresenter.getOptions()
            .setInsuranceName(insurance.getName());
        break;
      }
    }
    // Update reasons of specified insurance
    refreshReasons(mPresenter.getReasons());
  }

  private void onRelationSelected() {

    if (mSpnRelation != null) {
      // Only a non-null selection overwrites the visitor's relationship.
      Relation relation = (Relation) mSpnRelation.getSelectedItem();
      if (relation != null) {
        mPresenter.getVisitor()
            .setRelationShip(relation.getName());
      }
    }
  }
}
