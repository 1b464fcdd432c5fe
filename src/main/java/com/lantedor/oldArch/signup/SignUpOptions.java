/*
 * Mutable, serializable holder for what the sign-up form collects plus OAuth details, building on
 * the date-of-birth parts inherited from DateOfBirthOptions. Callers fill it through setters, and
 * asJson turns it into the JSON body of a sign-up request. Sex starts as male and term acceptance
 * as false.
 */
package com.lantedor.oldArch.signup;

import com.lantedor.oldArch.dateofbirth.DateOfBirthOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class SignUpOptions extends DateOfBirthOptions implements Serializable {
    public static final String SEX_MALE = "male";
    public static final String SEX_FEMALE = "female";

    // personal
    private String mEmail;
    private String mPassword;
    private String mFirstName;
    private String mLastName;
    private String mPhoneCode;
    private String mPhoneNumber;
    /**
     * Default used when setSex is never called; isMale compares ignoring case, so "MALE" also
     * counts.
     */
    private String mSex = SEX_MALE;
    private boolean mTermAccepted = false;
    private String mAppId;
    private String mEmployerName;

    /**
     * The OAuth fields and the provider have no getters; asJson is their only reader in this
     * class.
     */
    private String mUuid;
    private String mOauthId;
    private String mOauthSecretId;
    private String mProvider;
    private boolean mIsLoginFacebook;

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getPhoneCode() {
        return mPhoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        mPhoneCode = phoneCode;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setSex(String sex) {
        mSex = sex;
    }

    public boolean isTermAccepted() { return mTermAccepted; }

    public void setTermAccepted(boolean termAccepted) {
        mTermAccepted = termAccepted;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setOauthId(String id) { mOauthId = id; }

    public void setOauthSecretId(String id) { mOauthSecretId = id; }

    public void setUuid(String id) { mUuid = id; }

    public String getUuid() { return mUuid; }

    public void setProvider(String provider) { mProvider = provider; }

    /**
     * Set and read for the Facebook path, but not written by asJson.
     */
    public boolean getIsLoginFb() {
        return mIsLoginFacebook;
    }

    public void setIsloginFb(boolean isloginFb) {
        mIsLoginFacebook = isloginFb;
    }

    public void setEmployerName(String employerName) {
        this.mEmployerName = employerName;
    }

    public boolean isMale() {
        return SEX_MALE.equalsIgnoreCase(mSex);
    }

    /**
     * Builds a Gson JsonObject and serializes it; with Gson's default settings, properties whose
     * value is null are left out of the output, so unset fields do not appear.
     */
    public String asJson(String deviceToken, String language) {
        JsonObject json = new JsonObject();
        // A null phone code leaves the number alone; code "+9" and number "123" give "+9123".
        String phone = mPhoneCode == null ? mPhoneNumber : mPhoneCode + mPhoneNumber;
        // Email is skipped when null or empty, so an empty string never reaches the request.
        if (mEmail != null && !mEmail.isEmpty())
            json.addProperty("email", mEmail);
        json.addProperty("password", mPassword);
        json.addProperty("first_name", mFirstName);
        json.addProperty("last_name", mLastName);
        String dob = getDateOfBirth();
        // Leave the date of birth out when any of its parts is missing
        if (!dob.contains("null")) {
            json.addProperty("date_of_birth", getDateOfBirth());
        }
        json.addProperty("sex", mSex);
        json.addProperty("phone", phone);
        json.addProperty("device", deviceToken);
        // Sent as the literal true on every request.
        json.addProperty("android_type", true);
        json.addProperty("language", language);
        json.addProperty("app_id", mAppId);
        json.addProperty("employer", mEmployerName);
        json.addProperty("oauth_app_id", mOauthId);
        json.addProperty("oauth_app_secret", mOauthSecretId);
        json.addProperty("oauth_uuid", mUuid);
        json.addProperty("provider", mProvider);
        // Uses a new Gson instance on each call, and the result is a compact JSON string.
        return new Gson().toJson(json);
    }
}
