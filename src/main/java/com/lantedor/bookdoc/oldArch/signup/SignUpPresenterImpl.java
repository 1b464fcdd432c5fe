/*
 * Runs the sign-up form: it checks the fields held in a SignUpOptions object, sends a valid form
 * to the interactor, and handles the interactor's callbacks by routing the logged-in user or
 * showing field errors. The view reads and replaces that object through getOptions and setOptions
 * before validateOptions runs. Every checked field comes from it except the phone digits, which
 * are read from the view. Form values can also be saved to and partly reloaded from
 * SharedPreferences, and date-of-birth checking is inherited from DateOfBirthPresenter.
 */
package com.lantedor.bookdoc.oldArch.signup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.user.OnUserListener;
import com.lantedor.bookdoc.oldArch.common.service.user.UserError;
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.dateofbirth.DateOfBirthPresenter;

public class SignUpPresenterImpl extends DateOfBirthPresenter
        implements SignUpPresenter, OnUserListener, OnResponseListener {

    /**
     * SharedPreferences keys shared by saveUserInfo and loadInfo; renaming one stops values saved
     * earlier from loading.
     */
    private static final String EMAIL = "email";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String DAY = "day";
    private static final String MONTH = "month";
    private static final String YEAR = "year";
    private static final String PHONE_CODE = "phoneCode";
    private static final String SEX = "sex";
    private SignUpView mView;
    /**
     * Form state being edited; getOptions returns this same instance, so changes the view makes to
     * it are what validateOptions checks.
     */
    private SignUpOptions mOptions;
    private SignUpInteractor mInterator;
    /**
     * Minimum length of the phone code and number joined together, not of the number alone.
     */
    private static final int PHONE_NUMBER_LENGTH = 9;
    /**
     * Minimum password length; a 5-character password fails with err_password_invalid.
     */
    private static final int PASSWORD_LENGTH = 6;
    /**
     * Label passed to trackingSignUp for new users; it becomes Facebook once the Facebook branch
     * of validateOptions runs.
     */
    private String mSignUpWith = "Email";

    public SignUpPresenterImpl(SignUpView view) {
        super(view);
        mView = view;
        mOptions = new SignUpOptions();
        // The interactor is given this presenter as its callback target.
        mInterator = new SignUpInteractorImpl(this);
    }

    @Override
    public void saveUserInfo(String email, String firstName, String lastName, String phoneCode, String phoneNumber
            , String day, String month, String year, String sex) {
        // Writes each field under its key and commits synchronously, so the values are stored when
        // this returns.
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        editor.putString(EMAIL, email);
        editor.putString(FIRST_NAME, firstName);
        editor.putString(LAST_NAME, lastName);
        editor.putString(PHONE_NUMBER, phoneNumber);
        editor.putString(PHONE_CODE, phoneCode);
        editor.putString(DAY, day);
        editor.putString(MONTH, month);
        editor.putString(YEAR, year);
        editor.putString(SEX, sex);
        editor.commit();
    }

    @Override
    public SignUpOptions loadInfo() {
        // Builds a fresh options object instead of touching mOptions; any key never saved comes
        // back as null.
        SignUpOptions options = new SignUpOptions();
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        options.setEmail(sharedPreferences.getString(EMAIL, null));
        options.setFirstName(sharedPreferences.getString(FIRST_NAME, null));
        options.setLastName(sharedPreferences.getString(LAST_NAME, null));
        options.setPhoneNumber(sharedPreferences.getString(PHONE_NUMBER, null));
        options.setDay(sharedPreferences.getString(DAY, null));
        options.setMonth(sharedPreferences.getString(MONTH, null));
        options.setYear(sharedPreferences.getString(YEAR, null));

        return options;
    }

    @Override
    public SignUpOptions getOptions() {
        return mOptions;
    }

    @Override
    public void setOptions(SignUpOptions options) {
        mOptions = options;
    }

    @Override
    public void validateOptions(boolean isFacebook) {
        // Clears the keyboard and the view's error state before any new error is shown.
        mView.hideSoftInput();
        mView.hideError();

        // Facebook sign-up skips field validation, the terms check and the progress indicator, and
        // submits mOptions as it is.
        if (isFacebook) {
            mInterator.signUp(mOptions);
            mSignUpWith = "Facebook";
        } else {
            // Every check below runs even after an earlier one fails, so all failing fields show
            // their errors in one pass, and isErr collects the outcome.
            boolean isErr = false;
            //check phone number
            String phone = mOptions.getPhoneCode() + mView.getPhoneNumber();
            // The upper bound shrinks as the code grows: if getPhoneCodeLength() returns 3,
            // phoneNumberLength is 14, so the joined string must be 9 to 14 characters long.
            int phoneNumberLength = 17 - mView.getPhoneCodeLength();

            if (TextUtils.isEmpty(phone)) {
                mView.showPhoneError(R.string.err_phone_too_short);
                isErr = true;
            } else if (phone.length() < PHONE_NUMBER_LENGTH || phone.length() > phoneNumberLength) {
                mView.showPhoneError(R.string.err_phone_too_short);
                isErr = true;
            } else if (!Patterns.PHONE.matcher(phone).matches()) {
                mView.showPhoneError(R.string.err_phone_invalid);
                isErr = true;
            }

            //check date of birth
            if(validateDateOfBirth(mOptions, 13)) {
                isErr = true;
            }


            // Names must be non-empty and pass Utils.isPersonName, and empty and malformed names
            // get different messages.
            String lastName = mOptions.getLastName();
            if (TextUtils.isEmpty(lastName)) {
                isErr = true;
                mView.showLastNameError(R.string.err_last_name_empty);
            } else if (!Utils.isPersonName(lastName)) {
                isErr = true;
                mView.showLastNameError(R.string.err_name_invalid);
            }

            String firstName = mOptions.getFirstName();
            if (TextUtils.isEmpty(firstName)) {
                isErr = true;
                mView.showFirstNameError(R.string.err_first_name_empty);
            } else if (!Utils.isPersonName(firstName)) {
                isErr = true;
                mView.showFirstNameError(R.string.err_name_invalid);
            }

            String password = mOptions.getPassword();
            if (TextUtils.isEmpty(password)) {
                isErr = true;
                mView.showPasswordError(R.string.err_password_empty);
            } else if (password.length() < PASSWORD_LENGTH) {
                isErr = true;
                mView.showPasswordError(R.string.err_password_invalid);
            }

            String email = mOptions.getEmail();
            // The emptiness test runs first, so a null email never reaches the pattern matcher.
            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                isErr = true;
                mView.showEmailError(R.string.err_email_invalid);
            }

            // Terms acceptance is checked only after every field passes, and progress appears only
            // when the request is actually sent.
            if (!isErr) {
                if(!mOptions.isTermAccepted()) {
                    mView.showTermAcceptanceError();
                } else {
                    mView.showProgress();
                    mInterator.signUp(mOptions);
                }
            }
        }
    }

    @Override
    public void onGetCountryCodeSuccess(String phoneCode) {

    }

    @Override
    public void onUserInfoPassed() {
        mView.showProgress();
        mInterator.capture3rdUser(mOptions);
    }

    @Override
    public void onSuccess() {
        mView.hideProgress();
    }

    @Override
    public void onLoginSuccess(User user) {
        // Sets the employer-check flag and stores AUTO_LOGIN as false, committed synchronously,
        // before any navigation.
        BookDocApp.setCheckEmployer(true);
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        editor.putBoolean("AUTO_LOGIN", false);
        editor.commit();

        // Only newly created accounts are reported to tracking, labelled with mSignUpWith.
        if (user.isNewUser()) {
            mView.trackingSignUp(user, mSignUpWith);
        }

        UserServiceImpl.getInstance().setCurrentUser(user);

        // A call-doc flow goes straight to the doctor profile. With no search options and doctor
        // id 0, the screen either finishes or opens home with the fundraising flag set. Any other
        // case, such as doctor id 5, goes to PIN entry for the user's phone.
        if (mView.getIsFromCallDoc()) {
            mView.navigateToDoctorProfile(mView.getDoctorId(), mView.getLocationId(), false);
        } else {
            if (mView.getSearchOpts() == null && mView.getDoctorId() == 0) {
                if (mView.getFinishAfterSuccess()) {
                    mView.finishAfterSuccess();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("com.lantedor.bookdoc.activity.main.fundraising", true);
                    mView.navigateToHome(bundle);
                }
            } else {
                mView.navigateToRequestPin(user.getPhone(), mView.getDoctorId(), mView.getLocationId(), mView.getSearchOpts(), false);
            }
        }

        mView.hideProgress();
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // Email-in-use and phone-in-use are handled here and return false; every other error,
        // UserError or not, goes to the parent's onFailure and its result is returned.
        if(error instanceof UserError) {
            UserError e = (UserError)error;
            if (e.isEmailInUse()) {
                mView.hideProgress();
                // If the START_LOGIN_FACEBOOK preference is true, the conflict appears as an alert
                // on the current activity; otherwise it appears on the email field.
                if (BookDocApp.getSharedPreferences().getBoolean("START_LOGIN_FACEBOOK", false)) {
                    ViewUtils.showAlert(BookDocApp.getCurrentActivity(), R.string.err_email_in_use);
                } else {
                    mView.showEmailError(R.string.err_email_in_use);
                }
            } else if (e.isPhoneInUse()) {
                mView.hideProgress();
                mView.showPhoneError(R.string.err_phone_in_use);
            } else {
                return super.onFailure(error);
            }

            return false;
        } else {
            return super.onFailure(error);
        }
    }
}
