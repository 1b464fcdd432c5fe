package com.lantedor.bookdoc.oldArch.common.model;

import android.text.TextUtils;

import com.lantedor.bookdoc.oldArch.common.utils.SlotUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseDoctor implements Serializable {
    @SerializedName("id")
    protected int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("email")
    protected String mEmail;
    @SerializedName("title")
    private String mTitle;
    /**
     * The status key is an int, and any nonzero value counts as verified. setVerified writes 1 or
     * 0.
     */
    @SerializedName("status")
    private int mVerified;
    /**
     * Package-visible so Doctor.updateFavorite can change it directly.
     */
    @SerializedName("favorited")
    boolean mFavorite;
    @SerializedName("is_using_calendar")
    private boolean mUsingCalendar;
    @SerializedName("specialties")
    Specialty[] mSpecialties;
    @SerializedName("slots")
    private Slot[] mSlots;
    @SerializedName("educations")
    private IndexableObject[] mEducations;
    @SerializedName("hospitals")
    private IndexableObject[] mHospitals;
    @SerializedName("languages")
    private String mLanguages;
    @SerializedName("mmc")
    private String mMmc;
    @SerializedName("nsr")
    private String mNsr;
    @SerializedName("qualifications")
    private IndexableObject[] mQualifications;
    @SerializedName("insurances")
    Insurance[] mInsurances;
    @SerializedName("location")
    Location mLocation;
    @SerializedName("locations")
    private Location[] mLocations;
    @SerializedName("employers")
    Employer[] mEmployers;
    @SerializedName("special_interests")
    private IndexableObject[] mInterests;
    @SerializedName("services")
    private IndexableObject[] mServices;
    @SerializedName("panelships")
    private IndexableObject[] mPanelShips;
    @SerializedName("summary")
    private String mSummary;
    @SerializedName("whatsapp_number")
    private String whatsappNumber;
    @SerializedName("employer_ids")
    private int[] employerIds;
    @SerializedName("is_special_panelship")
    boolean mIsSpecialPanelship;
    @SerializedName("special_panel")
    private boolean mSpecialPanel;
    @SerializedName("insurance_ids")
    private int[] insuranceIds;
    float distance;
    @SerializedName("photos")
    private List<Photo> photos;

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

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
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

    public void setFavorite(boolean favorite) {
        this.mFavorite = favorite;
    }

    public boolean isUsingCalendar() {
        return mUsingCalendar;
    }

    public void setSpecialties (Specialty[] specialties) {
        mSpecialties = specialties;
    }

    /**
     * Returns the result of SlotUtils.filterSlots on the raw slots each time it is called, not the
     * stored array itself.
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
     * Returns a new array that holds only verified insurances. It is null only when no insurances
     * were loaded, and may be empty if none are verified.
     */
    public Insurance[] getInsurances() {
        if (mInsurances == null) {
            return null;
        }

        ArrayList<Insurance> list = new ArrayList<Insurance>();
        for (Insurance i : mInsurances) {
            if (i.isVerified()) {
                list.add(i);
            }
        }

        return list.toArray(new Insurance[list.size()]);
    }

    public void setInsurances(Insurance[] insurances) {
        this.mInsurances = insurances;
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

    public boolean getIsSpecialPanelship(){return mIsSpecialPanelship;}

    public void setIsSpecialPanelship(boolean isSpecialPanelship){
        mIsSpecialPanelship = isSpecialPanelship;
    }

    public boolean isSpecialPanel() {
        return mSpecialPanel;
    }

    public void setSpecialPanel(boolean specialPanel) {
        mSpecialPanel = specialPanel;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    /**
     * Leaves out a null or empty title. Compare getFullNameWithTitle, which leaves out only a null
     * title.
     */
    public String getNameWithTitle() {
        if (!TextUtils.isEmpty(mTitle)) {
            return mTitle + " " + mName;
        }

        return mName;
    }

    public String getSpecialtyNames() {
        return getSpecialtyNames(", ", true);
    }

    public String getAllSpecialtyNames() {
        return getSpecialtyNames(", ", false);
    }


    /**
     * Returns null when no specialties were loaded. For example, a verified Cardiology and an
     * unverified Pediatrics give "Cardiology" when onlyVerified is true, and "Cardiology,
     * Pediatrics" when it is false.
     */
    public String getSpecialtyNames(String delimiter, boolean onlyVerified) {
        if (mSpecialties == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        for (Specialty specialty : mSpecialties) {
            if (onlyVerified && !specialty.isVerified()) {
                continue;
            }

            list.add(specialty.getName());
        }

        return TextUtils.join(delimiter, list);
    }

    /**
     * Matches by id against the raw array, so it also counts unverified insurances that
     * getInsurances would drop.
     */
    public boolean isInsuranceCovered(Insurance insurance) {
        if (mInsurances == null || insurance == null) {
            return false;
        }

        int insuranceId = insurance.getId();
        for (Insurance i : mInsurances) {
            if (i.getId() == insuranceId) {
                return true;
            }
        }

        return false;
    }

    public boolean isEmployerCovered(Employer employer) {
        if (mEmployers == null || employer == null) {
            return false;
        }

        int employerId = employer.getId();
        for (Employer i : mEmployers) {
            if (i.getId() == employerId) {
                return true;
            }
        }

        return false;
    }
    /**
     * True only for a verified specialty named exactly "Home Nursing Care", compared with case.
     * Each specialty's name must be non-null.
     */
    public boolean getIsHomeNursingCase() {
        if (mSpecialties == null) {
            return false;
        }

        for (Specialty specialty : mSpecialties) {
            if (specialty.getName().equals("Home Nursing Care") && specialty.isVerified()) {

                return true;
            }


        }
        return false;
    }

    /**
     * An empty title still gets the space, so a title of "" gives " " plus the name.
     */
    public String getFullNameWithTitle() {
        return getTitle() != null
                ? getTitle() + " " + getName()
                : getName();
    }
}
