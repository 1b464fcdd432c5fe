/*
 * Signs a user in with Facebook and turns the profile into sign-up data. When the login button
 * reports success, fbCallback sends a Graph "me" request. Its asynchronous reply fills the name,
 * email, gender and birthday fields, copies them into the presenter's SignUpOptions, and then
 * either starts validation or rejects the user on age and logs them out of Facebook. The host must
 * route activity results through onActivityResult, which reaches the login button's callbacks via
 * the shared CallbackManager.
 */
package com.lantedor.oldArch.facebooklogin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lantedor.R;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.signup.SignUpOptions;
import com.lantedor.oldArch.signup.SignUpPresenter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import org.json.JSONException;

public class FacebookLoginFragment extends BaseFragment {

    private static final String TAG = "FacebookLoginFragment";

    /**
     * No assignment to mBtnFb is shown in this class, so it must be set before onViewCreated runs
     * for login to be wired up.
     */
    protected LoginButton mBtnFb;
    protected String mEmail;
    protected String mFirstName;
    protected String mLastName;
    /**
     * These presets stay in place whenever the Graph response lacks the matching field, so they
     * are what reaches SignUpOptions in that case.
     */
    protected String mGender = "male";
    protected String mDay = "08";
    protected String mMonth = "08";
    protected String mYear = "1908";
    protected CallbackManager mCallbackManager;
    protected SignUpPresenter mSignUpPresenter;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a button there is nothing to register, so the permissions, callback manager and
        // callback are all skipped.
        if (mBtnFb == null) return;

        mBtnFb.setPermissions(facebookPermissions);
        mCallbackManager = CallbackManager.Factory.create();
        mBtnFb.registerCallback(mCallbackManager, fbCallback);
    }

    protected String[] facebookPermissions = { "public_profile", "email" };

    /**
     * Every UI step in these callbacks first checks finished(), because the login and the Graph
     * request complete asynchronously and may return after the fragment is gone.
     */
    protected FacebookCallback<LoginResult> fbCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    (object, response) -> {
                        // The Graph reply arrives later on its own, so the fragment may no longer
                        // be usable by then.
                        if(finished()) return;
                        if(object == null) {
                            ViewUtils.showAlert(mActivity, R.string.alert_login_facebook);
                            return;
                        }
                        Log.d(TAG, "FB response" + object.toString());
                        // Each field is read in its own try block, so a missing key leaves only
                        // that field at its previous value and the other fields are still read.
                        try {
                            mEmail = object.getString("email");
                        } catch (JSONException e) {
                        }

                        try {
                            // The name is split on single spaces. "Ana Maria Lopez" gives first
                            // name "Ana" and last name "Maria". A one-word name leaves mLastName
                            // unchanged.
                            mFirstName = object.getString("name").split(" ")[0];
                            if (object.getString("name").split(" ").length > 1)
                                mLastName = object.getString("name").split(" ")[1];
                        } catch (JSONException e) {
                        }

                        try {
                            mGender = object.getString("gender");
                        } catch (JSONException e) {
                        }

                        try {
                            // Facebook birthday is formatted as MM/DD/YYYY
                            String birthday = object.getString("birthday");
                            if (birthday != null) {
                                // "03/15/1990" splits into month "03", day "15" and year "1990".
                                // A partial birthday ("03/15" or "1990") fills only the parts it has.
                                String[] parts = birthday.split("/");
                                if (parts.length >= 2) {
                                    mDay = parts[1];
                                    mMonth = parts[0];
                                }
                                if (parts.length >= 3) mYear = parts[2];
                                else if (parts.length == 1) mYear = parts[0];
                            }
                        } catch (JSONException e) {
                        }

                        try {
                            // The setters run in order, so if getString("id") throws, every option
                            // set before it has already been applied.
                            SignUpOptions options = mSignUpPresenter.getOptions();
                            options.setEmail(mEmail);
                            options.setFirstName(mFirstName);
                            options.setLastName(mLastName);
                            options.setDay(mDay);
                            options.setMonth(mMonth);
                            options.setYear(mYear);
                            options.setSex(mGender);
                            options.setOauthId("YOUR_FACEBOOK_APP_ID");
                            options.setOauthSecretId("YOUR_FACEBOOK_APP_SECRET");
                            options.setUuid(object.getString("id"));
                            options.setProvider("Facebook");
                            options.setIsloginFb(true);
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                            ViewUtils.showAlert(mActivity, R.string.alert_login_facebook);
                        }

                        // The age check runs only when day, month and year are all non-empty. It
                        // passes them to Utils.smaller13age as integers.
                        if(!Utils.isNullString(mDay) && !Utils.isNullString(mMonth) && !Utils.isNullString(mYear)
                                && !Utils.smaller13age(Integer.parseInt(mDay), Integer.parseInt(mMonth), Integer.parseInt(mYear))) {
                            showProgress();
                            // Progress is shown before validateOptions(true) so the user sees
                            // activity while the presenter checks the collected options.
                            mSignUpPresenter.validateOptions(true);
                        }
                        else {
                            ViewUtils.showAlert(mActivity, R.string.err_age_not_met);
                            // Logging out of Facebook means the next button press starts a fresh
                            // login instead of reusing the rejected session.
                            LoginManager.getInstance().logOut();
                        }
                    });
            Bundle parameters = new Bundle();
            // The Graph API returns only the fields listed here, so a new profile field must be
            // added to this string before the callback can read it.
            parameters.putString("fields", "id,name,email,gender,birthday");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
            Log.d(TAG, "Login attempt canceled.");
            if(finished()) return;
            ViewUtils.showAlert(getContext(), R.string.user_cancel_facebook_login);
        }

        @Override
        public void onError(FacebookException error) {
            Log.d(TAG, "Login attempt failed.");
            if(finished()) return;
            ViewUtils.showAlert(getContext(), R.string.facebook_login_error_msg);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login result comes back as an activity result, and only this forwarding
        // lets the CallbackManager call fbCallback.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
