/*
 * Signs a user up through Facebook and passes the profile on to sign-up validation. A subclass
 * must supply mBtnFb before onViewCreated; that method then wires the button, with profile and
 * email permissions, to a CallbackManager and fbCallback. Activity results are forwarded to the
 * manager so the SDK can deliver the login outcome. On success, a Graph request for the current
 * user fetches the profile, which is copied into the fields and then into the presenter's
 * SignUpOptions. Validation starts only if the birthday passes the age check; otherwise an alert
 * is shown and the Facebook session is logged out.
 */
package com.lantedor.bookdoc.oldArch.facebooklogin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.signup.SignUpOptions;
import com.lantedor.bookdoc.oldArch.signup.SignUpPresenter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import org.json.JSONException;

public class FacebookLoginFragment extends BaseFragment {

    private static final String TAG = FacebookLoginFragment.class.getSimpleName();

    /**
     * Profile values filled from the Graph response; each keeps its earlier value when its key is
     * missing from the response.
     */
    protected String mEmail;
    protected String mFirstName;
    protected String mLastName;
    /**
     * Defaults used when the response has no gender or birthday; in the age check the default date
     * parses as day 8, month 8, year 1908.
     */
    protected String mGender = "male";
    protected String mDay = "08";
    protected String mMonth = "08";
    protected String mYear = "1908";

    /**
     * Must be set by a subclass before onViewCreated runs; if it is still null, no login is wired
     * up.
     */
    protected LoginButton mBtnFb;
    protected CallbackManager mCallbackManager;

    protected String[] facebookPermissions = {
            "public_profile",
            "email"
    };

    /**
     * Not assigned in this class, yet onSuccess reads its options and calls validateOptions, so a
     * subclass must set it before a login succeeds.
     */
    protected SignUpPresenter mSignUpPresenter;

    protected FacebookCallback<LoginResult> fbCallback = new FacebookCallback<LoginResult>() {

        @Override
        public void onSuccess(LoginResult loginResult) {
            // The login token authorizes a profile request for the current user; the lambda runs
            // when that request returns, with AccessTokens holding the JSON object or null when
            // none came back.
            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    (AccessTokens, response) -> {

                        // The request is asynchronous, so the fragment may be gone by the time it
                        // returns; nothing is touched in that case.
                        if(finished()) return;

                        if (AccessTokens == null) {
                            ViewUtils.showAlert(mActivity, R.string.alert_login_facebook);
                            return;
                        }
                        Log.d(TAG, "FB response" + AccessTokens.toString());
                        // Each field is read in its own try block, so a missing key leaves only
                        // that field unchanged and the rest are still read.
                        try{
                            mEmail = AccessTokens.getString("email");;
                        }catch (JSONException je){
                        }
                        try{
                            // The name is split on single spaces: "Ann Lee Smith" gives first name
                            // Ann and last name Lee, while "Ann" alone leaves mLastName unchanged.
                            mFirstName = AccessTokens.getString("name").split(" ")[0];
                            if(AccessTokens.getString("name").split(" ").length > 1){
                                mLastName = AccessTokens.getString("name").split(" ")[1];

                            }
                        }catch (JSONException je){
                        }
                        try{
                            mGender = AccessTokens.getString("gender");
                        }catch (JSONException je){
                        }
                        try{
                            // The birthday is read as month/day/year: "12/31/2000" gives mMonth
                            // 12, mDay 31 and mYear 2000.
                            String birthday = AccessTokens.getString("birthday");
                            if(birthday != null) {
                                mDay = birthday.split("/")[1];
                                mMonth = birthday.split("/")[0];
                                mYear = birthday.split("/")[2];

                            }
                        }catch (JSONException je){
                        }
                        try{
                            // Copies the collected values into the presenter's options. The id is
                            // read last inside this try, so a missing id shows the alert but still
                            // falls through to the age check below.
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
                            options.setUuid(AccessTokens.getString("id"));
                            options.setProvider("Facebook");
                            options.setIsloginFb(true);
                        }catch (JSONException je){
                            je.printStackTrace();
                            ViewUtils.showAlert(mActivity, R.string.alert_login_facebook);
                        }

                        // Validation starts only when all three date parts are non-empty and
                        // smaller13age returns false for them; with the defaults, the check runs
                        // on 8/8/1908.
                        if(!Utils.isNullString(mDay) && !Utils.isNullString(mMonth) && !Utils.isNullString(mYear) &&
                                !Utils.smaller13age(Integer.parseInt(mDay), Integer.parseInt(mMonth), Integer.parseInt(mYear))){
                            showProgress();
                            mSignUpPresenter.validateOptions(true);
                        } else {
                            ViewUtils.showAlert(mActivity, R.string.err_age_not_met);
                            // Ends the Facebook session, so the next button press starts a fresh
                            // login.
                            LoginManager.getInstance().logOut();
                        }


                    });
            Bundle parameters = new Bundle();
            // Limits the Graph response to the fields read in the callback above.
            parameters.putString("fields", "id,name,email,gender,birthday");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
            // Logged before the finished check, so cancels are traced even when the fragment is
            // gone.
            Log.d(TAG, "Login attempt canceled.");
            if(finished()) return;

            ViewUtils.showAlert(getContext(),R.string.user_cancel_facebook_login);
        }

        @Override
        public void onError(FacebookException e) {
            Log.d(TAG,"Login attempt failed.");
            if(finished()) return;

            ViewUtils.showAlert(getContext(),R.string.facebook_login_error_msg);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(mBtnFb == null) return;
        mBtnFb.setPermissions(facebookPermissions);
        // A new manager is created on each view creation and bound to fbCallback through the
        // button.
        mCallbackManager = CallbackManager.Factory.create();
        mBtnFb.registerCallback(mCallbackManager, fbCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the callback manager, which routes Facebook login results
        // back to fbCallback.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);

    }

}
