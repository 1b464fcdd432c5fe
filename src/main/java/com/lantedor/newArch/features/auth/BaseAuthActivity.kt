/*
 * Base for auth screens that adds Facebook sign-in and passes the resulting profile to the signup
 * view model. onCreate registers both view models with the base activity and wires the Facebook
 * buttons. A tap on btnFacebook logs an analytics event and clicks the SDK button btnFb, whose
 * callback then asks the Graph API for the user's profile. onActivityResult has to forward results
 * to the callback manager, or the SDK never reports the login outcome. Subclasses supply the
 * button layout through getFbView.
 */
package com.lantedor.newArch.features.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.lantedor.R
import com.lantedor.databinding.IncludeBtnFacebookBinding
import com.lantedor.newArch.features.auth.login.LoginViewModel
import com.lantedor.newArch.features.auth.signup.SignupViewModel
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONException
import java.text.SimpleDateFormat

abstract class BaseAuthActivity : BaseNavActivityWithDagger() {
    /**
     * Lazy, so the view model is only created on first use, which is in onCreate after
     * super.onCreate.
     */
    protected val loginViewModel by lazy { getViewModelWithParams(LoginViewModel::class.java) }
    protected val registerViewModel by lazy { getViewModelWithParams(SignupViewModel::class.java) }
    override val isUserLoginRequiredForThisActivity = false

    /**
     * Assigned in initFbLogin during onCreate and read by onActivityResult, which therefore relies
     * on onCreate having run.
     */
    private lateinit var fbLoginCallbackManager: CallbackManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModels.addAll(
            listOf(
                loginViewModel,
                registerViewModel,
            ),
        )
        initFbLogin()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so the Facebook SDK can match its own request and fire the
        // registered callback.
        fbLoginCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun initFbLogin() {
        // These permissions decide which profile fields the Graph request below can return.
        getFbView().btnFb.setPermissions("public_profile", "email", "user_birthday")
        fbLoginCallbackManager = CallbackManager.Factory.create()
        getFbView().btnFb.registerCallback(
            fbLoginCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken,
                    ) { jsonObject, response ->

                        if (jsonObject == null) {
                            ViewUtils.showAlert(this@BaseAuthActivity, R.string.alert_login_facebook)
                        } else {
                            // These are the defaults kept when a field is missing: getString
                            // throws JSONException for an absent key, and the empty catches let
                            // the default stay.
                            var userEmail = ""
                            var userFirstName = ""
                            var userLastName = ""
                            val format = SimpleDateFormat("MM/dd/yyyy")

                            Log.d("FacebookLogin", "FB response" + jsonObject)

                            // The fallback birthday and gender apply when the profile lacks them
                            // or the birthday fails to parse.
                            var userBirthday = format.parse("08/08/1908")
                            var userGender = "male"
                            try {
                                userEmail = jsonObject.getString("email")
                            } catch (e: JSONException) {
                            }
                            try {
                                // The name is split on single spaces: "A B C" gives first name "A"
                                // and last name "B", while a single word leaves the last name
                                // empty.
                                userFirstName = (jsonObject.getString("name") as String).split(" ")[0]
                                if ((jsonObject.getString("name") as String).split(" ").size > 1) {
                                    userLastName = (jsonObject.getString("name") as String).split(" ")[1]
                                }
                            } catch (e: JSONException) {
                            }

                            try {
                                userGender = jsonObject.getString("gender")
                            } catch (e: JSONException) {
                            }

                            try {
                                // Catches Exception rather than only JSONException, because parse
                                // throws ParseException for a birthday in any other format.
                                userBirthday = format.parse(jsonObject.getString("birthday"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Unlike the other fields, id has no fallback, so a missing id raises
                            // JSONException here.
                            registerViewModel.register(
                                userEmail,
                                userFirstName,
                                userLastName,
                                userBirthday,
                                userGender,
                                "YOUR_APP_KEY",
                                "YOUR_APP_TOKEN",
                                jsonObject.getString("id"),
                                "Facebook",
                                true,
                            )

                            // Ends the SDK session right after handing off the data, so the next
                            // tap starts a fresh Facebook login.
                            LoginManager.getInstance().logOut()
                        }
                    }

                    val parameters = Bundle()
                    // Limits the Graph response to the fields parsed above.
                    parameters.putString("fields", "id,name,email,gender,birthday")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    ViewUtils.showAlert(this@BaseAuthActivity, R.string.user_cancel_facebook_login)
                }

                override fun onError(exception: FacebookException) {
                    ViewUtils.showAlert(
                        this@BaseAuthActivity,
                        R.string.facebook_login_error_msg,
                    )
                }
            },
        )

        getFbView().btnFacebook.setOnClickListener {
            val activityName = javaClass.simpleName
            // Branches on the runtime class's simple name. Only subclasses named exactly
            // LoginActivity or SignupActivity send an event; any other name sends none.
            when (activityName) {
                "LoginActivity" -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sign_in_facebook")
                "SignupActivity" -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__registration_facebook")
            }
            // Hands off to the SDK login button so its permissions and registered callback apply.
            getFbView().btnFb.performClick()
        }
    }

    /**
     * Called from onCreate right after super.onCreate, so the binding must already be available at
     * that point.
     */
    abstract fun getFbView(): IncludeBtnFacebookBinding
}
