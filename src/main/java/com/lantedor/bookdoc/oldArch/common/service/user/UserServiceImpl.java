/*
 * Singleton that wraps the app's user-related HTTP calls on one shared RequestManager. Each public
 * method builds a JSON body or query string, wraps it in a JsonObjectRequestExt with success and
 * error lambdas, attaches an auth token where needed, and queues it. Results arrive later and only
 * through the listener passed in. Several success paths also persist state: the user JSON file via
 * setCurrentUser, login info in BookDocApp.sUserManager, and flags through the SharedPreferences
 * editor held in mEditor. Auth tokens come from the current user object, from Utils.getAuthToken,
 * or from the "authorization" preference, depending on the method.
 */
package com.lantedor.bookdoc.oldArch.common.service.user;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse;
import com.lantedor.bookdoc.oldArch.common.model.LoginInfo;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.utils.Logger;
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.signup.SignUpOptions;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserServiceImpl implements UserService {
    private final static String TAG = "UserServiceImpl";

    /**
     * Created lazily on the first getInstance call and then shared by every caller, so the editor
     * and request manager captured in the constructor are the ones used for the life of the
     * process.
     */
    private static UserService sInstance;

    /**
     * Assigned only in the register success path, where it holds the new user's email together
     * with the password from the sign-up options before being handed to saveLoginInfo.
     */
    private LoginInfo mTempLoginInfo;

    /**
     * Editor obtained once at construction. Writes made through it take effect only when commit is
     * called, which login, register and the register error path each do after their puts.
     */
    private SharedPreferences.Editor mEditor;
    private RequestManager mRequestManager;

    /**
     * Private so that the only way to get an instance is through getInstance.
     */
    private UserServiceImpl() {
        mEditor = BookDocApp.getEditor();
        mRequestManager = RequestManager.getInstance();
    }

    /**
     * Returns the interface type. The first call constructs the instance, which reads BookDocApp's
     * editor and the RequestManager singleton, so BookDocApp must be set up before this is first
     * called.
     */
    public static UserService getInstance() {
        if (sInstance == null) {
            sInstance = new UserServiceImpl();
        }

        return sInstance;
    }

    /**
     * Reads from the app's user manager, whereas setCurrentUser below writes a file, so within
     * this class the two are not a matching getter and setter.
     */
    @Override
    public User getCurrentUser() {
        return BookDocApp.sUserManager.getCurrentUser();
    }

    /**
     * Serialises with a year-month-day date pattern, the same pattern register and changePassword
     * use when parsing user JSON, so Date fields are stored in that short form rather than Gson's
     * default date text.
     */
    @Override
    public void setCurrentUser(User user) {
        String userInfoJson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .create()
                .toJson(user);
        UserFileUtils.writeUserToFile(userInfoJson);
    }

    /**
     * Log the user in with the information provided.
     */
    @Override
    public void login(final String email, final String password, final OnUserListener listener) {
        // Builds the login body. The device token, platform flag, app and OS versions and the
        // token type travel with the credentials, so the server can register the device for push
        // messages at login.
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("email", email);
        jsonParams.addProperty("password", password);
        jsonParams.addProperty("device", BookDocApp.sAppManager.getDeviceToken());
        jsonParams.addProperty("android_type", true);
        jsonParams.addProperty("version", "5.16.55");
        jsonParams.addProperty("os_version", Build.VERSION.RELEASE);
        jsonParams.addProperty("token_type", "fcm");

        // The password is removed after serialization so that it does not appear in the log.
        String bodyParameters = new Gson().toJson(jsonParams);
        jsonParams.remove("password");
        Logger.d(TAG, "Login " + "https://api.medplanner.example/api/users/login" + " " + "Params: " + jsonParams.toString());

        // Queues a POST with the serialised body, which still contains the password. The first
        // lambda handles a parsed JSON response and the second handles any Volley error.
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.POST, "https://api.medplanner.example/api/users/login", bodyParameters,
                response -> {
                    Logger.d(TAG, "Response: " + response.toString());
                    try {
                        // getJSONObject throws JSONException when the response has no "user"
                        // object, which sends control to the catch block below and reports an
                        // invalid-format error instead of a login.
                        JSONObject jsonUser = response.getJSONObject("user");

                        User user = new Gson().fromJson(jsonUser.toString(), User.class);
                        // The user file is written before login info is saved and before the
                        // listener runs, so a listener that reads the stored user sees the new
                        // one.
                        setCurrentUser(user);

                        // save login information
                        BookDocApp.sUserManager.saveLoginInfo(
                                new LoginInfo(user.getEmail(), ""),
                                false,
                                user.getAuthToken(),
                                "");

                        // The listener is notified before the preference writes below are
                        // committed, so a listener that reads WEARABLE_NAME or
                        // UN_READ_NOTIFICATION right away still sees the previous values.
                        if (listener != null) {
                            listener.onLoginSuccess(user);
                        }

                        // The wearable name is written only when the user has a wearable.
                        // Otherwise any WEARABLE_NAME left from an earlier session stays in
                        // preferences.
                        if (user.getWearable() != null) {
                            mEditor.putString("WEARABLE_NAME", user.getWearable().getWearableType().getName());
                        }
                        mEditor.putInt("UN_READ_NOTIFICATION", user.getUnreadNotification());
                        Logger.d(TAG, "update to close menu after login");
                        // Both menu flags are reset to false so the search and "more" menus start
                        // closed after a login.
                        mEditor.putBoolean("OPEN_SEARCH_BOOk", false);
                        mEditor.putBoolean("OPEN_MORE", false);
                        // commit writes synchronously on the calling thread, and every put since
                        // the last commit goes out together here.
                        mEditor.commit();
                    } catch (JSONException e) {
                        if (listener != null) {
                            listener.onFailure(new ResponseError("The JSON format is invalid"));
                        }
                    }
                },
                error-> {
                    // The stack trace is printed only when a listener is present. With a null
                    // listener the error is dropped silently.
                    if (listener != null) {
                        error.printStackTrace();
                        listener.onFailure(new ResponseError(error));
                    }
                });

        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Register a new user with the information provided.
     */
    @Override
    public void register(final SignUpOptions options, final OnUserListener listener) {
        // The sign-up options serialise themselves, with the current device token and the locale
        // string added to the body.
        String params = options.asJson(
                BookDocApp.sAppManager.getDeviceToken(),
                BookDocApp.sAppManager.updateLocale().toString());
        Log.d(TAG, "Register " + "https://api.medplanner.example/api/users");

        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.POST, "https://api.medplanner.example/api/users", params,
                response -> {
                    Log.d(TAG, "Response: " + response.toString());
                    try {
                        JSONObject jsonUser = response.getJSONObject("user");

                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
                        User user = gson.fromJson(jsonUser.toString(), User.class);
                        setCurrentUser(user);

                        // Unlike login, register keeps the real password from the options, the
                        // Facebook flag and the uuid, so the user manager receives everything
                        // needed to sign in again as the same account.
                        mTempLoginInfo = new LoginInfo(user.getEmail(), options.getPassword());
                        BookDocApp.sUserManager.saveLoginInfo(
                                mTempLoginInfo,
                                options.getIsLoginFb(),
                                user.getAuthToken(),
                                options.getUuid());

                        if (user.getWearable() != null) {
                            // This commit is chained, so the wearable name is persisted at once,
                            // before the listener is told of success.
                            mEditor.putString("WEARABLE_NAME", user.getWearable().getWearableType().getName()).commit();
                        }

                        if (listener != null) {
                            listener.onLoginSuccess(user);
                        }
                    } catch (JSONException e) {
                        if (listener != null) {
                            listener.onFailure(new ResponseError("The JSON format is invalid"));
                        }
                    }
                },
                error-> {
                    // On any registration error, whether this was a Facebook sign-up is recorded
                    // and the Facebook SDK session is ended, and only then is the listener told.
                    // The error is wrapped as a UserError rather than a plain ResponseError.
                    mEditor.putBoolean("START_LOGIN_FACEBOOK", options.getIsLoginFb());
                    mEditor.commit();
                    LoginManager.getInstance().logOut();
                    if (listener != null) {
                        listener.onFailure(new UserError(error));
                    }
                });
        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Generate a pin number to verify the user phone number.
     */
    @Override
    public void generatePin(final String phone, final OnAuthTokenListener listener) {
        // The phone number is URL encoded in the query string, so a leading "+" reaches the server
        // escaped.
        String url = "https://api.medplanner.example/api/pins/generate" + "?phone_number=" + Uri.encode(phone);
        // The pin request has no body. The phone number travels only in the query string, and the
        // pin is delivered to that number by the server.
        Log.d(TAG, "Request: " + url);
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.POST, url,
                response -> {
                    Log.d(TAG, "Response For Verify Pin: " + response.toString());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }, error-> {
                    Log.e(TAG, "Problem generating pin code.", error);
                    if (listener != null) {
                        listener.onFailure(new ResponseError(error));
                    }
                });

        // The token is checked after the request is built. When it is null the request is never
        // queued and onGetAuthFailed is called instead of a network round trip.
        String authToken = Utils.getAuthToken();
        if (authToken != null) {
            jsonRequest.addAuthorization(authToken);
            mRequestManager.addRequest(jsonRequest);
        } else {
            listener.onGetAuthFailed();
        }
    }

    /**
     * Verify user phone by using pin number.
     */
    @Override
    public void verifyPin(final int pinNumber, final OnVerifyPinCode listener) {
        // Builds a one-field body, for example pin 4821 becomes {"pin_number":4821}, which is sent
        // with a PUT.
        Map<String, Integer> bodyParams = new HashMap<>();
        bodyParams.put("pin_number", pinNumber);
        String bodyParameters = new Gson().toJson(bodyParams);

        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.PUT, "https://api.medplanner.example/api/pins/verify", bodyParameters,
                response -> {
                    Log.d(TAG, "Response: " + response.toString());
                    try {
                        // getString throws if "status" is absent. The comparison ignores case, so
                        // "success" or "SUCCESS" both count, and any other value calls
                        // onVerifyPinFailed.
                        String status = response.getString("status");
                        if (status != null && status.equalsIgnoreCase("Success")) {
                            if (listener != null) {
                                listener.onVerifyPinSuccess();
                            }
                        } else {
                            if (listener != null) {
                                listener.onVerifyPinFailed();
                            }
                        }
                    } catch (JSONException e) {
                        // When the response has no "status" field, the exception is only printed
                        // and no listener method runs for this request.
                        e.printStackTrace();
                    }
                }, error->{
                    if (listener != null) {
                        listener.onFailure(new ResponseError(error));
                    }
                });

        // Same token gate as generatePin: a null token skips the network call and reports
        // onGetAuthFailed.
        String authToken = Utils.getAuthToken();
        if (authToken != null) {
            jsonRequest.addAuthorization(authToken);
            mRequestManager.addRequest(jsonRequest);
        } else {
            listener.onGetAuthFailed();
        }
    }

    /**
     * Log the user out.
     */
    @Override
    public void logout(final OnCheckFundraisingListener listener) {
        // The DELETE is sent even with no local user, in which case it carries no Authorization
        // header (see below).
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.DELETE, "https://api.medplanner.example/api/users/logout",
                response -> {
                    // Local sign-out state is cleared inside the listener check, so it happens
                    // only when a listener was given and the server answered with success.
                    if (listener != null) {
                        // Order is user info first, then the employer-check and policy-expiring
                        // flags, then the user file, and only after all four does the listener
                        // hear of success.
                        BookDocApp.sUserManager.clearUserInfo();
                        BookDocApp.sAppManager.setShouldCheckEmployer(false);
                        BookDocApp.sAppManager.setHasShownPolicyExpiringSoon(false);
                        UserFileUtils.deleteFile(BookDocApp.getContext());
                        listener.onLogoutSuccess();
                    }
                },
                error->{
                    if (listener != null) {
                        listener.onFailure(new ResponseError(error));
                    }
                });

        User user = BookDocApp.getUser();
        if (user != null) {
            jsonRequest.addAuthorization(user.getAuthToken());
        }

        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Change the user's password.
     */
    @Override
    public void changePassword(String oldPassword, final String newPassword, String confirmPassword, final OnUserListener listener) {
        // newPassword and confirmPassword are not compared here. All three values go to the
        // server, which decides whether they match.
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("current_password", oldPassword);
        bodyParams.put("password", newPassword);
        bodyParams.put("password_confirmation", confirmPassword);
        String bodyParameters = new Gson().toJson(bodyParams);

        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.PUT, "https://api.medplanner.example/api/users/password", bodyParameters,
                response -> {
                    Log.d(TAG, "Response: " + response.toString());
                    try {
                        JSONObject jsonUser = response.getJSONObject("user");

                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
                        User user = gson.fromJson(jsonUser.toString(), User.class);

                        // The response user carries a fresh auth token, which replaces the stored
                        // one with an empty password and no Facebook flag. setCurrentUser is not
                        // called here, so the user file keeps its earlier contents.
                        BookDocApp.sUserManager.saveLoginInfo(
                                new LoginInfo(user.getEmail(), ""),
                                false,
                                user.getAuthToken(),
                                "");

                        if (listener != null) {
                            listener.onLoginSuccess(user);
                        }
                    } catch (JSONException e) {
                        if (listener != null) {
                            listener.onFailure(new ResponseError("The JSON format is invalid"));
                        }
                    }
                },
                error-> {
                    if (listener != null) {
                        listener.onFailure(new ResponseError(error));
                    }
                });

        // Without a current user the PUT goes out without an Authorization header.
        User user = BookDocApp.getUser();
        if (user != null) {
            jsonRequest.addAuthorization(user.getAuthToken());
        }

        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Send the recovery password request.
     */
    @Override
    public void recoverPassword(String email, final OnResponseListener listener) {
        // No Authorization header is added. The only data sent is the email the recovery message
        // is for.
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("email", email);
        String bodyParameters = new Gson().toJson(jsonParams);

        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.POST, "https://api.medplanner.example/api/users/password", bodyParameters,
                response -> {
                    Log.d(TAG, "Response: " + response.toString());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                },
                error-> {
                    if (listener != null) {
                        listener.onFailure(new ResponseError(error));
                    }
                });

        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Send device token.
     */
    @Override
    public void updateGcmRegisterId(final String regId, final OnCheckFundraisingListener listenerWithCallback) {
        // Both a logged-in user and a non-empty registration id are required. Otherwise no request
        // is made and the listener gets an immediate failure.
        User user = BookDocApp.getUser();
        Logger.d(TAG, "updateGcmRegisterId: user = " + (user != null) + ", regId = " + regId);
        if (user != null && !TextUtils.isEmpty(regId)) {
            Logger.d(TAG, "Getting device name " + Build.DEVICE + " - " + Build.MODEL);

            JsonObject jsonParams = new JsonObject();
            jsonParams.addProperty("device", regId);
            // The user id goes alongside the token and device details, so the server can link this
            // push token to the account.
            jsonParams.addProperty("user_id", user.getId());
            jsonParams.addProperty("android_type", true);
            jsonParams.addProperty("new_version", true);
            jsonParams.addProperty("version", "5.16.55");
            jsonParams.addProperty("os_version", Build.VERSION.RELEASE);
            jsonParams.addProperty("token_type", "fcm");
            jsonParams.addProperty("phone_model", Build.MODEL);
            String bodyParameters = new Gson().toJson(jsonParams);
            Logger.d(TAG, "https://api.medplanner.example/api/devices/update" + "\n" + bodyParameters);

            JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.PUT, "https://api.medplanner.example/api/devices/update", bodyParameters,
                    response -> {
                        Logger.d(TAG, "Gcm Response: " + response.toString());

                        if (listenerWithCallback != null) {
                            listenerWithCallback.onUpdateDeviceTokenSuccess();
                        }
                    },
                    error-> {
                        if (listenerWithCallback != null) {
                            listenerWithCallback.onFailure(new ResponseError(error));
                        }
                    });

            mRequestManager.addRequest(jsonRequest);
        } else {
            if (listenerWithCallback != null) {
                listenerWithCallback.onFailure(new ResponseError("Cannot update GCM register id"));
            }
        }
    }

    @Override
    public void getLatestAppVersion(final OnAppVersionListener listener) {
        Logger.d(TAG, "get version: " + "https://api.medplanner.example/api/versions" + "?platform=android");
        // The platform filter is fixed in the query, and the response is expected to have a
        // top-level "version" string.
        JsonObjectRequest jsonRequest = new JsonObjectRequestExt(Request.Method.GET, "https://api.medplanner.example/api/versions" + "?platform=android",
                response -> {
                    Logger.d(TAG, "Response: " + response.toString());
                    try {
                        String version = response.getString("version");
                        // The listener is used without a null check on both the success and error
                        // paths, so callers must pass one.
                        listener.onCheckVersionAppSuccess(version);
                    } catch (JSONException e) {
                        listener.onFailure(new AppVersionError("The JSON format is invalid"));
                    }
                }, error-> {
            listener.onFailure(new AppVersionError(error));
        });

        // Five-second initial timeout, one retry and a backoff multiplier of 1.0. Volley adds
        // timeout times multiplier on each retry, so the retry waits 10 s and the worst case is
        // about 15 s before onFailure.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        mRequestManager.addRequest(jsonRequest);
    }

    @Override
    public void joinFundraising(String pin, final OnResponseListener listener) {
        // The pin is appended to the query string exactly as given.
        String url = "https://api.medplanner.example/api/users/submit_fundraising_campaign_code" + "?code_number=" + pin;

        Logger.d(TAG, "Request: " + url);

        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.PUT, url,
                response -> {
                    Logger.d(TAG, "Response: " + response.toString());
                    listener.onSuccess();
                },
                error-> listener.onFailure(new ResponseError(error)));

        // Dereferences the current user directly, so the user must be logged in before calling.
        // This holds for updateLanguage, getEmployerInfo, updateUserEmail and updateMonitoringData
        // as well.
        jsonRequest.addAuthorization(BookDocApp.getUser().getAuthToken());
        mRequestManager.addRequest(jsonRequest);
    }

    @Override
    public void skipFundraising(final OnResponseListener listener) {
        String url = "https://api.medplanner.example/api/users/skip_fundraising_campaign";

        Logger.d(TAG, "Request: " + url);

        // A successful response is only logged. The listener is called only on the error path.
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.PUT, url,
                response -> Logger.d(TAG, "Response: " + response.toString()),
                error-> listener.onFailure(new ResponseError(error)));

        jsonRequest.addAuthorization(BookDocApp.getUser().getAuthToken());
        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Check whether the third-party user already exists.
     */
    @Override
    public void check3rdUser(final String appId, final String email, final String phone, final OnResponseListener listener) {
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("app_id", appId);
        jsonParams.addProperty("email", email);
        if (phone != null) {
            // Every plus sign is stripped before sending, for example "+15550100" becomes
            // "15550100". A null phone leaves the field out of the body entirely.
            jsonParams.addProperty("phone", phone.replaceAll("\\+", ""));
        }
        String bodyParameters = new Gson().toJson(jsonParams);
        Logger.d(TAG, "Request: " + "https://api.medplanner.example" + "/api/users/check_new_user" + bodyParameters);
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.POST, "https://api.medplanner.example" + "/api/users/check_new_user", bodyParameters,
                response -> {
                    Logger.d(TAG, "Response: " + response.toString());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                },
                error-> {
                    if (listener != null) {
                        // Errors are wrapped as ExistedUserError, so the caller gets this error
                        // type, not a plain ResponseError, for any failed check.
                        listener.onFailure(new ExistedUserError(error));
                    }
                });

        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Send the third-party user data to the server log.
     */
    @Override
    public void capture3rdUser(SignUpOptions options, final OnResponseListener listener) {
        // Mutates the options object the caller passed in, so its phone number stays stripped
        // afterwards. getPhoneNumber must not return null here.
        options.setPhoneNumber(options.getPhoneNumber().replace("+",""));
        // Same serialisation as register, with the device token and locale, but sent to the
        // integration log endpoint instead of creating an account.
        String params = options.asJson(BookDocApp.sAppManager.getDeviceToken(), BookDocApp.sAppManager.updateLocale().toString());
        Logger.d(TAG, "Request: " + "https://api.medplanner.example" + "/api/app_integration_logs" + params);
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.POST, "https://api.medplanner.example" + "/api/app_integration_logs", params,
                response -> {
                    Logger.d(TAG, "Response: " + response.toString());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                },
                error-> {
                    if (listener != null) {
                        listener.onFailure(new ResponseError(error));
                    }
                });

        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Update user's language
     */
    @Override
    public void updateLanguage(final String language, final OnCheckFundraisingListener listener) {
        // The language code goes only in the query string, and the PUT has no body.
        String uri = "https://api.medplanner.example/api/users/update_language"
                + "?" + "language" + "=" + language;
        Logger.d(TAG, "Update Language Request: " + uri);
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.PUT, uri,
                response -> {
                    Logger.d(TAG, "Response update language: " + response.toString());
                    User user = BookDocApp.getUser();
                    if (user != null) {
                        // Only the in-memory user is updated. setCurrentUser is not called, so the
                        // user file keeps the old language until something else rewrites it.
                        user.setLanguage(language);
                    }
                    if (listener != null) {
                        listener.onUpdateLanguageSuccess();
                    }
                },
                error->{
                    if (listener != null) {
                        listener.onFailure(new ResponseError(error));
                    }
                });
        jsonRequest.addAuthorization(BookDocApp.getUser().getAuthToken());
        mRequestManager.addRequest(jsonRequest);
    }

    /***
     * Get country code by IP Address
     */
    @Override
    public void getCountryCodeByIpAddress(final OnUserListener listener) {
        // Queries an external IP geolocation service with a GET. No Authorization header is
        // attached, since the request does not go to the app's own API.
        String countryCodeApi = "https://api.ipstack.com/check" +
                "?access_key=" +
                "YOUR_IPSTACK_ACCESS_KEY";
        Logger.d(TAG, countryCodeApi);
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.GET, countryCodeApi,
                response -> {
                    // Starts as an empty string, so a response without "country_code" yields "". A
                    // network error calls the same success callback with null, so callers must
                    // handle three outcomes: a code, "", or null.
                    String countryCode = "";
                    try {
                        countryCode = response.getString("country_code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Logger.d(TAG, "country code: " + countryCode);
                    listener.onGetCountryCodeSuccess(countryCode);
                },
                error-> listener.onGetCountryCodeSuccess(null));
        mRequestManager.addRequest(jsonRequest);
    }

    @Override
    public void getEmployerInfo(final OnEmployerListener listener) {
        Logger.d(TAG, "url getEmployerInfo: " + "https://api.medplanner.example/api/users/employers");
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.GET,
                "https://api.medplanner.example/api/users/employers",
                response -> {
                    Logger.d(TAG, "getEmployerInfo response: " + response.toString());
                    // The whole response is mapped onto EmployerResponse. A missing employer list
                    // is replaced by an empty raw list so the listener never gets null for it,
                    // while the suggested employer is passed through as parsed and may be null.
                    EmployerResponse employerResponse = new Gson().fromJson(response.toString(), EmployerResponse.class);
                    List employerModels = new ArrayList<>();
                    listener.onGetEmployerInfoSuccess((
                                    employerResponse.getEmployers() != null) ?
                                    employerResponse.getEmployers() : employerModels,
                            employerResponse.getSuggestedEmployer());
                }, error-> {
            if (error != null) {
                Log.e(TAG, "getEmployerInfo onErrorResponse: " + error);
                // Routing depends on the HTTP status. A 500, for example, goes to onFailure, while
                // a 401 or an error with no network response at all, such as a timeout, goes to
                // onGetEmployerInfoFailed.
                if (error.networkResponse != null && error.networkResponse.statusCode != 401) {
                    listener.onFailure(new ResponseError(error));
                } else {
                    listener.onGetEmployerInfoFailed();
                }
            }
        });
        jsonRequest.addAuthorization(BookDocApp.getUser().getAuthToken());
        mRequestManager.addRequest(jsonRequest);
    }

    @Override
    public void unSyncSteps(final int wearableId, String monthSelected, OnUnSyncWearable listener) {
        // Both values go into the URL as given, for example wearable 7 with month text m gives the
        // path wearables/7 with query date=m, and the request is a DELETE.
        String url = "https://api.medplanner.example/api/wearables/" + wearableId + "?date=" + monthSelected;
        Logger.d(TAG, "Unsync URL: " + url);
        JsonObjectRequestExt jsonRequest = new JsonObjectRequestExt(Request.Method.DELETE, url,
                response -> {
                    Logger.d(TAG, "Unsync Response: " + response.toString());
                    User user = BookDocApp.getUser();
                    // Clears the wearable on the current user and rewrites the user file through
                    // the same singleton, so the stored user no longer shows a paired device. A
                    // null current user would throw here.
                    user.setWearable(null);
                    getInstance().setCurrentUser(user);
                    listener.onUnSyncSuccess();
                }, error-> {
            // The listener is told first, then any error body is decoded with the platform default
            // charset and logged.
            listener.onFailure(new ResponseError(error));
            if (error.networkResponse != null) {
                String errorData = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: unSync" + errorData);
            }
        });

        // Unlike the other authenticated calls, this one reads the token from the "authorization"
        // preference, falling back to an empty string when the key is absent.
        SharedPreferences sharedPreferences = BookDocApp.getSharedPreferences();
        jsonRequest.addAuthorization(sharedPreferences.getString("authorization", ""));

        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * update user email
     */
    @Override
    public void updateUserEmail(String email, OnUpdateEmailListener listener) {
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("email", email);
        String bodyParameters = new Gson().toJson(bodyParams);
        Logger.d(TAG, "Update Email " + "https://api.medplanner.example/api/users" + " " + "Params: " + bodyParameters);

        JsonObjectRequestExt  jsonRequest = new JsonObjectRequestExt(Request.Method.PUT,
                "https://api.medplanner.example/api/users", bodyParameters,
                response -> {
                    Logger.d(TAG, "Response update email: " + response.toString());
                    User user = BookDocApp.getUser();
                    if (user != null) {
                        // The new email is applied locally and written to the user file only after
                        // the server accepts it. If no user is loaded, only the listener is
                        // notified.
                        user.setEmail(email);
                        setCurrentUser(user);
                    }
                    if (listener != null) {
                        listener.onUpdateEmailSuccess();
                    }
                },
                error -> {
                    Logger.d(TAG, "Response update email: " + error.toString());
                    if (listener != null) {
                        // Failures are wrapped as UserError and reported through
                        // onUpdateEmailFailure, not a generic onFailure.
                        listener.onUpdateEmailFailure(new UserError(error));
                    }
                });

        jsonRequest.addAuthorization(BookDocApp.getUser().getAuthToken());
        mRequestManager.addRequest(jsonRequest);
    }

    /**
     * Upload the monitored API activity records and reset the local list.
     */
    @Override
    public void updateMonitoringData(ArrayList<String> lstActivity) {
        // The monitoring flag and the stored activity list are reset before the request is even
        // queued, so the local records are dropped whether or not the upload succeeds, and both
        // outcomes are only logged.
        BookDocApp.sAppManager.setRequiredUserActivityMonitoring(false);
        BookDocApp.sAppManager.setUserAPIActivityMonitoringList(new ArrayList<>());

        Map<String, String> bodyParams = new HashMap<>();
        // The list is sent as its toString text inside one string field, for example entries x and
        // y become {"data":"[x, y]"}, not as a JSON array.
        bodyParams.put("data", lstActivity.toString());
        String bodyParameters = new Gson().toJson(bodyParams);
        Logger.d(TAG, "Update Monitor User Data " + "https://api.medplanner.example/api/users/monitor" + " " + "Params: " + bodyParameters);
        JsonObjectRequestExt  jsonRequest = new JsonObjectRequestExt(Request.Method.PUT,
                "https://api.medplanner.example/api/users/monitor", bodyParameters,
                response -> Logger.d(TAG, "Response update user log: " + response.toString()),
                error -> Logger.d(TAG, "Response update user log: " + error.toString()));
        jsonRequest.addAuthorization(BookDocApp.getUser().getAuthToken());
        mRequestManager.addRequest(jsonRequest);
    }

}
