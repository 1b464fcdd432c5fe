/*
 * Collects the choices made on the booking screen and turns them into the JSON request body for
 * creating an appointment. The presenter fills it through setters, and toString builds a map of
 * request fields from them, adds the logged-in user's data, and serializes the map with Gson. The
 * insurance id also encodes the payment mode: positive values are insurers, while zero and the
 * negative constants select paying oneself, corporate billing or a voucher. Several request fields
 * are derived from that id rather than stored.
 */
package com.lantedor.oldArch.booking;

import android.text.format.DateFormat;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.model.Visitor;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.dateofbirth.DateOfBirthOptions;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class BookingOptions extends DateOfBirthOptions implements Serializable {

    /**
     * These sentinel ids share the insurance id space, and only ids above zero are sent to the
     * server as insurance_id.
     */
    public static final int NO_INSURANCE_ID = 0;
    public static final int CORPORATE_INSURANCE_ID = -1;
    public static final int VOUCHER_ID = -2;

    private static final String TAG = "BookingOptions";

    private final String VOUCHER = "not_applicable";
    private String mCheckUpSpecific;
    private boolean mIsMe = true;
    private boolean mSeenDoctor =false;
    private boolean mIsVoucher =false;
    private int mDoctorId;
    private int mLocationId;
    private int mInsuranceId;
    private Slot mSlot;
    private String mReason;
    private Visitor mVisitor;
    private String address;
    private boolean mIsHomeNursingCase=false;
    private String mNote;
    private String mNric;
    private List<String> mListCheckUp;
    private String mPatientName;
    private String insuranceName;
    private String mCorporate;
    private String mPayByPrudential;

    /**
     * Returns the voucher marker only when the voucher sentinel is chosen: insurance id -2 gives
     * not_applicable, and any other id gives an empty string.
     */
    private String getVoucher(){
        if(mInsuranceId == VOUCHER_ID){
            return VOUCHER;
        }
        return "";
    }

    /**
     * The given visitor is kept by reference, so the caller's later edits to it appear in the
     * request; its sex is set to male as a starting value.
     */
    public BookingOptions(Visitor visitor) {
        mVisitor = visitor;

        String sex= "male";
        this.mVisitor.setSex(sex);
    }

    public void setInsuranceName(String name){
        insuranceName=name;
    }
    public String getInsuranceName(){
        return insuranceName;
    }
    public int getDoctorId() {
        return mDoctorId;
    }

    public void setDoctorId(int doctorId) {
        mDoctorId = doctorId;
    }

    public int getLocationId() {
        return mLocationId;
    }

    public void setLocationId(int locationId) {
        mLocationId = locationId;
    }

    public int getInsuranceId() {
        return mInsuranceId;
    }

    public void setInsuranceId(int insuranceId) {
        mInsuranceId = insuranceId;
    }

    public Slot getSlot() {
        return mSlot;
    }

    public void setSlot(Slot slot) {
        mSlot = slot;
    }

    public String getReason() {
        return mReason;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public Visitor getVisitor() {
        return mVisitor;
    }

    public void setVisitor(Visitor visitor) {
        mVisitor = visitor;
    }

    public boolean isMe() {
        return mIsMe;
    }

    public void setIsMe(boolean isMe) {
        mIsMe = isMe;
    }

    public boolean hasSeenDoctor() {
        return mSeenDoctor;
    }

    public void setSeenDoctor(boolean seenDoctor) {
        mSeenDoctor = seenDoctor;
    }

    /**
     * Corporate billing has no field of its own and is derived from the sentinel id -1.
     */
    public boolean getPayByEmployer() {
        return mInsuranceId == CORPORATE_INSURANCE_ID;
    }

    public boolean getIsHomeNursingCase() {
        return mIsHomeNursingCase;
    }
    public void setIsHomeNursingCase(boolean isHomeNursingCase) {
        mIsHomeNursingCase = isHomeNursingCase;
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
    public void setNote(String mNote) {
        this.mNote = mNote;
    }

    public String getNric() {
        return mNric;
    }

    public void setNric(String mNric) {
        this.mNric = mNric;
    }
    
    public String getCheckUpSpecific() {
        return mCheckUpSpecific;
    }

    public void setCheckUpSpecific(String mCheckUpSpecific) {
        this.mCheckUpSpecific = mCheckUpSpecific;
    }

    public List<String> getListCheckUp() {
        return mListCheckUp;
    }

    public void setListCheckUp(List<String> mListCheckUp) {
        this.mListCheckUp = mListCheckUp;
    }
    public String getPatientName() {
        return mPatientName;
    }
    public void setPatientName(String mPatientName) {
        this.mPatientName = mPatientName;
    }
 



    public String getCorporate() {
        return mCorporate;
    }

    public void setCorporate(String mCorporate) {
        this.mCorporate = mCorporate;
    }

    /**
     * Any non-null value, even an empty string, forces pay_by_employer to false in the request,
     * whatever the insurance id.
     */
    public void setPayByPrudential(String payByPulse)
    {
        mPayByPrudential=payByPulse;
    }
    /**
     * A slot must be set before this runs, because its start and end are read without a null
     * check.
     */
    @Override
    public String toString() {
        HashMap<String, Object> options = new HashMap<>();
        
        options.put("doctor_id", mDoctorId);
        options.put("location_id", mLocationId);
        
        options.put("time", mSlot.getStart());
        options.put("endtime", mSlot.getEnd());
        
        options.put("reason", mReason);
        options.put("is_me", mIsMe ? 1 : 0);
        options.put("seen_doctor", mSeenDoctor ? 1 : 0);
        // Example: insurance id -1 gives pay_by_employer true when mPayByPrudential is null and
        // false when it is set.
        if(this.mPayByPrudential!=null)
        {
            options.put("pay_by_employer", false);
        }
        else {
            options.put("pay_by_employer", getPayByEmployer());
        }

        
        options.put("voucher_redeem", this.getVoucher());
        options.put("patient_address", address);
        
        options.put("note", this.mNote);
        
        options.put("nric", this.mNric);
        options.put("checkup", this.mListCheckUp);
        options.put("checkup_specific", this.mCheckUpSpecific);

        options.put("corporate",this.getCorporate());

        // Zero and the negative sentinels are left out, so cash, corporate and voucher bookings
        // carry no insurance_id key.
        if (mInsuranceId > 0) {
            options.put("insurance_id", mInsuranceId);
        } 
        
        // Built in every case but sent as the visitor only when mIsMe is true; if nobody is logged
        // in it stays empty and user_id is 0.
        Visitor me = new Visitor();
        if (BookDocApp.isLoggedIn()) {
            User user = BookDocApp.getUser_2();
            options.put("user_id", user.getId());
            me.setEmail(user.getEmail());
            // A set patient name replaces the first name and leaves the last name unset, instead
            // of using the account's names.
            if(mPatientName != null){
                me.setFirstName(mPatientName);
            }else{
                me.setFirstName(user.getFirstName());
                me.setLastName(user.getLastName());
            }
            
            // The account's birth date is parsed and written back in year-month-day form for the
            // request.
            me.setDateOfBirth(DateFormat.format("yyyy-MM-dd", DateTimeUtils.parse(user.getDateOfBirth())).toString());
            me.setRelationShip("Me");
            me.setSex(user.getSex());
        } else {
            options.put("user_id", 0);
        }
        if (mIsMe) {
            options.put("visitor", me);
        } else {
            options.put("visitor", mVisitor);
        }


        Gson gson = new Gson();
        return gson.toJson(options);
    }
}
