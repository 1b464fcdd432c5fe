/*
 * Drives the booking screen by loading the doctor, insurances, reasons, relations and, optionally,
 * a past appointment in parallel, then merging them into one BookingOptions and the lists the view
 * shows. A loading counter holds the number of outstanding success callbacks. Each callback
 * decrements it, and the last one runs updateBookingInfo, which builds the payment choices and
 * corrects the reason and relation. The visitor object is shared with the options, so edits made
 * through getVisitor reach the request. Choices are saved to shared preferences after validation
 * and read back as defaults on the next fresh booking.
 */
package com.lantedor.oldArch.booking;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.newArch.features.finddoctor.OnDoctorProfileListener;
import com.lantedor.newArch.features.finddoctor.OnInsuranceListener;
import com.lantedor.oldArch.appointment.AppointmentInteractorImpl;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile;
import com.lantedor.oldArch.common.model.Employer;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.Reason;
import com.lantedor.oldArch.common.model.Relation;
import com.lantedor.oldArch.common.model.Visitor;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.oldArch.common.service.appointment.OnBookingReasonListener;
import com.lantedor.oldArch.common.service.appointment.OnBookingRelationListener;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.dateofbirth.DateOfBirthPresenter;
import com.lantedor.oldArch.doctor.DoctorInteractor;
import com.lantedor.oldArch.doctor.DoctorInteractorImpl;

import java.util.Arrays;
import java.util.List;

public class BookingPresenterImpl extends DateOfBirthPresenter implements BookingPresenter, OnDoctorProfileListener, OnAppointmentListener, 
        OnBookingReasonListener, OnBookingRelationListener {

    /**
     * Preference keys for the last booking's choices; the visitor keys are written only when
     * booking for someone else.
     */
    private static final String KEY_BOOKING_INSURANCE = "KEY_BOOKING_INSURANCE";
    private static final String KEY_BOOKING_REASON = "KEY_BOOKING_REASON";
    
    private static final String KEY_BOOKING_BIRTHDAY = "KEY_BOOKING_BIRTHDAY";
    private static final String KEY_BOOKING_FIRST_NAME = "KEY_BOOKING_FIRST_NAME";
    private static final String KEY_BOOKING_LAST_NAME = "KEY_BOOKING_LAST_NAME";
    private static final String KEY_BOOKING_SEX = "KEY_BOOKING_SEX";
    
    private static final String KEY_BOOKING_SEEN = "KEY_BOOKING_SEEN";
    private static final String KEY_BOOKING_IS_ME = "KEY_BOOKING_IS_ME";
    
    private static final String KEY_BOOKING_RELATION = "KEY_BOOKING_RELATION";

    private static final String TAG = "BookingPresenterImpl";
    
    private final BookingView mView;
    private final BookingInteractor mBookingInteractor;
    private final DoctorInteractor mDoctorInteractor;

    private final BookingOptions mOptions;
    private Visitor mVisitor;
    private AppointmentDoctorProfile mDoctor;
    private Reason[] mCorpReasons;
    /**
     * Number of success callbacks still awaited before updateBookingInfo may run; the insurance
     * listener does not change it.
     */
    private int loading;

    private Reason[] mFullReasons;

    private Insurance[] mInsurances;

    private Relation[] mRelations;

    /**
     * The options wrap the same visitor object held here, and this presenter acts as the listener
     * for both interactors, so their replies arrive in the onSuccess methods below.
     */
    public BookingPresenterImpl(BookingView view) {
        super(view);
        mView = view;

        mVisitor = new Visitor();
        mOptions = new BookingOptions(mVisitor);
        
        mBookingInteractor = new BookingInteractorImpl(this, this);
        mDoctorInteractor = new DoctorInteractorImpl(this, null, null);
    }

    @Override
    public BookingOptions getOptions() {
        return mOptions;
    }

    @Override
    public Visitor getVisitor() {
        return mVisitor;
    }

    @Override
    public AppointmentDoctorProfile getDoctor() {
        return mDoctor;
    }

    @Override
    public Reason[] getReasons() {
        // Corporate bookings (insurance id -1) use the employer reason list; every other payment
        // mode uses the full-pay list.
        return mOptions.getPayByEmployer() ? mCorpReasons : mFullReasons;
    }

    @Override
    public Insurance[] getInsurances() {
        return mInsurances;
    }

    @Override
    public Relation[] getRelations() {
        return mRelations;
    }

    @Override
    public void onScreenStart(int appointmentId) {
        int id = mOptions.getLocationId();

        // Starts at two, for the doctor profile and the full-pay reasons; each further request
        // adds one before it is sent.
        loading = 2;
        
        // Start to load doctor and its info
        mView.showProgress();
        
        mDoctorInteractor.getDoctor(mOptions.getDoctorId(), id);
        
        // Insurances are not counted, so this list may be stored before or after updateBookingInfo
        // runs.
        mDoctorInteractor.getInsurances(new OnInsuranceListener() {
            @Override
            public boolean onFailure(ResponseError error) {
                return false;
            }

            @Override
            public void onInsurancesSuccess(List<Insurance> insurances) {
                mInsurances = insurances.toArray(new Insurance[0]);
                mView.onInsuranceColorsRetrieved(insurances);
            }
        });
        
        mBookingInteractor.getReasons(id, true);
        // Users with an employer also need the employer reason list and employer-scoped relations.
        // Example: a user with an employer editing appointment 5 gives 2 + 2 + 1 = 5 callbacks,
        // while a guest starting fresh gives 3.
        if (BookDocApp.isLoggedIn() && BookDocApp.getUser_2().getEmployer() != null) {
            ++loading;
            mBookingInteractor.getReasons(id, false);

            ++loading;
            mBookingInteractor.getBehalves(false);
        } else {
            ++loading;
            mBookingInteractor.getBehalves(true);
        }

        
        // A positive id copies the choices from that appointment; otherwise the last saved choices
        // are loaded as defaults.
        if (appointmentId > 0) {
            ++loading;
            new AppointmentInteractorImpl(this).getAppointment(appointmentId);
        } else {
            loadBookingInfo();
        }
    }

    @Override
    public void validateOptions() {
        mView.hideError();
        
        // Errors accumulate instead of returning early, so every faulty field shows its message in
        // one pass.
        boolean error = false;
        
        if (!mOptions.isMe())
        {
            // The birth date check sets the flag first; the name checks below can only set it to
            // true, never clear it.
            error = validateDateOfBirth(mOptions, 0);
            
            // Validate last name
            String lastName = mVisitor.getLastName();
            if (TextUtils.isEmpty(lastName)) {
                mView.showLastNameError(R.string.err_booking_name_last);
                error = true;
            } else if (!Utils.isPersonName(lastName)) {
                mView.showLastNameError(R.string.err_name_invalid);
                error = true;
            }

            // Validate first name
            String firstName = mVisitor.getFirstName();
            if (TextUtils.isEmpty(firstName)) {
                mView.showFirstNameError(R.string.err_booking_name_first);
                error = true;
            } else if (!Utils.isPersonName(firstName)) {
                mView.showFirstNameError(R.string.err_name_invalid);
                error = true;
            }
        }
        //Validate address
        if(TextUtils.isEmpty(mOptions.getAddress()) && mOptions.getIsHomeNursingCase()==true)
        {
            mView.showAddressError(R.string.err_booking_address);
            error= true;
        }
        
        // Choices are saved and the screen moves on only when no check failed.
        if (error)
        {
            return;
        }
        
        // Save booking info
        saveBookingInfo();
        
        // Navigate
        mView.navigateToConfirm();
    }

    @Override
    public void favourite(final AppointmentDoctor doctor) {
        mView.showProgress();
        // Sends the current favourite state and flips the local flag only after the request
        // succeeds; on failure it just hides the progress indicator.
        mDoctorInteractor.favorite(doctor.getLocation().getId(), doctor.isFavorite(), new OnResponseListener() {
            @Override
            public boolean onFailure(ResponseError error) {
                mView.hideProgress();
                
                return false;
            }

            @Override
            public void onSuccess() {
                mView.hideProgress();
                doctor.setFavorite(!doctor.isFavorite());
            }
        });
    }

    // Listeners
    @Override
    public void onDoctorProfileSuccess(AppointmentDoctorProfile result) {
        mDoctor = result;
        
        if (--loading == 0)
        {
            updateBookingInfo();
        }
    }

    // OnBookingReasonListener
    @Override
    public void onSuccess(Reason[] reasons, boolean fullPay) {
        // fullPay true marks the list for paying oneself and false marks the employer list,
        // matching the flag passed to getReasons.
        if (fullPay)
        {
            mFullReasons = reasons;
        } else 
        {
            mCorpReasons = reasons;
        }
        
        if (--loading == 0)
        {
            updateBookingInfo();
        }
    }

    @Override
    public void onSuccess(Relation[] relations) {
        mRelations = relations;

        if (--loading == 0)
        {
            updateBookingInfo();
        }
    }

    // OnAppointmentListener
    @Override
    public void onSuccess(int requestCode, Appointment appointment) {
        // A null appointment still counts down, so the screen is not left waiting.
        if (appointment != null)
        {
            mOptions.setReason(appointment.getReason());
            mOptions.setSeenDoctor(appointment.isSeenDoctor());
            mOptions.setIsMe(appointment.isMe());
            // An insurer on the past appointment takes precedence over its employer; with neither,
            // the insurance id keeps its current value.
            if (appointment.getInsurance() != null) {
                mOptions.setInsuranceId(appointment.getInsurance().getId());
            } else if (appointment.getEmployer() != null) {
                mOptions.setInsuranceId(BookingOptions.CORPORATE_INSURANCE_ID);
            }

            if (appointment.getVisitor() != null) {
                // mVisitor and the options' visitor are replaced together so they stay the same
                // object; the birth date is also set on the options, which is what
                // validateDateOfBirth receives.
                mVisitor = appointment.getVisitor();
                mOptions.setVisitor(mVisitor);
                mOptions.setDateOfBirth(mVisitor.getDateOfBirth());
            }
        }
        
        if (--loading == 0) 
        {
            updateBookingInfo();
        }
    }
    
    // Private methods
    private void updateBookingInfo() {
        // Needs mDoctor, which the counter ensures has arrived, because the doctor profile reply
        // is one of the counted callbacks.
        final Insurance[] insurances = mDoctor.getInsurances();
        final int len = insurances == null ? 0 : insurances.length;

        // Layout without employer cover for a doctor with 2 insurers: size 4, cash at 0, voucher
        // at 1, insurers at 2 and 3. With cover the array grows to 5, the employer entry takes
        // slot 0 and everything else shifts by one.
        Insurance[] newInsurances = new Insurance[len + 2];
        // Add employer
        if (BookDocApp.isLoggedIn()) {
            Employer employer = BookDocApp.getUser_2().getEmployer();
            if (mDoctor.isEmployerCovered(employer)) {
                // Employer cover overrides any saved or copied insurance choice.
                mOptions.setInsuranceId(BookingOptions.CORPORATE_INSURANCE_ID);
                newInsurances = new Insurance[len + 3];
                newInsurances[0] = new Insurance(BookingOptions.CORPORATE_INSURANCE_ID, employer.getName(), true);
            }   
        }
        
        // Add cash payment
        newInsurances[newInsurances.length - len - 2] = new Insurance(BookingOptions.NO_INSURANCE_ID, BookDocApp.getContext().getString(R.string.txt_insurance_pay_myself), true);
        // Indices are counted from the end, so cash and voucher sit just before the insurers
        // whether or not the employer entry was added.
        newInsurances[newInsurances.length - len - 1] = new Insurance(BookingOptions.VOUCHER_ID, BookDocApp.getContext().getString(R.string.txt_apt_paying_voucher), true);
        // Sort set insurance
        if (len > 0) {
            // Sorts the doctor's own array in place, and that same array is later passed to
            // refreshBookingInfo.
            Arrays.sort(insurances);

            System.arraycopy(insurances, 0, newInsurances, newInsurances.length - len, len);
        }
        
        // The doctor now holds the full choice list, synthetic entries included, while the view
        // receives only the real insurers.
        mDoctor.setInsurances(newInsurances);
        
        // Validate reason
        mOptions.setReason(Reason.getFirstEnabled(mOptions.getReason(), getReasons()));
        // Validate relationship
        if (mOptions.getPayByEmployer() && !Relation.isEnabled(mVisitor.getRelationShip(), mRelations)) {
            // For corporate bookings, a relation the employer list does not allow falls back to
            // booking for oneself with the first allowed relation.
            mOptions.setIsMe(true);
            mVisitor.setRelationShip(Relation.getFirstEnabled(mRelations));
        }
        
        // Passes the sorted real insurers, or an empty list when the doctor has none, then ends
        // the progress shown in onScreenStart.
        mView.refreshBookingInfo(Arrays.asList(insurances == null ? new Insurance[0] : insurances));
        mView.hideProgress();
    }
    
    private void saveBookingInfo() {
        final SharedPreferences.Editor editor = BookDocApp.getEditor();
        
        editor.putInt(KEY_BOOKING_INSURANCE, mOptions.getInsuranceId());
        editor.putString(KEY_BOOKING_REASON, mOptions.getReason());
        
        editor.putBoolean(KEY_BOOKING_SEEN, mOptions.hasSeenDoctor());
        editor.putBoolean(KEY_BOOKING_IS_ME, mOptions.isMe());
        
        // Booking for oneself removes the stored visitor details, so the next load falls back to
        // empty names and male.
        if (!mOptions.isMe())
        {
            editor.putString(KEY_BOOKING_FIRST_NAME, mVisitor.getFirstName());
            editor.putString(KEY_BOOKING_LAST_NAME, mVisitor.getLastName());
            
            editor.putString(KEY_BOOKING_BIRTHDAY, mVisitor.getDateOfBirth());
            editor.putString(KEY_BOOKING_SEX, mVisitor.getSex());
            
            editor.putString(KEY_BOOKING_RELATION, mVisitor.getRelationShip());
        } else 
        {
            editor.remove(KEY_BOOKING_FIRST_NAME);
            editor.remove(KEY_BOOKING_LAST_NAME);
            
            editor.remove(KEY_BOOKING_BIRTHDAY);
            editor.remove(KEY_BOOKING_SEX);
            
            editor.remove(KEY_BOOKING_RELATION);
        }
        
        // commit writes synchronously, so the choices are stored before navigation starts.
        editor.commit();
    }
    
    private void loadBookingInfo() {
        final SharedPreferences prefs = BookDocApp.getSharedPreferences();
        
        // The defaults describe a first booking: paying oneself, no reason, not seen before,
        // booking for oneself, and a male visitor.
        mOptions.setInsuranceId(prefs.getInt(KEY_BOOKING_INSURANCE, BookingOptions.NO_INSURANCE_ID));
        mOptions.setReason(prefs.getString(KEY_BOOKING_REASON, ""));
        
        mOptions.setSeenDoctor(prefs.getBoolean(KEY_BOOKING_SEEN, false));
        mOptions.setIsMe(prefs.getBoolean(KEY_BOOKING_IS_ME, true));
        
        mOptions.setDateOfBirth(prefs.getString(KEY_BOOKING_BIRTHDAY, ""));

        mVisitor.setFirstName(prefs.getString(KEY_BOOKING_FIRST_NAME, ""));
        mVisitor.setLastName(prefs.getString(KEY_BOOKING_LAST_NAME, ""));

        mVisitor.setSex(prefs.getString(KEY_BOOKING_SEX, "male"));

        mVisitor.setRelationShip(prefs.getString(KEY_BOOKING_RELATION, ""));
    }
}
