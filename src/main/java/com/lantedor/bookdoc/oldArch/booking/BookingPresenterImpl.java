/*
 * Drives the booking screen. On start it fires several asynchronous requests (doctor profile,
 * reasons, relations and, optionally, an existing appointment) and counts them in loading. Each
 * success callback decrements that counter, and the last one to arrive builds the insurance list
 * and refreshes the view. The presenter is itself the listener for every request, so all results
 * land in its fields. Validation checks the visitor and the address, then saves the choices to
 * shared preferences, which loadBookingInfo reads back on the next start when no appointment id is
 * given.
 */
package com.lantedor.bookdoc.oldArch.booking;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.appointment.AppointmentInteractorImpl;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile;
import com.lantedor.bookdoc.oldArch.common.model.Employer;
import com.lantedor.bookdoc.oldArch.common.model.Insurance;
import com.lantedor.bookdoc.oldArch.common.model.Reason;
import com.lantedor.bookdoc.oldArch.common.model.Relation;
import com.lantedor.bookdoc.oldArch.common.model.Visitor;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnBookingReasonListener;
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnBookingRelationListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnDoctorProfileListener;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.dateofbirth.DateOfBirthPresenter;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractor;
import com.lantedor.bookdoc.oldArch.doctor.DoctorInteractorImpl;

import java.util.Arrays;

public class BookingPresenterImpl
        extends DateOfBirthPresenter
        implements BookingPresenter, OnDoctorProfileListener, OnAppointmentListener,
                   OnBookingReasonListener, OnBookingRelationListener
{
    private static final String TAG = "BookingPresenterImpl"; //$NON-NLS-1$

    /**
     * Preference keys written by saveBookingInfo and read back by loadBookingInfo; the visitor
     * keys are kept only when booking for someone else.
     */
    private static final String KEY_BOOKING_INSURANCE = "KEY_BOOKING_INSURANCE"; //$NON-NLS-1$
    private static final String KEY_BOOKING_REASON = "KEY_BOOKING_REASON"; //$NON-NLS-1$
    private static final String KEY_BOOKING_SEEN = "KEY_BOOKING_SEEN"; //$NON-NLS-1$
    private static final String KEY_BOOKING_IS_ME = "KEY_BOOKING_IS_ME"; //$NON-NLS-1$

    private static final String KEY_BOOKING_FIRST_NAME = "KEY_BOOKING_FIRST_NAME"; //$NON-NLS-1$
    private static final String KEY_BOOKING_LAST_NAME = "KEY_BOOKING_LAST_NAME"; //$NON-NLS-1$
    private static final String KEY_BOOKING_BIRTHDAY = "KEY_BOOKING_BIRTHDAY"; //$NON-NLS-1$
    private static final String KEY_BOOKING_SEX = "KEY_BOOKING_SEX"; //$NON-NLS-1$
    private static final String KEY_BOOKING_RELATION = "KEY_BOOKING_RELATION"; //$NON-NLS-1$

    private BookingView mView;
    private BookingOptions mOptions;
    private Visitor mVisitor;
    private DoctorProfile mDoctor;

    private BookingInteractorImpl mBookingInteractor;
    private DoctorInteractor mDoctorInteractor;

    private int loading;
    /**
     * Reasons for paying oneself and reasons for employer payment; getReasons picks between them
     * using the current insurance id.
     */
    private Reason[] mFullReasons;
    private Reason[] mCorpReasons;
    private Relation[] mRelations;

    public BookingPresenterImpl(BookingView view)
    {
        super(view);
        mView = view;
        mVisitor = new Visitor();
        // mOptions shares this visitor object, so edits to mVisitor show up in the options until
        // an appointment's visitor replaces both.
        mOptions = new BookingOptions(mVisitor);

        mBookingInteractor = new BookingInteractorImpl(this, this);
        // Used only by favourite; profile loading builds its own interactor with this as the
        // listener.
        mDoctorInteractor = new DoctorInteractorImpl(null, null, null);
    }

    @Override
    public BookingOptions getOptions()
    {
        return mOptions;
    }

    @Override
    public Visitor getVisitor()
    {
        return mVisitor;
    }

    @Override
    public DoctorProfile getDoctor()
    {
        return mDoctor;
    }

    @Override
    public Reason[] getReasons()
    {
        // Either array stays null until its request has returned.
        return (mOptions.getPayByEmployer()) ? mCorpReasons : mFullReasons;
    }

    @Override
    public Relation[] getRelations()
    {
        return mRelations;
    }

    @Override
    public void onScreenStart(int aptId)
    {
        // Number of pending requests; updateBookingInfo runs once all have returned.

        int locationId = mOptions.getLocationId();
        // Two requests are always sent: the doctor profile and the pay-myself reasons. Example: a
        // logged-in user with an employer adds two and an appointment id adds one, giving 5; a
        // guest with no appointment gives 3.
        loading = 2;

        mView.showProgress();

        DoctorInteractor interactor = new DoctorInteractorImpl(this, null, null);
        interactor.getDoctor(mOptions.getDoctorId(), locationId);

        mBookingInteractor.getReasons(locationId, true);

        // With an employer, the employer-paid reasons and relations are fetched; otherwise only
        // the pay-myself relations are fetched.
        if (BookDocApp.isLoggedIn() && BookDocApp.getUser_2().getEmployer() != null)
        {
            loading += 2;
            mBookingInteractor.getReasons(locationId, false);
            mBookingInteractor.getBehalves(false);
        }
        else
        {
            ++loading;
            mBookingInteractor.getBehalves(true);
        }

        if (aptId > 0)
        {
            ++loading;
            AppointmentInteractorImpl appointmentInteractor = new AppointmentInteractorImpl(this);
            appointmentInteractor.getAppointment(aptId);
        }
        else
        {
            // With no appointment to copy from, the choices saved by the last validated booking
            // are restored instead.
            loadBookingInfo();
        }
    }

    @Override
    public void validateOptions()
    {
        mView.hideError();
        boolean hasErr = false;

        if (!mOptions.isMe())
        {
            // The date-of-birth result seeds hasErr; the name and address checks below can only
            // set it to true, never back to false.
            hasErr = validateDateOfBirth(mOptions, 0);

            String name = mVisitor.getLastName();
            if (TextUtils.isEmpty(name))
            {
                mView.showLastNameError(R.string.err_booking_name_last);
                hasErr = true;
            }
            else if (!Utils.isPersonName(name))
            {
                mView.showLastNameError(R.string.err_name_invalid);
                hasErr = true;
            }

            name = mVisitor.getFirstName();
            if (TextUtils.isEmpty(name))
            {
                mView.showFirstNameError(R.string.err_booking_name_first);
                hasErr = true;
            }
            else if (!Utils.isPersonName(name))
            {
                mView.showFirstNameError(R.string.err_name_invalid);
                hasErr = true;
            }
        }
        // The address is required only for home nursing, and it is checked even when booking for
        // oneself.
        if(TextUtils.isEmpty(mOptions.getAddress()) && mOptions.getIsHomeNursingCase()){
            mView.showAddressError(R.string.err_booking_address);
            hasErr = true;
        }

        // Nothing is saved and the screen does not move on while any check has failed.
        if (hasErr) return;

        saveBookingInfo();
        mView.navigateToConfirm();
    }

    @Override
    public void favourite(final Doctor doctor)
    {
        mView.showProgress();

        // Sends the current favourite state; the local flag flips only after the server confirms
        // success.
        mDoctorInteractor.favorite(doctor.getLocation().getId(),
                doctor.isFavorite(), new OnResponseListener()
                {
                    @Override
                    public void onSuccess()
                    {
                        mView.hideProgress();
                        doctor.setFavorite(!doctor.isFavorite());
                    }

                    @Override
                    public boolean onFailure(ResponseError error)
                    {
                        mView.hideProgress();
                        return false;
                    }
                });
    }

    @Override
    public void onDoctorProfileSuccess(DoctorProfile doc)
    {
        mDoctor = doc;

        // Every reply type decrements the same counter, so the order in which replies arrive does
        // not matter.
        if (--loading == 0)
        {
            updateBookingInfo();
        }
    }

    @Override
    public void onSuccess(Reason[] reasons, boolean isFullBook)
    {
        if (isFullBook)
        {
            mFullReasons = reasons;
        }
        else
        {
            mCorpReasons = reasons;
        }

        if (--loading == 0)
        {
            updateBookingInfo();
        }
    }

    @Override
    public void onSuccess(Relation[] behalves)
    {
        mRelations = behalves;

        if (--loading == 0)
        {
            updateBookingInfo();
        }
    }

    @Override
    public void onSuccess(int method, Appointment appt)
    {
        // A null appointment still counts down, so loading still finishes, just without prefilled
        // values.
        if (appt != null)
        {
            mOptions.setReason(appt.getReason());
            mOptions.setSeenDoctor(appt.isSeenDoctor());
            mOptions.setIsMe(appt.isMe());
            // An insurance takes precedence over an employer; with neither, the insurance id keeps
            // its current value.
            if( appt.getInsurance() != null)
                mOptions.setInsuranceId(appt.getInsurance().getId());
            else if(appt.getEmployer() != null)
                mOptions.setInsuranceId(BookingOptions.CORPORATE_INSURANCE_ID);

            if (appt.getVisitor() != null)
            {
                Visitor visitor = appt.getVisitor();
                // Replaces the visitor created in the constructor, keeping mVisitor and the
                // options pointing at the same object.
                mVisitor = visitor;
                mOptions.setVisitor(visitor);
                mOptions.setDateOfBirth(mVisitor.getDateOfBirth());
            }
        }

        if (--loading == 0)
        {
            updateBookingInfo();
        }
    }

    private void updateBookingInfo()
    {
        // Builds the insurance pick list: an optional employer entry, then pay-myself, then
        // voucher, then the doctor's insurances in sorted order. Example: 3 insurances from the
        // server give length 5, or length 6 with the employer at index 0, pay-myself at 1, voucher
        // at 2 and the server items from index 3.
        Insurance[] insuranceFromServer = mDoctor.getInsurances();
        int serverCount = (insuranceFromServer != null) ? insuranceFromServer.length : 0;

        int len = serverCount + 2;

        Insurance[] insurances = new Insurance[len];

        if (BookDocApp.isLoggedIn())
        {
            Employer employer = BookDocApp.getUser_2().getEmployer();

            // A covered employer also forces the corporate sentinel as the selected insurance,
            // overriding any saved or copied choice.
            if (mDoctor.isEmployerCovered(employer))
            {

                mOptions.setInsuranceId(BookingOptions.CORPORATE_INSURANCE_ID);
                insurances = new Insurance[len + 1];

                Insurance item = new Insurance(BookingOptions.CORPORATE_INSURANCE_ID, employer.getName(), true);
                insurances[0] = item;
            }
        }

        Insurance item = new Insurance(BookingOptions.NO_INSURANCE_ID, BookDocApp.getContext().getString(R.string.txt_insurance_pay_myself), true);
        // Indexes count back from the end, so the same code works with or without the leading
        // employer slot.
        insurances[insurances.length - serverCount - 2] = item;

        item = new Insurance(BookingOptions.VOUCHER_ID, BookDocApp.getContext().getString(R.string.txt_apt_paying_voucher), true);
        insurances[insurances.length - serverCount - 1] = item;


        if (serverCount > 0)
        {
            // Sorts the server array in place using Insurance's natural ordering, so the list
            // later handed to the view is in this sorted order too.
            Arrays.sort(insuranceFromServer);

            System.arraycopy(insuranceFromServer, 0, insurances, insurances.length - serverCount, serverCount);
        }

        // The doctor profile now holds the combined list, while the view receives only the server
        // insurances.
        mDoctor.setInsurances(insurances);

        // Runs after the insurance is settled, because getReasons depends on whether the corporate
        // sentinel is selected.
        mOptions.setReason(Reason.getFirstEnabled(mOptions.getReason(), getReasons()));

        // When the employer pays and the saved relation is not one the employer allows, the
        // booking falls back to oneself with the first allowed relation.
        if (mOptions.getPayByEmployer() && !Relation.isEnabled(mVisitor.getRelationShip(), mRelations))
        {
            mOptions.setIsMe(true);
            mVisitor.setRelationShip(Relation.getFirstEnabled(mRelations));
        }

        mView.refreshBookingInfo(Arrays.asList(insuranceFromServer == null ? new Insurance[0] : insuranceFromServer));
        mView.hideProgress();
    }

    private void saveBookingInfo()
    {
        SharedPreferences.Editor editor = BookDocApp.getEditor();

        editor.putInt(KEY_BOOKING_INSURANCE, mOptions.getInsuranceId());
        editor.putString(KEY_BOOKING_REASON, mOptions.getReason());
        editor.putBoolean(KEY_BOOKING_SEEN, mOptions.hasSeenDoctor());
        editor.putBoolean(KEY_BOOKING_IS_ME, mOptions.isMe());

        // Visitor details are kept only when booking for someone else; otherwise they are removed,
        // so the next loadBookingInfo restores empty names.
        if (!mOptions.isMe())
        {
            editor.putString(KEY_BOOKING_FIRST_NAME, mVisitor.getFirstName());
            editor.putString(KEY_BOOKING_LAST_NAME, mVisitor.getLastName());
            editor.putString(KEY_BOOKING_BIRTHDAY, mVisitor.getDateOfBirth());
            editor.putString(KEY_BOOKING_SEX, mVisitor.getSex());
            editor.putString(KEY_BOOKING_RELATION, mVisitor.getRelationShip());
        }
        else
        {
            editor.remove(KEY_BOOKING_FIRST_NAME);
            editor.remove(KEY_BOOKING_LAST_NAME);
            editor.remove(KEY_BOOKING_BIRTHDAY);
            editor.remove(KEY_BOOKING_SEX);
            editor.remove(KEY_BOOKING_RELATION);
        }

        // commit writes synchronously, so the values are stored before navigateToConfirm runs.
        editor.commit();
    }

    private void loadBookingInfo()
    {
        SharedPreferences pref = BookDocApp.getSharedPreferences();

        // Defaults for a first booking: insurance 0, which is the pay-myself id, an empty reason,
        // not seen, and booking for oneself.
        mOptions.setInsuranceId(pref.getInt(KEY_BOOKING_INSURANCE, 0));
        mOptions.setReason(pref.getString(KEY_BOOKING_REASON, ""));
        mOptions.setSeenDoctor(pref.getBoolean(KEY_BOOKING_SEEN, false));
        mOptions.setIsMe(pref.getBoolean(KEY_BOOKING_IS_ME, true));

        // The birthday goes into the options rather than the visitor, just as an appointment's
        // visitor date is copied in onSuccess.
        mOptions.setDateOfBirth(pref.getString(KEY_BOOKING_BIRTHDAY, ""));
        mVisitor.setFirstName(pref.getString(KEY_BOOKING_FIRST_NAME, ""));
        mVisitor.setLastName(pref.getString(KEY_BOOKING_LAST_NAME, ""));
        mVisitor.setSex(pref.getString(KEY_BOOKING_SEX, "male")); //$NON-NLS-1$
        mVisitor.setRelationShip(pref.getString(KEY_BOOKING_RELATION, ""));
    }
}
