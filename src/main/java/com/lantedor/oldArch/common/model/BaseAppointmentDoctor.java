package com.lantedor.oldArch.common.model;

import android.text.TextUtils;

import com.lantedor.oldArch.common.utils.SlotUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseAppointmentDoctor implements Serializable {

    @SerializedName("id")
    protected int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("title")
    private String mTitle;

    /**
     * The JSON key status is stored as an int. isVerified treats any nonzero value as verified,
     * and setVerified writes back 1 or 0.
     */
    @SerializedName("status")
    private int mVerified;

    /**
     * Package-private so that AppointmentDoctor.updateFavorite can flip it directly.
     */
    @SerializedName("favorited")
    boolean mFavorite;

    @SerializedName("is_using_calendar")
    private boolean mUsingCalendar;

    @SerializedName("qualifications")
    private IndexableObject[] mQualifications;

    @SerializedName("summary")
    private String mSummary;

    @SerializedName("services")
    private IndexableObject[] mServices;

    @SerializedName("panelships")
    private IndexableObject[] mPanelShips;

    @SerializedName("special_interests")
    private IndexableObject[] mInterests;

    @SerializedName("educations")
    private IndexableObject[] mEducations;

    @SerializedName("specialties")
    Specialty[] mSpecialties;

    @SerializedName("hospitals")
    private IndexableObject[] mHospitals;

    /**
     * The single location drives distance and favorite matching; mLocations is only exposed as-is.
     */
    @SerializedName("location")
    Location mLocation;

    @SerializedName("locations")
    private Location[] mLocations;

    /**
     * A single string rather than a list, returned unchanged.
     */
    @SerializedName("languages")
    private String mLanguages;

    @SerializedName("mmc")
    private String mMmc;

    @SerializedName("nsr")
    private String mNsr;

    @SerializedName("email")
    protected String mEmail;

    @SerializedName("slots")
    private Slot[] mSlots;

    @SerializedName("insurances")
    Insurance[] mInsurances;

    @SerializedName("employers")
    Employer[] mEmployers;

    @SerializedName("insurance_ids")
    private int[] insuranceIds;

    @SerializedName("employer_ids")
    private int[] employerIds;

    @SerializedName("is_special_panelship")
    boolean mIsSpecialPanelship;

    @SerializedName("special_panel")
    private boolean mSpecialPanel;

    @SerializedName("whatsapp_number")
    private String whatsappNumber;

    @SerializedName("photos")
    private List<Photo> photos;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("friendly_id")
    private String friendlyId;

    /**
     * Has no JSON key; it stays 0 until a caller sets it.
     */
    float distance;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public boolean isVerified() {
        return mVerified != 0;
    }

    public void setVerified(boolean verified) {
        this.mVerified = verified ? 1 : 0;
    }

    public boolean isFavorite() {
        return mFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        mFavorite = isFavorite;
    }

    public boolean isUsingCalendar() {
        return mUsingCalendar;
    }

    public void setSpecialties(Specialty[] specialties) {
        mSpecialties = specialties;
    }

    /**
     * The raw slots are never exposed; each call returns the result of SlotUtils.filterSlots.
     */
    public Slot[] getSlots() {
        return SlotUtils.filterSlots(mSlots);
    }

    public IndexableObject[] getEducations() {
        return mEducations;
    }

    public IndexableObject[] getHospitals() {
        return mHospitals;
    }

    public String getLanguages() {
        return mLanguages;
    }

    public String getMmc() {
        return mMmc;
    }

    public String getNsr() {
        return mNsr;
    }

    public IndexableObject[] getQualifications() {
        return mQualifications;
    }

    public int[] getInsuranceIds() {
        return insuranceIds;
    }

    /**
     * Builds a new array on each call, dropping null and unverified entries. A null field gives
     * null, and an empty result gives an empty array. Example: [A verified, null, B unverified]
     * gives [A].
     */
    public Insurance[] getInsurances() {
        if (mInsurances == null) {
            return null;
        }

        List<Insurance> insurances = new ArrayList<>();
        for (Insurance insurance : mInsurances) {
            if (insurance != null && insurance.isVerified()) {
                insurances.add(insurance);
            }
        }
        return insurances.toArray(new Insurance[0]);
    }

    public void setInsurances(Insurance[] insurances) {
        mInsurances = insurances;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public Location[] getLocations() {
        return mLocations;
    }

    public int[] getEmployerIds() {
        return employerIds;
    }

    public Employer[] getEmployers() {
        return mEmployers;
    }

    public void setEmployers(Employer[] employers) {
        mEmployers = employers;
    }

    public IndexableObject[] getInterests() {
        return mInterests;
    }

    public IndexableObject[] getServices() {
        return mServices;
    }

    public IndexableObject[] getPanelShips() {
        return mPanelShips;
    }

    public String getSummary() {
        return mSummary;
    }

    public boolean getIsSpecialPanelship() {
        return mIsSpecialPanelship;
    }

    public void setIsSpecialPanelship(boolean isSpecialPanelship) {
        this.mIsSpecialPanelship = isSpecialPanelship;
    }

    public boolean isSpecialPanel() {
        return mSpecialPanel;
    }

    public void setSpecialPanel(boolean specialPanel) {
        this.mSpecialPanel = specialPanel;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    /**
     * A null or empty title gives the name alone; title "Dr" with name "Tan" gives "Dr Tan".
     */
    public String getNameWithTitle() {
        return !TextUtils.isEmpty(mTitle) ? mTitle + " " + mName : mName;
    }

    public String getSpecialtyNames() {
        return getSpecialtyNames(", ", true);
    }

    public String getAllSpecialtyNames() {
        return getSpecialtyNames(", ", false);
    }

    /**
     * Returns null when there are no specialties. Otherwise the names are joined with the
     * delimiter, skipping unverified specialties when shouldVerify is true. Example: verified
     * "Cardiology" and unverified "Dermatology" give "Cardiology" when verifying and "Cardiology,
     * Dermatology" when not.
     */
    public String getSpecialtyNames(String delimiter, boolean shouldVerify) {
        if (mSpecialties == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (Specialty specialty : mSpecialties) {
            if (shouldVerify && !specialty.isVerified()) {
                continue;
            }
            list.add(specialty.getName());
        }
        return TextUtils.join(delimiter, list);
    }

    /**
     * Matches by id against the raw array, not the filtered getInsurances result, so unverified
     * insurances count as covered.
     */
    public boolean isInsuranceCovered(Insurance insurance) {
        if (mInsurances == null || insurance == null) {
            return false;
        }

        final int insuranceId = insurance.getId();
        for (Insurance item : mInsurances) {
            if (item.getId() == insuranceId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same id matching for employers, with no verification filter.
     */
    public boolean isEmployerCovered(Employer employer) {
        if (mEmployers == null || employer == null) {
            return false;
        }

        final int employerId = employer.getId();
        for (Employer item : mEmployers) {
            if (item.getId() == employerId) {
                return true;
            }
        }
        return false;
    }

    public boolean getIsHomeNursingCase() {
        if (mSpecialties == null) {
            return false;
        }
        for (Specialty specialty : mSpecialties) {
            // Needs the exact, case-sensitive name "Home Nursing Care" and a verified specialty.
            if (specialty.getName().equals("Home Nursing Care") && specialty.isVerified()) return true;
        }
        return false;
    }

    /**
     * Unlike getNameWithTitle, only a null title is dropped, so an empty title still adds the
     * separating space.
     */
    public String getFullNameWithTitle(){
        if(this.getTitle()!=null){
            return this.getTitle()+" "+this.getName();
        } else return this.getName();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFriendlyId() {return friendlyId;}
}
