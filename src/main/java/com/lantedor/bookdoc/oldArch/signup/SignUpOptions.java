/*
 * Holds a sign-up form's values on top of the inherited date-of-birth fields and turns them into a
 * JSON string. Setters fill it step by step. asJson then joins the phone code and number, leaves
 * out an empty email or an unset date of birth, and adds the device token and language.
 */
package com.lantedor.bookdoc.oldArch.signup;

import com.lantedor.bookdoc.oldArch.dateofbirth.DateOfBirthOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class SignUpOptions extends DateOfBirthOptions implements Serializable {

	public static final String SEX_MALE = "male";
	public static final String SEX_FEMALE = "female";

	private String mEmail;
	private String mPassword;

	private String mFirstName;
	private String mLastName;

	private String mEmployerName;

	private String mPhoneCode;
	private String mPhoneNumber;

	/**
	 * Defaults to male, so isMale is true until setSex is called with something else.
	 */
	private String mSex = SEX_MALE;
	/**
	 * Not written by asJson, so it only matters to code that reads isTermAccepted.
	 */
	private boolean mTermAccepted = false;

	private boolean mIsLoginFacebook;
	private String mAppId;
	private String mOauthId;
	private String mOauthSecretId;
	private String mUuid;
	private String mProvider;

	public String getEmail() {
		return mEmail;
	}

	public void setEmail(String email) {
		this.mEmail = email;
	}

	public String getPassword() {
		return mPassword;
	}

	public void setPassword(String password) {
		this.mPassword = password;
	}

	public String getFirstName() {
		return mFirstName;
	}

	public void setFirstName(String firstName) {
		this.mFirstName = firstName;
	}

	public String getLastName() {
		return mLastName;
	}

	public void setLastName(String lastName) {
		this.mLastName = lastName;
	}

	public String getPhoneCode() {
		return mPhoneCode;
	}

	public void setPhoneCode(String phoneCode) {
		this.mPhoneCode = phoneCode;
	}

	public String getPhoneNumber() {
		return mPhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.mPhoneNumber = phoneNumber;
	}

	public void setSex(String sex) {
		this.mSex = sex;
	}

	public boolean isTermAccepted() {
		return mTermAccepted;
	}

	public void setTermAccepted(boolean termAccepted) {
		mTermAccepted = termAccepted;
	}

	public String getAppId() {
		return mAppId;
	}

	public void setAppId(String appId) {
		mAppId = appId;
	}

	public void setOauthId(String oauthId) {
		mOauthId = oauthId;
	}

	public void setOauthSecretId(String oauthSecretId) {
		mOauthSecretId = oauthSecretId;
	}

	public void setUuid(String uuid) {
		mUuid = uuid;
	}

	public String getUuid() {
		return mUuid;
	}

	public void setProvider(String provider) {
		mProvider = provider;
	}

	public boolean getIsLoginFb() {
		return mIsLoginFacebook;
	}

	public void setIsloginFb(boolean isLoginFacebook) {
		mIsLoginFacebook = isLoginFacebook;
	}

	public void setEmployerName(String employerName) {
		this.mEmployerName = employerName;
	}

	/**
	 * Case-insensitive, so "MALE" counts; a null sex gives false.
	 */
	public boolean isMale() {
		return SEX_MALE.equalsIgnoreCase(mSex);
	}

	public String asJson(String deviceToken, String lang) {
		JsonObject obj = new JsonObject();

		// With code "60" and number "12345" the phone becomes "6012345"; a null code leaves the
		// number as it is.
		String phone = mPhoneNumber;
		if (mPhoneCode != null) {
			phone = mPhoneCode + phone;
		}

		// Email is left out when null or empty rather than sent blank.
		if(mEmail != null && !mEmail.isEmpty()) {
			obj.addProperty("email", mEmail);
		}
		obj.addProperty("password", mPassword);
		obj.addProperty("first_name", mFirstName);
		obj.addProperty("last_name", mLastName);
		// getDateOfBirth must not return null here; the date is skipped whenever its text contains
		// "null".
		if (!getDateOfBirth().contains("null")) {
			obj.addProperty("date_of_birth", getDateOfBirth());
		}
		obj.addProperty("sex", mSex);
		obj.addProperty("phone", phone);
		obj.addProperty("device", deviceToken);
		// Always sent as true.
		obj.addProperty("android_type", true);
		obj.addProperty("language", lang);
		obj.addProperty("app_id", mAppId);
		obj.addProperty("employer", mEmployerName);
		obj.addProperty("oauth_app_id", mOauthId);
		obj.addProperty("oauth_app_secret", mOauthSecretId);
		obj.addProperty("oauth_uuid", mUuid);
		obj.addProperty("provider", mProvider);
		return new Gson().toJson(obj);
	}
}
