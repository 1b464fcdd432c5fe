/*
 * Collects the choices made while booking an appointment and turns them into the JSON request
 * body: toString puts each field into a map and serializes it with Gson. mInsuranceId holds either
 * a real insurance id or one of the sentinels below, and getPayByEmployer, getVoucher and the
 * insurance_id entry all read it. When the booking is for the logged-in user, the visitor that is
 * sent is rebuilt from the stored user instead of being taken from mVisitor.
 */
package com.lantedor.bookdoc.oldArch.booking;

import android.text.format.DateFormat;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.model.Visitor;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.dateofbirth.DateOfBirthOptions;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class BookingOptions extends DateOfBirthOptions implements Serializable
{
    /**
     * Insurance id sentinels: ids above zero are real insurances, and only those are sent as
     * insurance_id; -1 marks employer payment, 0 paying oneself and -2 a voucher.
     */
    public static final int CORPORATE_INSURANCE_ID = -1;
    public static final int NO_INSURANCE_ID = 0;
    public static final int VOUCHER_ID = -2;
    private static final String TAG = "BookingOptions";
    private int mDoctorId;
    private int mLocationId;
    private int mInsuranceId;
    private Slot mSlot;
    private String mReason;
    private Visitor mVisitor;
    private boolean mIsMe;
    private boolean mSeenDoctor;
    private boolean mIsVoucher;
    /**
     * Sent as voucher_redeem only when mInsuranceId equals VOUCHER_ID; otherwise an empty string
     * is sent.
     */
    private final String VOUCHER = "not_applicable";

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }
    private String insuranceName;
    private String address;
    private boolean mIsHomeNursingCase;
    private String mNote;
    private String mNric;
    private String mCheckUpSpecific;
    private List<String> mListCheckUp;
    private String mPatientName;
    private String mCorporate;
    private String mPayByPrudential;
    /**
     * Starts as a booking for oneself, with no doctor seen and no home nursing. The visitor is the
     * caller's own object, not a copy, and its sex is overwritten to male here, so visitor must
     * not be null.
     */
    public BookingOptions(Visitor visitor)
    {
        mIsMe = true;
        mSeenDoctor = false;
        mIsVoucher = false;
        mIsHomeNursingCase = false;
        mVisitor = visitor;
        mVisitor.setSex("male"); //$NON-NLS-1$
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public int getDoctorId()
    {
        return mDoctorId;
    }

    public void setDoctorId(int doctorId)
    {
        mDoctorId = doctorId;
    }

    public int getLocationId()
    {
        return mLocationId;
    }

    public void setLocationId(int locationId)
    {
        mLocationId = locationId;
    }

    public int getInsuranceId()
    {
        return mInsuranceId;
    }

    public void setInsuranceId(int insuranceId)
    {
        mInsuranceId = insuranceId;
    }

    public Slot getSlot()
    {
        return mSlot;
    }

    public void setSlot(Slot slot)
    {
        mSlot = slot;
    }

    public String getReason()
    {
        return mReason;
    }

    public void setReason(String reason)
    {
        mReason = reason;
    }

    public Visitor getVisitor()
    {
        return mVisitor;
    }

    public void setVisitor(Visitor visitor)
    {
        mVisitor = visitor;
    }

    public boolean isMe()
    {
        return mIsMe;
    }

    public void setIsMe(boolean isMe)
    {
        mIsMe = isMe;
    }

    public boolean hasSeenDoctor()
    {
        return mSeenDoctor;
    }

    public void setSeenDoctor(boolean seenDoctor)
    {
        mSeenDoctor = seenDoctor;
    }

    /**
     * True only for the corporate sentinel, so a voucher or any real insurance id gives false.
     */
    public boolean getPayByEmployer()
    {
        return mInsuranceId == CORPORATE_INSURANCE_ID;
    }

    private String getVoucher(){
        if(mInsuranceId==VOUCHER_ID) {
            return VOUCHER;
        }else{
            return "";
        }
    }

    public boolean getIsHomeNursingCase() {
        return mIsHomeNursingCase;
    }

    public void setIsHomeNursingCase(boolean isHomeNursingCase) {
        this.mIsHomeNursingCase = isHomeNursingCase;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        this.mNote = note;
    }
    public String getNric() {
        return mNric;
    }

    public void setNric(String nric) {
        this.mNric = nric;
    }

    public String getCheckUpSpecific() {
        return mCheckUpSpecific;
    }

    public void setCheckUpSpecific(String checkupSpecific) {
        this.mCheckUpSpecific = checkupSpecific;
    }

    public List<String> getListCheckUp() {
        return mListCheckUp;
    }

    public void setListCheckUp(List<String> listCheckUp) {
        this.mListCheckUp = listCheckUp;
    }

    public String getPatientName() {
        return mPatientName;
    }

    public void setPatientName(String patientName) {
        this.mPatientName = patientName;
    }
    public String getCorporate() {
        return mCorporate;
    }

    public void setCorporate(String mCorporate) {
        this.mCorporate = mCorporate;
    }
    /**
     * Only whether this is null matters: any non-null value, even an empty string, forces
     * pay_by_employer to false in toString.
     */
    public void setPayByPrudential(String mPayByPrudential) {
        this.mPayByPrudential = mPayByPrudential;
    }

    @Override
    public String toString()
    {
        // mSlot must be set before this runs, because its start and end are read without a null
        // check.
        HashMap<String, Object> params = new HashMap<>();
        params.put("doctor_id", mDoctorId); //$NON-NLS-1$
        params.put("location_id", mLocationId); //$NON-NLS-1$
        params.put("time", mSlot.getStart()); //$NON-NLS-1$
        params.put("endtime", mSlot.getEnd()); //$NON-NLS-1$
        params.put("reason", mReason); //$NON-NLS-1$
        // Booleans go out as 1 or 0 here, while pay_by_employer below goes out as a JSON boolean.
        params.put("is_me", mIsMe ? 1 : 0); //$NON-NLS-1$
        params.put("seen_doctor", mSeenDoctor ? 1 : 0); //$NON-NLS-1$
        // Example: mInsuranceId -1 with no Prudential value sends true; the same id with any
        // Prudential value sends false.
        if(mPayByPrudential!=null)
            params.put("pay_by_employer", false); //$NON-NLS-1$
        else
            params.put("pay_by_employer", getPayByEmployer());
        params.put("voucher_redeem", getVoucher());
        params.put("patient_address", address);
        params.put("note", mNote);
        params.put("nric", mNric);
        params.put("checkup", mListCheckUp);
        params.put("checkup_specific", mCheckUpSpecific);
        params.put("corporate", mCorporate);
        // Sentinel ids 0, -1 and -2 are left out, so this key appears only for a real insurance.
        if(mInsuranceId > 0) {
            params.put("insurance_id", mInsuranceId); //$NON-NLS-1$
        }

        // If nobody is logged in, nothing is copied into this visitor, so a logged-out booking for
        // oneself sends it as freshly constructed.
        Visitor defVisitor = new Visitor();

        if (BookDocApp.isLoggedIn())
        {
            User user = BookDocApp.getUser_2();
            params.put("user_id", user.getId()); //$NON-NLS-1$

            defVisitor.setEmail(user.getEmail());

            // A set patient name becomes the first name on its own, and the last name is left
            // unset.
            if (null != mPatientName) {
                defVisitor.setFirstName(mPatientName);
            } else {
                defVisitor.setFirstName(user.getFirstName());
                defVisitor.setLastName(user.getLastName());
            }

            // The user's stored date of birth is parsed and then re-formatted as year-month-day.
            defVisitor.setDateOfBirth(DateFormat.format("yyyy-MM-dd", DateTimeUtils.parse(user.getDateOfBirth())).toString()); //$NON-NLS-1$
            defVisitor.setRelationShip("Me");
            defVisitor.setSex(user.getSex());
        }
        else
        {
            params.put("user_id", 0); //$NON-NLS-1$
        }

        // mIsMe chooses between the visitor rebuilt from the user and the visitor entered on the
        // form; only one of them is sent.
        if (mIsMe)
        {
            params.put("visitor", defVisitor); //$NON-NLS-1$
        }
        else
        {
            params.put("visitor", mVisitor); //$NON-NLS-1$
        }

        Gson gson = new Gson();
        String json = gson.toJson(params);

        return json;
    }
}
