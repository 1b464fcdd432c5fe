/*
 * Shows the last screen before a booking is sent. onViewCreated reads the booking options, the
 * doctor and several flags from the launching intent, fills in the slot time, patient, reason,
 * coverage and notes views, and creates the presenter with the same options object. The confirm
 * button hands off to the presenter. The presenter then calls back through the BookingConfirmView
 * methods, either to open the completed appointment or to show the alert for a booking error. The
 * presenter also delivers insurance colours, which are matched against the doctor's insurances to
 * build the panel chips. Both the click and the dismiss of the error dialogs lead back to the
 * doctor's page.
 */
package com.lantedor.oldArch.booking.confirm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.databinding.FragmentBookingConfirmBinding;
import com.lantedor.newArch.features.finddoctor.SearchAndBookActivity;
import com.lantedor.newArch.features.finddoctor.list.DoctorPanel;
import com.lantedor.newArch.features.finddoctor.list.DoctorPanelAdapter;
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.booking.BookingOptions;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.utils.SlotUtils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.doctor.DoctorActivity;

import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.List;

public class BookingConfirmFragment extends BaseFragment implements BookingConfirmView, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Intent extra keys. onViewCreated reads the nursing-case flag, the booking options, the
     * notes, the doctor, the specialties and the special-panel flag.
     */
    public static final String EXTRA_SPECIAL_PANEL = "com.lantedor.activity.booking.confirm.specialPanel";
    public static final String EXTRA_BOOKING_OPTS = "com.lantedor.activity.booking.confirm.options";
    public static final String EXTRA_DOCTOR = "com.lantedor.activity.booking.doctor";
    public static final String EXTRA_SPECIALTIES = "com.lantedor.activity.booking.confirm.specialties";
    public static final String EXTRA_DOCTOR_NAME = "com.lantedor.activity.booking.confirm.name";
    public static final String EXTRA_DOCTOR_PHOTO = "com.lantedor.activity.booking.confirm.photo";
    public static final String EXTRA_LOCATION = "com.lantedor.activity.booking.confirm.location";
    public static final String EXTRA_DOCTOR_ID = "com.lantedor.activity.booking.confirm.id";
    public static final String EXTRA_FAVOURITE = "com.lantedor.activity.booking.confirm.fireFavouriteClickedEvent";
    public static final String EXTRA_IS_HOME_NURSING_CASE = "com.lantedor.activity.booking.confirm.isHomeNursingCase";
    public static final String EXTRA_NOTES = "com.lantedor.activity.booking.notes";
    private static final String TAG = BookingConfirmFragment.class.getSimpleName();
    private boolean mIsConfirmBooking = false;
    /**
     * Set from the intent and forwarded in the completion bundle, so the next screen knows this
     * was a home nursing booking.
     */
    private boolean mIsHomeNursingCase = false;
    private String mSpecialties;
    private BookingConfirmPresenter mPresenter;
    private AppointmentDoctor mDoctor;
    private BookingOptions mOptions;
    /**
     * When true, navigateToAppointment shows a corporate-user popup and only navigates after that
     * popup's button is pressed.
     */
    private boolean mIsSpecialPanel;
    FragmentBookingConfirmBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view. The
        // root is kept in mView because showGeneralDoctor is later called with it.
        binding = FragmentBookingConfirmBinding.inflate(inflater,container,false);
        mView = binding.getRoot();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_book_appt_confirm");

        // Booking creation is delegated to the presenter, which shows progress and reports back
        // through navigateToAppointment or one of the alert methods.
        binding.btnBookingContinue.setOnClickListener(v -> {
            mIsConfirmBooking = true;
            mPresenter.onConfirmButtonClicked();
        });

        // When finished() is true, setup stops here, but the confirm listener above has already
        // been attached.
        if (finished()) {
            return;
        }

        createProgressBar();

        // Adds the system bar bottom inset as bottom padding so the content ends above the
        // navigation bar. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llContent, (v, insets) -> {
            v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return insets;
        });

        // All of the screen's state comes from the launching intent's extras.
        Bundle bundle = mActivity.getIntent().getExtras();
        if (bundle != null) {
            TextView txtBookingNotes = binding.tvBookingNotes;

            // getBoolean defaults to false, so the nursing note text is set only when the flag is
            // present and true.
            if (bundle.getBoolean(BookingConfirmFragment.EXTRA_IS_HOME_NURSING_CASE)) {
                mIsHomeNursingCase = true;
                txtBookingNotes.setText(getString(R.string.txt_appointment_nursing_case));
            }

            // The notes travel as a separate extra and replace the note on the options. Because
            // the presenter gets this same options object, the note is sent along with the
            // booking.
            mOptions = (BookingOptions) bundle.getSerializable(EXTRA_BOOKING_OPTS);
            String notes = bundle.getString(EXTRA_NOTES);
            mOptions.setNote(notes);
            mPresenter = new BookingConfirmPresenterImpl(this, mOptions);

            mDoctor = (AppointmentDoctor) bundle.getSerializable(EXTRA_DOCTOR);
            showGeneralDoctor(mView, mDoctor, false);

            mSpecialties = bundle.getString(EXTRA_SPECIALTIES);
            // A missing special-panel flag counts as false, so navigation skips the corporate
            // popup.
            mIsSpecialPanel = bundle.getBoolean(EXTRA_SPECIAL_PANEL, false);
        }

        // The slot start is formatted twice, once as a time and once as a date.
        Slot slot = mOptions.getSlot();
        binding.txtBookingTime.setText(SlotUtils.formatBookingSlotTime(slot.getStart()));
        binding.txtBookingDate.setText(SlotUtils.formatBookingSlotDate(slot.getStart()));

        TextView txtSummaryCustomerName = binding.layoutBookingSummary.tvCustomerName;
        TextView txtSummaryGender = binding.layoutBookingSummary.tvSummaryGender;

        // name stays null when there is no logged-in user (self booking) or no visitor (booking
        // for someone else), which leaves the name text empty.
        String name = null;

        // Booking for oneself takes the name and sex from the current app user. The relationship
        // group is made visible only in the visitor branch.
        if (mOptions.isMe()) {
            User currentUser = BookDocApp.getUser_2();
            if (currentUser != null) {
                name = currentUser.getFullName();
                txtSummaryGender.setText(currentUser.getSex());
            }
        } else {
            // The name, relationship and sex are read only when a visitor is present.
            if (mOptions.getVisitor() != null) {
                name = mOptions.getVisitor().getFullName();

                binding.layoutBookingSummary.tvRelationship.setText(mOptions.getVisitor().getRelationShip());
                binding.layoutBookingSummary.grpRelationship.setVisibility(View.VISIBLE);
                txtSummaryGender.setText(mOptions.getVisitor().getSex());
            }
        }

        txtSummaryCustomerName.setText(name);

        binding.layoutBookingSummary.tvReasonValue.setText(mOptions.getReason());
        binding.layoutBookingSummary.tvMedicalCoverageValue.setText(mOptions.getInsuranceName());

        TextView txtNotesTitle = binding.layoutBookingSummary.tvNotesTitle;
        TextView txtNotes = binding.layoutBookingSummary.tvNotes;
        View vwNotes = binding.layoutBookingSummary.divNotes;

        // The notes title, text and divider are all hidden when the note is null or empty. A note
        // made only of whitespace is still shown.
        if (mOptions.getNote() == null || mOptions.getNote().isEmpty()) {
            txtNotesTitle.setVisibility(View.GONE);
            txtNotes.setVisibility(View.GONE);
            vwNotes.setVisibility(View.GONE);
        } else {
            txtNotes.setText(mOptions.getNote());
        }

        // Listener

        ImageView btnFavourite = binding.layoutDoctorGeneralInfo.ivFavourite;
        btnFavourite.setOnClickListener(v -> {
            // The icon is chosen from the state before the toggle: a doctor who is currently a
            // favourite gets the unfilled icon. The presenter flips the doctor's flag only when
            // the request succeeds.
            btnFavourite.setImageResource(mDoctor.isFavorite() ? R.drawable.ic_sb_favourite_unflled : R.drawable.ic_sb_favorite_filled);
            mPresenter.favourite(mDoctor);
        });

        binding.layoutDoctorGeneralInfo.vShare.setOnClickListener(v -> {
            // The share link is built from the doctor id plus the location id as a query
            // parameter.
            String shareUrl = "https://deeplink.app.example/search-book/doctor/" + mDoctor.getId() + "?location_id=" + mDoctor.getLocation().getId();
            ViewUtils.shareSearchBookDoctor(requireActivity(), mDoctor.getName(), shareUrl);
        });

        binding.layoutBookingSummary.tvMedicalCoverageValue.setText(mOptions.getInsuranceName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the doctor card only when updateFavorite returns true for the stored favourite
        // doctors, so the favourite icon matches changes made on other screens.
        if (mDoctor != null && mDoctor.updateFavorite(BookDocApp.sUserManager.loadFavoriteDoctors())) {
            showGeneralDoctor(mView, mDoctor, false);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        navigateToDoctor();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        navigateToDoctor();
    }

    @Override
    public void navigateToAppointment(Appointment appointment) {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_book_appt_confirm_success");
        Bundle bundle = new Bundle();
        bundle.putInt("com.lantedor.activity.booking.complete.id", appointment.getId());
        bundle.putBoolean("com.lantedor.activity.booking.complete.isHomeNursingCase", mIsHomeNursingCase);
        bundle.putBoolean("com.lantedor.activity.booking.complete.fireFavouriteClickedEvent", mDoctor.isFavorite());
        bundle.putSerializable("com.lantedor.activity.booking.complete.doctor", mDoctor);

        if (mIsSpecialPanel) {
            ViewUtils.showCorporateUser(mActivity, getString(R.string.corporate_user_popup_title), getString(R.string.corporate_user_popup_content), null, dialog -> {
                dialog.dismiss();
                NavigationUtils.navigateToBookingComplete(this.requireContext(), bundle);
            });
        } else {
            NavigationUtils.navigateToBookingComplete(this.requireContext(), bundle);
        }
    }

    @Override
    public void showSlotTakenAlert() {
        if (finished()) {
            return;
        }

        ViewUtils.showAlert(mActivity, R.string.err_booking_slot_taken, this);
    }

    @Override
    public void showEmployerInvalidAlert() {
        if (finished()) {
            return;
        }

        // The corporate alert gets no listener, so after it closes the user stays on this screen.
        ViewUtils.showCorporateAlert(mActivity, null, R.string.err_booking_employer_invalid_1, null, null);
    }

    @Override
    public void showDoctorUnverifiedAlert() {
        if (finished()) {
            return;
        }

        // Shown with no listener, so the user remains on the confirmation screen.
        ViewUtils.showAlert(mActivity, R.string.err_booking_doctor_unverified);
    }

    @Override
    public void showUncoveredAlert(int errorRes) {
        if (finished()) {
            return;
        }

        // The OK button routes through this fragment's dialog callbacks back to the doctor page.
        ViewUtils.showCorporateAlert(mActivity, null, getString(errorRes), null, R.string.btn_ok, this);
    }

    @Override
    public void showPanelshipUncoveredAlert(int errorRes) {
        if (finished()) {
            return;
        }

        // The alert's button opens the search screen with the search focused. The panel-search
        // title is used only when the booking is paid by the employer, a user is logged in and
        // that user has an employer. Otherwise the all-doctors title is used.
        ViewUtils.showAlert(mActivity, errorRes, (dialog, option) -> {
            Intent intent = new Intent(mActivity, SearchAndBookActivity.class);
            intent.putExtra("com.lantedor.activity.finddoctor.search.focused", true);
            intent.putExtra("com.lantedor.activity.finddoctor.search.title",
                    mOptions.getPayByEmployer() && BookDocApp.isLoggedIn() && BookDocApp.getUser_2().getEmployer() != null ? R.string.title_activity_search_panel : R.string.title_activity_search_all);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    @Override
    public void showBookingError(int errorRes) {
        if (finished()) {
            return;
        }

        // Same-doctor, cut-off and overlap errors all arrive here, and closing the alert returns
        // to the doctor page through onClick.
        ViewUtils.showAlert(mActivity, errorRes, this);
    }

    /**
     * Like the other alerts this one is skipped once the activity is closing.
     */
    @Override
    public void showUnknowError() {
        if (finished()) {
            return;
        }

        ViewUtils.showAlert(mActivity, R.string.err_unknown);
    }

    /**
     * Opens the doctor page for the same doctor and location. CLEAR_TOP drops the activities above
     * an existing doctor page in the task.
     */
    private void navigateToDoctor() {
        Intent intent = new Intent(mActivity, DoctorActivity.class);
        intent.putExtra("com.lantedor.activity.doctor.id", mDoctor.getId());
        intent.putExtra("com.lantedor.activity.doctor.location.id", mDoctor.getLocation().getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onInsuranceColorsLoaded(List<Insurance> insuranceList) {
        // Builds one chip per doctor insurance, in the doctor's order, from the matching entry in
        // the loaded list. For example, if the doctor has ids 3 and 7 and the list holds only id
        // 3, chip 3 uses that entry's name and colours, and chip 7 gets an empty name with white
        // text on the default background. Each matched entry is marked verified. The panel list is
        // hidden when the doctor has no insurances.
        Insurance[] doctorInsurances = mDoctor.getInsurances();
        RecyclerView rvPanels = binding.layoutDoctorGeneralInfo.rvPanels;
        if (doctorInsurances == null || doctorInsurances.length == 0) {
            rvPanels.setVisibility(View.GONE);
            return;
        }
        rvPanels.setVisibility(View.VISIBLE);
        DoctorPanelAdapter adapter = new DoctorPanelAdapter();
        rvPanels.setAdapter(adapter);
        rvPanels.addItemDecoration(new HorizontalMarginItemDecorator(8));
        adapter.submitList(Arrays.stream(doctorInsurances).map(insurance -> {
            Insurance it = insuranceList.stream().filter(it2 -> it2.getId() == insurance.getId()).findFirst().orElse(null);
            if (it != null) {
                it.setVerified(true);
            }
            // Each field falls back to a default separately: an empty name, text colour "#FFF" or
            // background "#FF725E". Blank colour strings count as missing, but for the name only
            // null or empty counts as missing.
            return new DoctorPanel(
                    (it != null && it.getName() != null && !it.getName().isEmpty()) ? it.getName() : "",
                    (it != null && it.getTextColor() != null && !it.getTextColor().isBlank()) ? it.getTextColor() : "#FFF",
                    (it != null && it.getBgColor() != null && !it.getBgColor().isBlank()) ? it.getBgColor() : "#FF725E"
            );

        }).collect(Collectors.toUnmodifiableList()));
    }
}
