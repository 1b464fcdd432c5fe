/*
 * The signed-in account as the server sends it, read by Gson and kept as Serializable, with
 * getters and setters over the JSON fields plus a few derived values (full name, initials, age,
 * verification checks). The employers array and the employee are linked: each of their setters
 * copies the first employer's code number into the employee, so the code ends up on the employee
 * in whichever order the two are set. toModel hands back this same instance for MapToModel.
 */
package com.lantedor.oldArch.common.model;

import android.text.TextUtils;

import com.lantedor.newArch.data.remote.models.response.QuickBloxAccount;
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType;
import com.lantedor.newArch.models.ProfilePicture;
import com.lantedor.newArch.utils.MapToModel;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.DateTimeUtilsX;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class User implements Serializable, MapToModel<User> {

    @SerializedName("auth_token")
    private String mAuthToken;

    @SerializedName("id")
    private int mId;

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("date_of_birth")
    private String mDateOfBirth;

    @SerializedName("sex")
    private String mSex;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("wearable")
    public Wearable wearable;

    @SerializedName("new_user")
    private boolean isNewUser;

    private Wearable iotWearable;

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("app_id")
    private String mAppId;

    @SerializedName("verified")
    private boolean isVerified;

    @SerializedName("employers")
    private Employer[] mEmployers;

    @SerializedName("employee")
    private Employee mEmployee;

    @SerializedName("insurances")
    private Insurance[] mInsurances;

    @SerializedName("friendly_id")
    private String friendlyId;

    @SerializedName("unread_notification")
    public int unreadNotification;

    @SerializedName("promo_code")
    private String promotionCode;

    @SerializedName("promo_expire")
    private int promotionExpired;

    @SerializedName("join_date")
    private String joinDate;

    @SerializedName("first_connect_wearable")
    private boolean firstConnectWearable;

    @SerializedName("identification_number")
    private String idNumber;

    @SerializedName("identification_type")
    private IdentificationType idType;

    @SerializedName("quickblox_account")
    private QuickBloxAccount quickBloxAccount;

    @SerializedName("profile_picture")
    private ProfilePicture profilePicture;

    public void setAuthToken(String authToken) {
        mAuthToken = authToken;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public Wearable getIotWearable() {
        return iotWearable;
    }

    public void setIotWearable(Wearable iotWearable) {
        this.iotWearable = iotWearable;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    /**
     * Parses with DateTimeUtilsX and the fixed pattern yyyy-MM-dd, whereas getAge goes through
     * DateTimeUtils.parse, which also accepts the date-time forms.
     */
    public Date getDateOfBirthAsDate() {
        return DateTimeUtilsX.formatStringIntoDate(mDateOfBirth, "yyyy-MM-dd");
    }

    public void setDateOfBirth(String dob) {
        mDateOfBirth = dob;
    }

    public String getSex() {
        return mSex;
    }

    public void setSex(String sex) {
        mSex = sex;
    }

    public String getPhone() {
        return mPhone;
    }

    public int getId() {
        return mId;
    }

    /**
     * True as soon as an identification number is present, even an empty one; it looks at neither
     * idType nor the verified flag.
     */
    public boolean isIdVerified() {
        return idNumber != null;
    }

    public Insurance[] getInsurances() {
        return mInsurances;
    }

    public Employee getEmployee() {
        return mEmployee;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setInsurances(Insurance[] insurances) {
        mInsurances = insurances;
    }

    /**
     * Setting employers after the employee still puts the employer code onto the employee.
     */
    public void setEmployers(Employer[] employers) {
        mEmployers = employers;
        copyEmployerCodeToEmployeeOnSet();
    }

    public void setEmployee(Employee employee) {
        mEmployee = employee;
        copyEmployerCodeToEmployeeOnSet();
    }

    /**
     * Acts only when both the employee and the employers array are set; only the first employer is
     * looked at, and an empty array leaves the employee unchanged.
     */
    private void copyEmployerCodeToEmployeeOnSet() {
        if (mEmployee != null && mEmployers != null)
            Arrays.stream(mEmployers)
                    .findFirst()
                    .ifPresent(this::copyEmployerCode);
    }

    /**
     * Skips an employer without a code number, keeping the employee as it was; otherwise the field
     * is replaced by what copyWithEmployerCode returns.
     */
    private void copyEmployerCode(Employer employer) {
        if (mEmployee != null && employer.getCodeNumber() != null)
            mEmployee = mEmployee.copyWithEmployerCode(employer.getCodeNumber());
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public boolean getIsVerified() {
        return isVerified;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    /**
     * Example: first "Ana" with no last name gives "Ana"; no first name with last "Lee" builds "
     * Lee", which trim turns into "Lee"; with neither name the result is "".
     */
    public String getFullName() {
        String fullName = "";

        if (!TextUtils.isEmpty(mFirstName))
            fullName = fullName + mFirstName;

        if (!TextUtils.isEmpty(mLastName))
            fullName = fullName + " " + mLastName;

        return fullName.trim();
    }

    /**
     * DateTimeUtils.parse returns null for a missing or unreadable date, and getAge turns null
     * into 0, so such users show age 0.
     */
    public int getAge() {
        return DateTimeUtils.getAge(DateTimeUtils.parse(mDateOfBirth));
    }

    /**
     * The first insurance stands for the user's insurance; the result is null when the array is
     * absent or empty.
     */
    public Insurance getInsurance() {
        return mInsurances == null || mInsurances.length == 0 ? null : mInsurances[0];
    }

    public Employer getEmployer() {
        return mEmployers == null || mEmployers.length == 0 ? null : mEmployers[0];
    }

    /**
     * Returns null for an absent array but an empty list for an empty one. Arrays.asList is a
     * fixed-size view backed by mEmployers, so calling set on the list writes into this user's
     * array.
     */
    public List<Employer> getEmployerList() {
        return mEmployers == null ? null : Arrays.asList(mEmployers);
    }

    public Wearable getWearable() {
        return wearable;
    }

    public void setWearable(Wearable wearable) {
        this.wearable = wearable;
    }

    /**
     * True when app_id is null or empty, e.g. a user with app_id "" counts as book-doc.
     */
    public boolean isBookDoc() {
        return TextUtils.isEmpty(mAppId);
    }

    public int getUnreadNotification() {
        return unreadNotification;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionExpired(int promotionExpired) {
        this.promotionExpired = promotionExpired;
    }

    public boolean isFirstConnectWearable() {
        return firstConnectWearable;
    }

    public void setFirstConnectWearable(boolean firstConnectWearable) {
        this.firstConnectWearable = firstConnectWearable;
    }

    /**
     * A missing name leaves a space in its place, e.g. "ana" and "lee" give "AL", while only "ana"
     * gives "A " with a trailing space.
     */
    public String getAvatarName() {
        char firstInitialName = ' ';
        char lastInitialName = ' ';

        if (getFirstName() != null && getFirstName().length() > 0) {
            firstInitialName = getFirstName().charAt(0);
        }

        if (getLastName() != null && getLastName().length() > 0) {
            lastInitialName = getLastName().charAt(0);
        }

        return (firstInitialName + "" + lastInitialName).toUpperCase();
    }

    /**
     * A single verified flag serves both checks; phone and email need only be non-empty, and
     * neither has a flag of its own.
     */
    public boolean isPhoneAndEmailVerified() {
        return getEmail() != null && !getEmail().isEmpty() && getPhone() != null && !getPhone().isEmpty() && getIsVerified();
    }

    public boolean isPhoneVerified() {
        return getPhone() != null && !getPhone().isEmpty() && getIsVerified();
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public IdentificationType getIdType() {
        return idType;
    }

    public void setIdType(IdentificationType idType) {
        this.idType = idType;
    }

    public ProfilePicture getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(ProfilePicture profilePicture) {
        this.profilePicture = profilePicture;
    }

    /**
     * Returns this same object, not a copy, so changes made through the result also change this
     * user.
     */
    @Override
    public User toModel() {
        return this;
    }
}
