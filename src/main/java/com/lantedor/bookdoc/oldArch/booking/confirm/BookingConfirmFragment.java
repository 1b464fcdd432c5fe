/*
 * Shows the booking summary the user must confirm. It reads the doctor, booking options, notes and
 * flags from the host activity's intent extras and fills in time, date, patient, reason, coverage
 * and notes. Confirm and favourite taps go to its presenter, which answers through the
 * BookingConfirmView methods: either it moves on to the booking-complete screen with a bundle
 * built from the new appointment, or it shows one of several alerts. Alerts that get this fragment
 * as their listener return the user to the doctor page when clicked or dismissed.
 * mIsConfirmBooking decides which analytics event onDestroy fires.
 */
package com.lantedor.bookdoc.oldArch.booking.confirm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.booking.BookingOptions;
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.utils.SlotUtils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity;
import com.lantedor.bookdoc.oldArch.finddoctor.search.SearchActivity;

import java.util.Date;

public class BookingConfirmFragment extends BaseFragment implements BookingConfirmView,
        View.OnClickListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Intent extra keys; onViewCreated reads the doctor, booking options, home nursing flag,
     * notes, specialties and special panel entries.
     */
    public static final String EXTRA_DOCTOR = "com.lantedor.bookdoc.activity.booking.doctor";
    public static final String EXTRA_BOOKING_OPTS = "com.lantedor.bookdoc.activity.booking.confirm.options";
    public static final String EXTRA_IS_HOME_NURSING_CASE = "com.lantedor.bookdoc.activity.booking.confirm.isHomeNursingCase";
    public static final String EXTRA_NOTES = "com.lantedor.bookdoc.activity.booking.notes";
    public static final String EXTRA_DOCTOR_ID = "com.lantedor.bookdoc.activity.booking.confirm.id";
    public static final String EXTRA_DOCTOR_NAME = "com.lantedor.bookdoc.activity.booking.confirm.name";
    public static final String EXTRA_DOCTOR_PHOTO = "com.lantedor.bookdoc.activity.booking.confirm.photo";
    public static final String EXTRA_LOCATION = "com.lantedor.bookdoc.activity.booking.confirm.location";
    public static final String EXTRA_SPECIALTIES = "com.lantedor.bookdoc.activity.booking.confirm.specialties";
    public static final String EXTRA_FAVOURITE = "com.lantedor.bookdoc.activity.booking.confirm.fireFavouriteClickedEvent";
    public static final String EXTRA_SPECIAL_PANEL = "com.lantedor.bookdoc.activity.booking.confirm.specialPanel";
    private Doctor mDoctor;

    private BookingOptions mOptions;
    private Context mContext;
    private BookingConfirmPresenter mPresenter;
    private String mSpecialties;
    /**
     * Becomes true when the confirm button is tapped; while it is false, onDestroy logs the
     * booking event with false as its last argument.
     */
    private boolean mIsConfirmBooking = false;
    /**
     * Copied into the booking-complete bundle so the next screen gets the case type.
     */
    private boolean mIsHomeNursingCase = false;
    /**
     * When true, a corporate-user popup has to be dismissed before the booking-complete screen
     * opens.
     */
    private boolean mIsSpecialPanel;
    private static final String TAG = "BookingConfirmFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_booking_confirm, container, false);

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        (mView.findViewById(R.id.btn_booking_continue)).setOnClickListener(this);

        if (finished()) {
            return;
        }

        createProgressBar();
        if (finished()) {
            return;
        }
        // Keeps the application context rather than the activity itself.
        mContext = mActivity.getApplicationContext();

        // mOptions, mPresenter and mDoctor are assigned only inside this branch, and the code
        // after it reads mOptions.
        final Bundle b = mActivity.getIntent().getExtras();
        if (b != null) {
            TextView tvBookingNotes = mView.findViewById(R.id.tvBookingNotes);
            // A home nursing booking changes the notes label text and is remembered for the
            // booking-complete bundle.
            if (b.getBoolean(BookingConfirmFragment.EXTRA_IS_HOME_NURSING_CASE)) {
                mIsHomeNursingCase = true;
                tvBookingNotes.setText(getString(R.string.txt_appointment_nursing_case));
            }

            mOptions = (BookingOptions) b.getSerializable(BookingConfirmFragment.EXTRA_BOOKING_OPTS);
            String notes = b.getString(BookingConfirmFragment.EXTRA_NOTES);
            // Notes arrive as a separate extra and are merged into the options before the
            // presenter gets them, so the options later sent with the booking include them.
            mOptions.setNote(notes);
            mPresenter = new BookingConfirmPresenterImpl(this, mOptions);
            mDoctor = (Doctor) b.getSerializable(BookingConfirmFragment.EXTRA_DOCTOR);
            showGeneralDoctor(mView, mDoctor, false);
            mSpecialties = b.getString(BookingConfirmFragment.EXTRA_SPECIALTIES);
            // A missing extra defaults to false.
            mIsSpecialPanel = b.getBoolean(BookingConfirmFragment.EXTRA_SPECIAL_PANEL, false);
        }

        Slot slot = mOptions.getSlot();
        TextView tvBookingTime = mView.findViewById(R.id.txt_booking_time);
        // Time and date both come from the slot start, and onDestroy passes that same value to new
        // Date(long), so it is handled as epoch milliseconds.
        tvBookingTime.setText(SlotUtils.formatBookingSlotTime(slot.getStart()));
        TextView tvBookingDate = mView.findViewById(R.id.txt_booking_date);
        tvBookingDate.setText(SlotUtils.formatBookingSlotDate(slot.getStart()));

        TextView tvBookingPatientValue = mView.findViewById(R.id.tvCustomerName);
        TextView tvBookingPatientGender = mView.findViewById(R.id.tvSummaryGender);
        String customerName = null;
        // When booking for the user, the name and sex come from the stored app user; if none is
        // stored, the name stays null and the gender text is left as it is.
        if (mOptions.isMe()) {
            User userPatient = BookDocApp.getUser_2();
            if (userPatient != null) {
                customerName = userPatient.getFullName();
                tvBookingPatientGender.setText(userPatient.getSex());
            }
        } else {
            // When booking for someone else, the visitor supplies the name, relationship and sex,
            // and the relationship row is made visible.
            if (mOptions.getVisitor() != null) {
                customerName = mOptions.getVisitor().getFullName();
            }
            TextView tvRelationShipData = mView.findViewById(R.id.tvRelationship);
            tvRelationShipData.setText(mOptions.getVisitor().getRelationShip());
            Group lnRelationShip = mView.findViewById(R.id.grpRelationship);
            lnRelationShip.setVisibility(View.VISIBLE);
            tvBookingPatientGender.setText(mOptions.getVisitor().getSex());
        }


        tvBookingPatientValue.setText(customerName);

        TextView tvBookingReasonValue = mView.findViewById(R.id.tvReasonValue);
        tvBookingReasonValue.setText(mOptions.getReason());

        TextView tvBookingMedicalCoverageValue = mView.findViewById(R.id.tvMedicalCoverageValue);
        tvBookingMedicalCoverageValue.setText(mOptions.getInsuranceName());

        TextView tvNotesTitle = mView.findViewById(R.id.tvNotesTitle);
        TextView tvNotes = mView.findViewById(R.id.tvNotes);
        View vDivNotes = mView.findViewById(R.id.divNotes);

        // A null or empty note hides the title, the text and the divider together.
        if (mOptions.getNote() == null || mOptions.getNote().isEmpty()) {
            tvNotesTitle.setVisibility(View.GONE);
            tvNotes.setVisibility(View.GONE);
            vDivNotes.setVisibility(View.GONE);
        } else {
            tvNotes.setText(mOptions.getNote());
        }

        ImageView ivFavourite = mView.findViewById(R.id.ivFavourite);

        // The icon flips to the opposite of the current state before the request is made, while
        // mDoctor's own flag flips only in the presenter's success callback. For example, a
        // favourite doctor shows the unfilled icon at once and is sent with delete true.
        ivFavourite.setOnClickListener(v -> {
            ivFavourite.setImageResource(mDoctor.isFavorite() ?
                    R.drawable.ic_sb_favourite_unflled : R.drawable.ic_sb_favorite_filled);
            mPresenter.favourite(mDoctor);
        });

        View btnShare = mView.findViewById(R.id.vShare);
        btnShare.setOnClickListener(v -> {
            // The share link is built from the doctor id, with the doctor's location id as a query
            // parameter.
            String deeplinkUrl = "https://deeplink.clinicapp.example/search-book/doctor/" + mDoctor.getId()
                    + "?location_id=" + mDoctor.getLocation().getId();
            ViewUtils.shareSearchBookDoctor(requireActivity(), mDoctor.getName(), deeplinkUrl);
        });

        TextView tvMedicalCoverageValue = mView.findViewById(R.id.tvMedicalCoverageValue);
        tvMedicalCoverageValue.setText(mOptions.getInsuranceName());

    }


    @Override
    public void onResume() {
        super.onResume();
        if (mDoctor != null) {
            // The stored favourites are applied to the doctor, and the doctor block is redrawn
            // only when updateFavorite returns true.
            if (mDoctor.updateFavorite(BookDocApp.sUserManager.loadFavoriteDoctors())) {
                showGeneralDoctor(mView, mDoctor, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Leaving without tapping confirm still logs the appointment event, with no patient or
        // insurance, false as the last argument, and the chosen slot's start time.
        if (!mIsConfirmBooking) {
            FirebaseAnalyticsUtils.getInstance().fireAppointmentBookedEvent(
                    mDoctor.getName(), null, null, mSpecialties,
                    mDoctor.getId(), new Date(mOptions.getSlot().getStart()), false);

        }
    }

    @Override
    public void onClick(View v) {
        // Setting the flag before the request means onDestroy will skip its unconfirmed event from
        // now on.
        if (v.getId() == R.id.btn_booking_continue) {
            mIsConfirmBooking = true;
            mPresenter.onConfirmButtonClicked();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both dialog callbacks lead back to the doctor page; on a click, the dialog is dismissed
        // first.
        dialog.dismiss();
        navigateToDoctor();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        navigateToDoctor();
    }

    @Override
    public void navigateToAppointment(final Appointment appointment) {
        // Insurance is optional, so a missing one is logged as a null name.
        String insuranceName = appointment.getInsurance() != null ? appointment.getInsurance().getName() : null;

        // The confirmed event uses the appointment's own doctor and begin time rather than the
        // fragment's fields, with true as its last argument.
        FirebaseAnalyticsUtils.getInstance()
                .fireAppointmentBookedEvent(appointment.getDoctor().getName(),
                        appointment.getPatient(),
                        insuranceName, mSpecialties,
                        appointment.getDoctor().getId(),
                        new Date(appointment.getBeginTime()), true);

        // These keys are read by the booking-complete screen; the favourite flag is mDoctor's
        // state after any toggle made on this screen.
        final Bundle b = new Bundle();
        b.putInt("com.lantedor.bookdoc.activity.booking.complete.id", appointment.getId());
        b.putBoolean("com.lantedor.bookdoc.activity.booking.complete.isHomeNursingCase", mIsHomeNursingCase);
        b.putBoolean("com.lantedor.bookdoc.activity.booking.complete.fireFavouriteClickedEvent",
                mDoctor.isFavorite());
        b.putSerializable("com.lantedor.bookdoc.activity.booking.complete.doctor", mDoctor);
        // Special panel bookings show the corporate-user popup first and navigate only when it is
        // dismissed; all other bookings navigate at once.
        if (mIsSpecialPanel) {
            ViewUtils.showCorporateUser(mActivity, getString(R.string.corporate_user_popup_title),
                    getString(R.string.corporate_user_popup_content), null, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            dialog.dismiss();
                            NavigationUtils.Companion.navigateToBookingComplete(requireContext(), b);

                        }
                    });
        } else {
            NavigationUtils.Companion.navigateToBookingComplete(requireContext(), b);

        }
    }


    @Override
    public void showSlotTakenAlert() {
        if (finished()) {
            return;
        }

        // This fragment is the listener here, so answering the alert returns to the doctor page.
        ViewUtils.showAlert(mActivity, R.string.err_booking_slot_taken, this);
    }

    @Override
    public void showEmployerInvalidAlert() {
        if (finished()) {
            return;
        }

        // This corporate alert gets no listener, so the user stays on this screen afterwards.
        ViewUtils.showCorporateAlert(mActivity, null, R.string.err_booking_employer_invalid_1, null,
                null);
    }

    @Override
    public void showDoctorUnverifiedAlert() {
        if (finished()) {
            return;
        }

        ViewUtils.showAlert(mActivity, R.string.err_booking_doctor_unverified);
    }

    @Override
    public void showUncoveredAlert(int errorId) {
        if (finished()) {
            return;
        }

        // errorId is a string resource resolved here, and this fragment as listener leads back to
        // the doctor page.
        ViewUtils.showCorporateAlert(mActivity, null, getString(errorId), null, R.string.btn_ok, this);
    }

    @Override
    public void showPanelshipUncoveredAlert(int errorId) {
        if (finished()) {
            return;
        }

        // Confirming this alert opens search in a focused state. The title is a string resource
        // id: the panel title only when the user pays by employer, is logged in and has an
        // employer, and otherwise the all-doctors title.
        ViewUtils.showAlert(mActivity, errorId, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent in = new Intent(mActivity, SearchActivity.class);
                in.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.focused", true);
                in.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.title",
                        mOptions.getPayByEmployer() && BookDocApp.isLoggedIn()
                                && BookDocApp.getUser_2().getEmployer() != null
                                ? R.string.title_activity_search_panel
                                : R.string.title_activity_search_all);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
            }
        });
    }

    @Override
    public void showBookingError(int message) {
        if (finished()) {
            return;
        }

        ViewUtils.showAlert(mActivity, message, this);
    }

    @Override
    public void showUnknowError() {
        ViewUtils.showAlert(mActivity, R.string.err_unknown);
    }

    private void navigateToDoctor() {
        // Reopening the doctor page needs both the doctor id and its location id. NEW_TASK with
        // CLEAR_TOP closes any activities above an existing doctor activity in the task instead of
        // stacking a new one.
        final Intent i = new Intent(mActivity, DoctorActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.doctor.id", mDoctor.getId());
        i.putExtra("com.lantedor.bookdoc.activity.doctor.location.id", mDoctor.getLocation().getId());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
