/*
 * Drives the sign-up screen by holding one SignUpOptions instance that the view fills, validating
 * it and submitting it through SignUpInteractorImpl, which reports back to this object as its
 * OnUserListener. On success it sets the current user and picks where to navigate from what the
 * view says it was started with. Email-in-use and phone-in-use failures are shown on the view, and
 * other failures go to the parent class. A separate draft of form fields is written to and read
 * from BookDocApp's SharedPreferences.
 */
package com.lantedor.oldArch.signup;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Patterns;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.user.OnUserListener;
import com.lantedor.oldArch.common.service.user.UserError;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.dateofbirth.DateOfBirthPresenter;

public class SignUpPresenterImpl extends DateOfBirthPresenter implements SignUpPresenter, OnUserListener, OnResponseListener {

    /**
     * Minimum length of the phone code and local number taken together, not of the local number
     * alone.
     */
    private static final int    PHONE_NUMBER_LENGTH = 9;
    /**
     * Minimum password length; only the length is checked.
     */
    private static final int    PASSWORD_LENGTH = 6;

    /**
     * SharedPreferences keys for the saved draft; they must not clash with other keys stored
     * through BookDocApp.
     */
    private static final String EMAIL = "email";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String PHONE_CODE = "phoneCode";
    private static final String SEX = "sex";
    private static final String DAY = "day";
    private static final String MONTH = "month";
    private static final String YEAR = "year";

    private SignUpOptions          mOptions;
    private SignUpInteractor       mInterator;
    private SignUpView             mView;

    /**
     * Read by onLoginSuccess for tracking; it becomes "Facebook" once validateOptions takes the
     * Facebook path and is not set back in this class.
     */
    private String mSignUpWith="Email";

    private static final String AUTO_LOGIN = "AUTO_LOGIN";

    public SignUpPresenterImpl(SignUpView view) {
        super(view);
        mView = view;
        mOptions = new SignUpOptions();
        mInterator = new SignUpInteractorImpl(this);
    }

    @Override
    public void saveUserInfo(String stringEmail, String stringFirstName, String stringLastName,
                             String code, String pNumber, String day, String month, String year, String sex) {

        // commit writes synchronously, so the draft is stored before this method returns.
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        editor.putString(EMAIL, stringEmail);
        editor.putString(FIRST_NAME, stringFirstName);
        editor.putString(LAST_NAME, stringLastName);
        editor.putString(PHONE_NUMBER, pNumber);
        editor.putString(PHONE_CODE, code);
        editor.putString(DAY, day);
        editor.putString(MONTH, month);
        editor.putString(YEAR, year);
        editor.putString(SEX, sex);
        editor.commit();
    }

    @Override
    public SignUpOptions loadInfo() {
        // Restores email, names, phone number and date-of-birth parts. Phone code and sex are
        // saved by saveUserInfo but not read back here, so they keep the SignUpOptions defaults.
        SignUpOptions options = new SignUpOptions();
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        String email = sharedPreferences.getString(EMAIL, null);
        options.setEmail(email);

        String firstName = sharedPreferences.getString(FIRST_NAME, null);
        options.setFirstName(firstName);

        String lastName = sharedPreferences.getString(LAST_NAME, null);
        options.setLastName(lastName);

        String phoneNumber = sharedPreferences.getString(PHONE_NUMBER, null);
        options.setPhoneNumber(phoneNumber);

        String day = sharedPreferences.getString(DAY, null);
        options.setDay(day);

        String month = sharedPreferences.getString(MONTH, null);
        options.setMonth(month);

        String year = sharedPreferences.getString(YEAR, null);
        options.setYear(year);

        return options;
    }

    @Override
    public SignUpOptions getOptions() {
        return mOptions;
    }

    @Override
    public void setOptions(SignUpOptions signUpOptions) {
        mOptions = signUpOptions;
    }

    @Override
    public void validateOptions(boolean isLoginFacebook) {
        mView.hideSoftInput();
        mView.hideError();

        // The Facebook path skips every field check and shows no progress before sending.
        if (isLoginFacebook) {
            mInterator.signUp(mOptions);
            mSignUpWith="Facebook";
        } else {
            String phoneNumber = mOptions.getPhoneCode() + mView.getPhoneNumber();
            // Full phone number may hold at most 17 characters minus the code length
            int maxLength = 17 - mView.getPhoneCodeLength();
            // Every check below runs even after an earlier one fails, so the view can show all
            // field errors at once; a true result from validateDateOfBirth also counts as an
            // error.
            boolean hasError = false;
            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < PHONE_NUMBER_LENGTH || phoneNumber.length() > maxLength) {
                mView.showPhoneError(R.string.err_phone_too_short);
                hasError = true;
            } else {
                if (!Patterns.PHONE.matcher(phoneNumber).matches()) {
                    mView.showPhoneError(R.string.err_phone_invalid);
                    hasError = true;
                }
            }

            // Minimum age of 13
            if (validateDateOfBirth(mOptions, 13))
                hasError = true;

            String lastName = mOptions.getLastName();
            if (TextUtils.isEmpty(lastName)) {
                mView.showLastNameError(R.string.err_last_name_empty);
                hasError = true;
            } else {
                if (!Utils.isPersonName(lastName)) {
                    mView.showLastNameError(R.string.err_name_invalid);
                    hasError = true;
                }
            }

            String firstName = mOptions.getFirstName();
            if (TextUtils.isEmpty(firstName)) {
                mView.showFirstNameError(R.string.err_first_name_empty);
                hasError = true;
            } else {
                if (!Utils.isPersonName(firstName)) {
                    mView.showFirstNameError(R.string.err_name_invalid);
                    hasError = true;
                }
            }

            String password = mOptions.getPassword();
            if (TextUtils.isEmpty(password)) {
                mView.showPasswordError(R.string.err_password_empty);
                hasError = true;
            } else {
                if (password.length() < PASSWORD_LENGTH) {
                    mView.showPasswordError(R.string.err_password_invalid);
                    hasError = true;
                }
            }

            String email = mOptions.getEmail();
            // An empty email and a badly formed one get the same message.
            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                mView.showEmailError(R.string.err_email_invalid);
                hasError = true;
            }

            if (!hasError) {
                // Terms are checked only once all fields pass, and their error does not go through
                // hasError.
                if (!mOptions.isTermAccepted()) {
                    mView.showTermAcceptanceError();
                } else {
                    // Progress stays visible until a success callback, or an email-in-use or
                    // phone-in-use failure, hides it; other failures are left to the parent class.
                    mView.showProgress();
                    mInterator.signUp(mOptions);
                }
            }
        }
    }

    @Override
    public void onUserInfoPassed() {
        // Sends the current options as a third-party user without running validateOptions.
        mView.showProgress();
        mInterator.capture3rdUser(mOptions);
    }

    @Override
    public void onSuccess() {
        mView.hideProgress();
    }

    @Override
    public void onLoginSuccess(User user) {
        // Clears the AUTO_LOGIN flag before routing; commit stores it at once.
        BookDocApp.setCheckEmployer(true);
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        editor.putBoolean(AUTO_LOGIN, false);
        editor.commit();

        // Sign-up tracking fires only for new users and is tagged with the path last set by
        // validateOptions.
        if(user.isNewUser()){
            mView.trackingSignUp(user, mSignUpWith);
        }
        UserServiceImpl.getInstance().setCurrentUser(user);
        // The call-doc flag wins. Next, search options or a non-zero doctor id lead to PIN entry
        // with the user's phone. Only otherwise does the finish flag choose between closing the
        // screen and going home.
        if (mView.getIsFromCallDoc()) {
            mView.navigateToDoctorProfile(mView.getDoctorId(), mView.getLocationId(), false);
        } else if (mView.getSearchOpts() != null || mView.getDoctorId() != 0) {
            mView.navigateToRequestPin(user.getPhone(), mView.getDoctorId(), mView.getLocationId(), mView.getSearchOpts(), false);
        } else {
            if (mView.getFinishAfterSuccess())
                mView.finishAfterSuccess();
            else mView.navigateToHome(null);
        }
        // Progress is hidden after the navigation call has been made.
        mView.hideProgress();
    }

    @Override
    public void onGetCountryCodeSuccess(String phoneCode) {

    }

    @Override
    public boolean onFailure(ResponseError error) {
        // Returns false after showing the email-in-use or phone-in-use error itself; any other
        // error, including one that is not a UserError, goes to the parent's onFailure.
        if (error instanceof UserError) {
            UserError ue = (UserError) error;
            if (ue.isEmailInUse()) {
                mView.hideProgress();
                SharedPreferences pref = BookDocApp.getSharedPreferences();
                // When START_LOGIN_FACEBOOK is set, the email-in-use message appears as an alert
                // over the current activity instead of on the email field.
                if (pref.getBoolean("START_LOGIN_FACEBOOK", false)) {
                    ViewUtils.showAlert(BookDocApp.getCurrentActivity(), R.string.err_email_in_use);
                } else {
                    mView.showEmailError(R.string.err_email_in_use);
                }
                return false;
            } else if (ue.isPhoneInUse()) {
                mView.hideProgress();
                mView.showPhoneError(R.string.err_phone_in_use);
                return false;
            }
        }
        return super.onFailure(error);
    }

}
