/*
 * Collects patient details for booking one appointment slot with a doctor and hands them to a
 * BookingPresenter. onViewCreated reads the doctor, slot and ids from the host activity's intent,
 * fills the presenter's options and calls onScreenStart. refreshBookingInfo, a BookingView
 * callback, fills the insurance and relation spinners and pre-fills the visitor's fields. Radio
 * groups and spinners write each choice into the presenter's options and visitor. The mPreselected
 * and mFirstShow flags mark selections made by code, so the relation check runs only on user
 * changes, and mCheckFrom records which control started a check so the dialog's buttons can apply
 * or revert it.
 */
package com.lantedor.oldArch.booking;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Scroller;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.databinding.FragmentBookingBinding;
import com.lantedor.newArch.features.adapters.ChatSpinnerAdapter;
import com.lantedor.newArch.features.finddoctor.list.DoctorPanel;
import com.lantedor.newArch.features.finddoctor.list.DoctorPanelAdapter;
import com.lantedor.newArch.models.SpinnerItem;
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator;
import com.lantedor.newArch.utils.TextInputLayoutExtKt;
import com.lantedor.oldArch.booking.confirm.BookingConfirmActivity;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.Reason;
import com.lantedor.oldArch.common.model.Relation;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.model.Visitor;
import com.lantedor.oldArch.common.utils.DateTimeUtilsX;
import com.lantedor.oldArch.common.utils.DialogListener;
import com.lantedor.oldArch.common.utils.SlotUtils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.facebooklogin.FacebookLoginFragment;

import java.util.stream.Collectors;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

public class BookingFragment extends FacebookLoginFragment implements BookingView, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, View.OnClickListener {

    private static final String TAG = "BookingFragment";
    /**
     * Intent extra keys; onViewCreated reads the doctor, doctor id, appointment id, slot and
     * home-nursing values from the host activity's intent.
     */
    public static final String EXTRA_DOCTOR = "com.lantedor.activity.booking.doctor";
    public static final String EXTRA_DOCTOR_ID = "com.lantedor.activity.booking.id";
    public static final String EXTRA_DOCTOR_NAME = "com.lantedor.activity.booking.name";
    public static final String EXTRA_DOCTOR_PHOTO = "com.lantedor.activity.booking.photo";
    public static final String EXTRA_LOCATION = "com.lantedor.activity.booking.location";
    public static final String EXTRA_FAVOURITE = "com.lantedor.activity.booking.fireFavouriteClickedEvent";
    public static final String EXTRA_APPOINTMENT_ID = "com.lantedor.activity.booking.appointment.id";
    public static final String EXTRA_SLOT = "com.lantedor.activity.booking.slot";
    public static final String EXTRA_SPECIAL_PANEL = "com.lantedor.activity.booking.specialPanel";
    public static final String EXTRA_SPECIAL_PANELSHIP = "com.lantedor.activity.booking.confirm.location";
    public static final String EXTRA_IS_HOME_NURSING_CASE = "com.lantedor.activity.booking.confirm.home.nusing.case";

    /**
     * The relation spinner's choices decide, together with the insurance choice, whether
     * checkSelectedRelation blocks a change and shows the relation dialog.
     */
    private Spinner mSpnInsurance, mSpnReason, mSpnRelation;
    private EditText mTxtFirstName, mTxtLastName, mTxtNote,mEtDateOfBirth;
    private RadioGroup mGrpWho, mGrpPatient, mGrpGender;
    /**
     * Created on the first failed relation check and reused for every later one.
     */
    private Dialog mDlgRelation;
    private ChatSpinnerAdapter mInsuranceAdapter;
    private ReasonSpinnerAdapter mReasonAdapter;
    private RelationSpinnerAdapter mRelationAdapter;
    private RadioButton mRadioMe, mRadioOther, mRadioPatientNew, mRadioPatientOld, mRadioBookingMale, mRadioBookingFemale;

    private ViewGroup mLytSomeone;
    private String mSpecialties;
    private AppointmentDoctor mDoctor;
    /**
     * mPreselected is set just before a setSelection made by code, so the next insurance or
     * relation callback skips the relation check; that callback then clears it. mFirstShow lets
     * the relation spinner's first callback through in the same way.
     */
    private boolean mFirstShow = true, mPreselected, mIsHomeNursingCase=false;

    /**
     * Date of birth chosen in the picker or rebuilt from stored options; stays null until one of
     * those happens.
     */
    private LocalDate mSelectedDob = null;
    /**
     * Id of the control that last started checkSelectedRelation; onRelationOKed and
     * onRelationCancelled switch on it to apply or undo that control's change.
     */
    private int mCheckFrom;
    /**
     * Insurances from the doctor profile, used by onInsuranceSelected to find a name by id;
     * refreshBookingInfo appends to it with addAll and never clears it.
     */
    private ArrayList<Insurance> insurances = new ArrayList<>();
    private final BookingPresenter mPresenter = new BookingPresenterImpl(this);
    /**
     * Backing list of mReasonAdapter; refreshReasons changes it in place and then notifies the
     * adapter instead of building a new adapter.
     */
    private List<Reason> mReasons = new ArrayList<>();
    private FragmentBookingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is valid only from here until onDestroyView sets it to null.
        binding = FragmentBookingBinding.inflate(inflater, container, false);
        mView = binding.getRoot();

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_book_appt_patient_info");
        mSpnInsurance = binding.spnBookingInsurance;
        mLytSomeone = binding.lytBookingSomeone;
        mTxtFirstName = binding.etFirstName;
        mTxtLastName = binding.etLastName;
        mTxtNote = binding.edInputNote;
        // A Scroller plus a vertical scroll bar let a long note scroll inside the field.
        mTxtNote.setScroller(new Scroller(getActivity()));
        mTxtNote.setVerticalScrollBarEnabled(true);
        mEtDateOfBirth = binding.etDateOfBirth;
        // The date of birth is set through the picker rather than typed.
        mEtDateOfBirth.setOnClickListener(view -> showDatePicker());
        mSpnReason = binding.spnBookingReason;
        mSpnReason.setOnItemSelectedListener(this);
        mSpnRelation = binding.spnBookingRelation;
        mSpnRelation.setOnItemSelectedListener(this);

        mGrpWho = binding.radBookingWho;
        mGrpWho.setOnCheckedChangeListener(this);
        mGrpPatient = binding.radBookingPatient;
        mGrpPatient.setOnCheckedChangeListener(this);
        mGrpGender = binding.radBookingSex;
        mGrpGender.setOnCheckedChangeListener(this);
        binding.btnBookingContinue.setOnClickListener(this);

        // State lists match top to bottom, so the first entry (negated state_checked) tints
        // unchecked buttons and the second tints checked ones.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#A9A9A9"),
                        Color.parseColor("#FF725E")
                }
        );

        mRadioMe = binding.radBookingWhoMe;
        mRadioMe.setButtonTintList(colorStateList);

        mRadioOther = binding.radBookingWhoOther;
        mRadioOther.setButtonTintList(colorStateList);

        mRadioPatientNew = binding.radBookingPatientNew;
        mRadioPatientNew.setButtonTintList(colorStateList);

        mRadioPatientOld = binding.radBookingPatientOld;
        mRadioPatientOld.setButtonTintList(colorStateList);

        mRadioBookingMale = binding.radBookingSexMale;
        mRadioBookingMale.setButtonTintList(colorStateList);

        mRadioBookingFemale = binding.radBookingSexFemale;
        mRadioBookingFemale.setButtonTintList(colorStateList);

        // The Kotlin function parameters must return Unit, so the no-op lambdas return
        // Unit.INSTANCE.
        TextInputLayoutExtKt.handleHintPosition(binding.tilFirstName, false, isFocused -> Unit.INSTANCE, value -> Unit.INSTANCE);
        TextInputLayoutExtKt.handleHintPosition(binding.tilLastName, false, isFocused -> Unit.INSTANCE, value -> Unit.INSTANCE);
        TextInputLayoutExtKt.handleHintPosition(binding.tilDateOfBirth, false, isFocused -> Unit.INSTANCE, value -> Unit.INSTANCE);

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mView = null;
    }

    private void showDatePicker() {
        LocalDate currentDate = LocalDate.now();
        // Default date shown when no date of birth was picked yet
        LocalDate minAgeDate = currentDate.minusYears(25);

        // Picks the date the picker opens on: the chosen date of birth, or 25 years before today
        // when nothing has been picked yet.
        LocalDate dateToDisplay = (mSelectedDob == null) ? minAgeDate : mSelectedDob;

        DatePickerDialog datePicker = new DatePickerDialog(
            requireContext(),
            R.style.AppTheme_DatePicker, (datePicker1, year, month, day) -> {

            // The picker's month is zero-based, so a callback of (1990, 2, 5) becomes LocalDate
            // 1990-03-05 and shows as "05 Mar 1990".
            mSelectedDob = LocalDate.of(year, month + 1, day);

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM yyyy");
            String formattedDate = formatter.format(mSelectedDob);

            mEtDateOfBirth.setText(formattedDate);

        },  dateToDisplay.getYear(), dateToDisplay.getMonthValue() - 1, dateToDisplay.getDayOfMonth());
        // The picker's latest selectable day is the current moment, so no future birth date can be
        // chosen.
        datePicker.getDatePicker().setMaxDate(ZonedDateTime.now().toInstant().toEpochMilli());
        datePicker.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The radio labels are set again on every resume.
        mRadioMe.setText(R.string.txt_booking_who_me);
        mRadioOther.setText(R.string.txt_booking_who_other);

        mRadioPatientNew.setText(R.string.txt_booking_patient_new);
        mRadioPatientOld.setText(R.string.txt_booking_patient_old);

        mRadioBookingMale.setText(R.string.txt_sex_male);
        mRadioBookingFemale.setText(R.string.txt_sex_female);

        // The doctor header is redrawn only when updateFavorite returns true for the favourites
        // loaded from the user manager.
        if (mDoctor != null && mDoctor.updateFavorite(BookDocApp.sUserManager.loadFavoriteDoctors())) {
            showGeneralDoctor(mView, mDoctor, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (finished()) return;

        // Pads the bottom of the content by the system-bar inset plus 20dp, so the last fields
        // stay clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llContent, (v, insets) -> {
            int bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            v.setPadding(0,0,0, bottomInset + ViewUtils.convertDpToPx(20));
            return insets;
        });

        createProgressBar();

        // The reason spinner is bound to the still-empty mReasons list; refreshReasons fills it
        // once an insurance is chosen.
        mReasonAdapter = new ReasonSpinnerAdapter(mActivity, 0, mReasons, "Select reason");
        mSpnReason.setAdapter(mReasonAdapter);

        if (finished()) return;

        Intent intent = mActivity.getIntent();
        Bundle extras = intent.getExtras();

        // Without extras the presenter is never started and no doctor, slot or click handlers are
        // set up.
        if (extras != null) {
            int doctorId = extras.getInt(EXTRA_DOCTOR_ID, 0);
            int appointmentId = extras.getInt(EXTRA_APPOINTMENT_ID, 0);

            mDoctor = (AppointmentDoctor) mActivity.getIntent().getSerializableExtra(EXTRA_DOCTOR);
            showGeneralDoctor(mView, mDoctor, false);

            // The slot's start time fills two separate labels, one for the date and one for the
            // time.
            Slot slot = (Slot) extras.getSerializable(EXTRA_SLOT);
            String bookingSlotDate = SlotUtils.formatBookingSlotDate(slot.getStart());
            String bookingSlotTime = SlotUtils.formatBookingSlotTime(slot.getStart());
            ((TextView) mView.findViewById(R.id.txt_booking_date)).setText(bookingSlotDate);
            ((TextView) mView.findViewById(R.id.txt_booking_time)).setText(bookingSlotTime);

            // Doctor, location and slot go into the options before onScreenStart, so the presenter
            // starts with the whole booking context.
            mPresenter.getOptions().setDoctorId(doctorId);
            mPresenter.getOptions().setLocationId(mDoctor.getLocation().getId());
            mPresenter.getOptions().setSlot(slot);
            mPresenter.onScreenStart(appointmentId);

            if( mDoctor.getIsSpecialPanelship() )
            {
                ViewUtils.showPrompt(mActivity, R.string.alert_special_panelship_title, R.string.alert_special_panelship, 0, R.string.btn_ok, null);
            }
            if (extras.getBoolean(EXTRA_IS_HOME_NURSING_CASE))
            {
                mIsHomeNursingCase = true;
                mPresenter.getOptions().setIsHomeNursingCase(true);
            }

            ImageView imageView = binding.layoutDoctorGeneralInfo.ivFavourite;
            imageView.setOnClickListener(v -> {
                // The icon is switched before the presenter call and shows the opposite of the
                // doctor's current isFavorite value.
                imageView.setImageResource(!mDoctor.isFavorite() ? R.drawable.ic_sb_favorite_filled : R.drawable.ic_sb_favourite_unflled);
                mPresenter.favourite(mDoctor);
            });

            ImageView shareButtonImageView = binding.layoutDoctorGeneralInfo.ivShare;
            shareButtonImageView.setOnClickListener(v -> {
                // The shared link carries the doctor id in the path and the location id as a query
                // parameter.
                String shareUrl = "https://deeplink.app.example/search-book/doctor/" + mDoctor.getId() +"?location_id="+mDoctor.getLocation().getId();
                ViewUtils.shareSearchBookDoctor(requireActivity(),mDoctor.getName(), shareUrl);
            });
        }
    }

    @Override
    public void onInsuranceColorsRetrieved(List<Insurance> insuranceColors) {
        // Builds one chip per insurance on the doctor and styles it from the matching entry in
        // insuranceColors; the list is hidden when the doctor has none.
        Insurance[] panelShips = mDoctor.getInsurances();
        RecyclerView rvPanels = binding.layoutDoctorGeneralInfo.rvPanels;
        if (panelShips == null || panelShips.length == 0) {
            rvPanels.setVisibility(View.GONE);
            return;
        }

        rvPanels.setVisibility(View.VISIBLE);

        DoctorPanelAdapter adapter = new DoctorPanelAdapter();
        rvPanels.setAdapter(adapter);
        rvPanels.addItemDecoration(new HorizontalMarginItemDecorator(8));

        adapter.submitList(Arrays.stream(panelShips).map(panelship -> {
            // Matches by id. For a panel with no match, the chip becomes ("", "#FFF", "#FF725E").
            // A matched entry is marked verified, and each blank field in it falls back to the
            // same default.
            Insurance color = insuranceColors.stream().filter(ins -> ins.getId() == panelship.getId()).findFirst().orElse(null);
            if (color != null) {
                color.setVerified(true);
            }
            return new DoctorPanel(
                    color != null && color.getName() != null && !color.getName().isEmpty() ? color.getName() : "",
                    color != null && color.getTextColor() != null && !color.getTextColor().isBlank() ? color.getTextColor() : "#FFF",
                    color != null && color.getBgColor() != null && !color.getBgColor().isBlank() ? color.getBgColor() : "#FF725E"
            );
        }).collect(Collectors.toUnmodifiableList()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checks from all three radio groups come to this one switch and are told apart by the
        // checked button's id.
        switch (checkedId)
        {
            case R.id.rad_booking_who_me:
                hideError();
                hideSoftInput();
                onVisitorChanged(true);
                break;
            case R.id.rad_booking_who_other:
                // When every relation is disabled, choosing "someone else" must pass
                // checkSelectedRelation first; if it fails, the dialog decides, and OK applies the
                // change while Cancel checks "me" again.
                if( mRelationAdapter != null && mRelationAdapter.isAllDisabled() )
                {
                    mCheckFrom = checkedId;
                    if( checkSelectedRelation() )
                    {
                        // mFirstShow is set again so the relation spinner's next callback restores
                        // the stored relation instead of running the check.
                        mFirstShow = true;
                        onVisitorChanged(false);
                    }
                }
                else
                {
                    onVisitorChanged(false);
                    updateRelation();
                }
                break;
            case R.id.rad_booking_patient_old:
                mPresenter.getOptions().setSeenDoctor(true);
                break;
            case R.id.rad_booking_patient_new:
                mPresenter.getOptions().setSeenDoctor(false);
                break;
            case R.id.rad_booking_sex_male:
                // Sex is stored as the lowercase strings "male" and "female".
                mPresenter.getVisitor().setSex("male");
                break;
            case R.id.rad_booking_sex_female:
                mPresenter.getVisitor().setSex("female");
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId())
        {
            case R.id.spn_booking_insurance:
                // A selection made by code is applied directly; a user selection must pass the
                // relation check, otherwise the dialog's buttons decide what happens.
                if (mPreselected)
                {
                    onInsuranceSelected(id);
                }
                else
                {
                    mCheckFrom = parent.getId();
                    if (checkSelectedRelation())
                    {
                        onInsuranceSelected(id);
                    }
                }
                // The flag covers a single callback, so it is cleared whatever branch ran.
                mPreselected = false;
                break;
            case R.id.spn_booking_reason:
                // Stores the reason's name, not its position, and takes it from mReasons at the
                // spinner position.
                mPresenter.getOptions().setReason(mReasons.get(position).getName());
                break;
            case R.id.spn_booking_relation:
                // On the first show, or after a selection made by code, the relation is checked
                // against the employer rule in updateRelation without opening the dialog.
                if (mPreselected || mFirstShow)
                {
                    updateRelation();
                }
                else
                {
                    mCheckFrom = parent.getId();
                    if (checkSelectedRelation())
                    {
                        onRelationSelected();
                    }
                }
                mFirstShow = false;
                mPreselected = false;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing...
    }

    @Override
    public void onClick(View v) {
        // For the continue button, mCheckFrom matches no case in the dialog callbacks, so OK only
        // resets the insurance and Cancel changes nothing.
        mCheckFrom = v.getId();
        if (v.getId() == R.id.btn_booking_continue && checkSelectedRelation()) {
            BookingOptions options = mPresenter.getOptions();
            Visitor visitor = mPresenter.getVisitor();

            // Name and birth date are copied only when booking for someone else. A picked 5 Mar
            // 1990 becomes day "5", month "3", year "1990" before the visitor's date of birth is
            // read back from the options.
            if (!options.isMe()) {
                if(mSelectedDob != null)
                {
                    options.setDay(String.valueOf(mSelectedDob.getDayOfMonth()));
                    options.setMonth(String.valueOf(mSelectedDob.getMonthValue()));
                    options.setYear(String.valueOf(mSelectedDob.getYear()));
                    visitor.setDateOfBirth(options.getDateOfBirth());
                }
                visitor.setFirstName(mTxtFirstName.getText().toString());
                visitor.setLastName(mTxtLastName.getText().toString());
            }
            // Validation results come back through this view's methods, such as the show…Error
            // alerts or navigateToConfirm.
            mPresenter.validateOptions();
        }
    }

    @Override
    public void refreshBookingInfo(List<Insurance> listInsurance) {
        if (finished()) return;

        AppointmentDoctorProfile doctorProfile = mPresenter.getDoctor();
        BookingOptions options = mPresenter.getOptions();
        Visitor visitor = mPresenter.getVisitor();

        mDoctor.setEmployers(doctorProfile.getEmployers());
        mSpecialties = doctorProfile.getSpecialtyNames();
        // Keeps the profile's insurances so onInsuranceSelected can look up names by id.
        insurances.addAll(Arrays.asList(doctorProfile.getInsurances()));

        List<Insurance> medicalCoverageFilteredList = new ArrayList<>();
        List<SpinnerItem> spinnerItems = new ArrayList<>();

        // Hides any insurance whose name matches one in listInsurance, ignoring case: with profile
        // names "Alpha" and "Beta" and a listInsurance of "beta", only "Alpha" is offered.
        for(Insurance insurance:insurances)
        {
            if( doNotContain(insurance, listInsurance) ) {
                medicalCoverageFilteredList.add(insurance);
                SpinnerItem item = new SpinnerItem(insurance.getName(),insurance.getId());
                spinnerItems.add(item);
            }
        }

        // Each spinner item carries the insurance id, and onItemSelected passes that id on to
        // onInsuranceSelected.
        mInsuranceAdapter = new ChatSpinnerAdapter(requireContext(), spinnerItems.toArray(new SpinnerItem[0]), "Select medical coverage");

        mSpnInsurance.setAdapter(mInsuranceAdapter);
        // The listener is attached only after the adapter is set.
        mSpnInsurance.setOnItemSelectedListener(this);

        mRelationAdapter = new RelationSpinnerAdapter(
                mActivity, 0, mPresenter.getRelations(), "What's your relationship?");

        mSpnRelation.setAdapter(mRelationAdapter);

        // Pre-fills the visitor's fields when the stored options are for someone else;
        // Integer.parseInt throws NumberFormatException if the stored day, month or year is null
        // or not numeric.
        if (!options.isMe()) {
            mTxtFirstName.setText(visitor.getFirstName());
            mTxtLastName.setText(visitor.getLastName());

            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based and the picker stores 1-based months, e.g. March as "3".
            calendar.set(Integer.parseInt(options.getYear()), Integer.parseInt(options.getMonth()) - 1, Integer.parseInt(options.getDay()));

            mEtDateOfBirth.setText(DateTimeUtilsX.Companion.formatDateIntoString(calendar.getTime(), "dd MMM yyyy"));
            // Syncs mSelectedDob with the restored date so the picker reopens on it.
            mSelectedDob = calendar.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();

            mGrpGender.check(visitor.isFemale() ? R.id.rad_booking_sex_female : R.id.rad_booking_sex_male);
            hideSoftInput();
        }

        // Each of these sets mPreselected before its setSelection, so the callbacks they cause
        // skip the relation dialog.
        preselectedInsurance();
        preselectedRelation();

        // Restores who the booking is for and whether the patient has seen the doctor from the
        // stored options.
        mGrpWho.check(options.isMe() ? R.id.rad_booking_who_me : R.id.rad_booking_who_other);
        mGrpPatient.check(options.hasSeenDoctor() ? R.id.rad_booking_patient_old : R.id.rad_booking_patient_new);
    }

    private boolean doNotContain(Insurance i, List<Insurance> insuranceList)
    {
        // Returns true for every insurance when insuranceList is empty.
        return insuranceList.stream().noneMatch(ins -> ins.getName().equalsIgnoreCase(i.getName()));
    }

    @Override
    public void showFirstNameError(int error) {
        // The error id is ignored and a fixed English alert is shown.
        ViewUtils.showAlert(requireContext(), "please input valid first name");
    }

    @Override
    public void showLastNameError(int error) {
        ViewUtils.showAlert(requireContext(), "please input valid last name");
    }

    @Override
    public void showAgeError() {
        // The age error reuses the date-of-birth alert with every date part flagged.
        showDateOfBirthError(R.string.err_booking_age, true, true, true);
    }

    @Override
    public void showAddressError(int error) {
    }

    @Override
    public void showDateOfBirthError(int error, boolean year, boolean month, boolean day) {
        ViewUtils.showAlert(requireContext(), "Please input valid date of birth");
    }

    @Override
    public void hideError() {
    }

    @Override
    public void navigateToConfirm() {
        // The confirm screen receives the options object whole, plus doctor details, notes and the
        // home-nursing flag under separate confirm keys.
        if (finished()) {
            return;
        }
        Intent intent = new Intent(mActivity, BookingConfirmActivity.class);

        intent.putExtra("com.lantedor.activity.booking.confirm.options", mPresenter.getOptions());
        intent.putExtra(EXTRA_DOCTOR, mDoctor);
        intent.putExtra("com.lantedor.activity.booking.confirm.specialties", mSpecialties);

        intent.putExtra("com.lantedor.activity.booking.confirm.id", mDoctor.getId());
        intent.putExtra("com.lantedor.activity.booking.confirm.name", mDoctor.getNameWithTitle());
        intent.putExtra("com.lantedor.activity.booking.confirm.photo", mDoctor.getPhotoUrl());
        intent.putExtra("com.lantedor.activity.booking.confirm.location", mDoctor.getLocation());
        intent.putExtra("com.lantedor.activity.booking.confirm.isHomeNursingCase", mIsHomeNursingCase);
        intent.putExtra("com.lantedor.activity.booking.confirm.fireFavouriteClickedEvent", mDoctor.isFavorite());

        intent.putExtra("com.lantedor.activity.booking.notes", mTxtNote.getText().toString());
        intent.putExtra("com.lantedor.activity.booking.confirm.specialPanel", mDoctor.isSpecialPanel());
        startActivity(intent);
    }

    /**
     * Replaces the reason list for the current insurance. With none, it adds one empty Reason so
     * the spinner still has an item, and disables the spinner.
     */
    private void refreshReasons(Reason[] reasons) {
        mReasons.clear();

        if (reasons != null) {
            mReasons.addAll(Arrays.asList(reasons));
        }

        boolean hasReasons = !mReasons.isEmpty();
        if (!hasReasons) {
            mReasons.add(new Reason());
        }

        mReasonAdapter.notifyDataSetChanged();
        mSpnReason.setEnabled(hasReasons);

        // Selects the earlier reason again if the new list still contains it. Otherwise it sets
        // the insurance spinner again. The reason branch of onItemSelected never clears
        // mPreselected, so the flag stays set for the next insurance or relation callback.
        int position = mReasonAdapter.getPosition(mPresenter.getOptions().getReason());
        if (position == AdapterView.INVALID_POSITION) {
            mSpnInsurance.setSelection(mInsuranceAdapter.getPositionById(mPresenter.getOptions().getInsuranceId()));
        } else {
            mPreselected = true;
            mSpnReason.setSelection(position);
        }
    }

    private void preselectedInsurance() {
        mPreselected = true;
        mSpnInsurance.setSelection(mInsuranceAdapter.getPositionById(mPresenter.getOptions().getInsuranceId()));
    }

    private void preselectedRelation() {
        mPreselected = true;
        // Finds the spinner position by the visitor's stored relationship name.
        mSpnRelation.setSelection(mRelationAdapter.getPosition(mPresenter.getVisitor().getRelationShip()));
    }

    private void updateRelation() {
        // When the employer pays and the chosen relation is not enabled, the spinner goes back to
        // the stored relation; otherwise the chosen one is saved on the visitor.
        if (mPresenter.getOptions().getPayByEmployer() && !isRelationEnabled()) {
            preselectedRelation();
        } else {
            onRelationSelected();
        }
    }

    private boolean isRelationEnabled() {
        Relation relation = (Relation) mSpnRelation.getSelectedItem();
        // Counts as not enabled when nothing is selected.
        return relation != null && relation.isEnabled();
    }

    private boolean checkSelectedRelation() {
        long insuranceGroupId = mSpnInsurance.getSelectedItemId();
        // Blocks the change when the booking is, or is becoming, for someone else, the insurance
        // spinner's selected id is -1, and the chosen relation is not enabled.
        if ((mCheckFrom == R.id.rad_booking_who_other || !mPresenter.getOptions().isMe()) && insuranceGroupId == -1 && !isRelationEnabled()) {
            // The dialog's text lists the disabled relations as they were when it was first built;
            // later calls only show it again.
            if (mDlgRelation != null) {
                mDlgRelation.show();
            } else {
                DialogListener listener = new DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        onRelationOKed();
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        onRelationCancelled();
                    }
                };
                String relations = mRelationAdapter.getDisabledRelations();
                mDlgRelation = ViewUtils.showCorporatePrompt(mActivity, null, String.format(getString(R.string.txt_booking_relation_confirm), relations), null, R.string.btn_ok, R.string.btn_cancel, listener, null);
            }
            // Returns false whenever the dialog is shown, leaving the pending change to
            // onRelationOKed or onRelationCancelled.
            return false;
        } else {
            return true;
        }
    }

    private void onRelationOKed() {
        mPreselected = true;
        // OK selects the insurance whose id is 0 with mPreselected set, so that selection is
        // applied without another check, then finishes the change that started the check.
        mSpnInsurance.setSelection(mInsuranceAdapter.getPositionById(0));
        switch (mCheckFrom) {
            case R.id.rad_booking_who_other:
                onVisitorChanged(false);
                updateRelation();
                break;
            case R.id.spn_booking_relation:
                mPresenter.getVisitor().setRelationShip(((Relation) mSpnRelation.getSelectedItem()).getName());
                break;
        }
    }

    private void onRelationCancelled() {
        // Cancel undoes only the control that started the check: it selects "me" again, or
        // restores the stored insurance or relation.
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

    private void onVisitorChanged(boolean isSelf) {
        // The extra patient fields show only when booking for someone else.
        mLytSomeone.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        mPresenter.getOptions().setIsMe(isSelf);
    }

    private void onInsuranceSelected(long id) {
        // The long row id is cast to int. If no insurance has that id, the stored insurance name
        // is left unchanged, and the reasons are then reloaded for the new insurance.
        mPresenter.getOptions().setInsuranceId((int)id);
        for(Insurance insurance : insurances)
        {
            if( insurance.getId() == id )
            {
                mPresenter.getOptions().setInsuranceName(insurance.getName());
                break;
            }
        }
        refreshReasons(mPresenter.getReasons());
    }

    private void onRelationSelected() {
        // Does nothing if the spinner is missing or has no selection.
        if (mSpnRelation != null) {
            Relation relation = (Relation) mSpnRelation.getSelectedItem();
            if (relation != null) {
                mPresenter.getVisitor().setRelationShip(relation.getName());
            }
        }
    }
}
