/*
 * Sends user-account requests over Volley and copies the results into local storage. Each method
 * builds a URL and, where needed, a Gson-serialized JSON body. It wraps them in a
 * JsonObjectRequestExt with success and error lambdas, may attach an auth token, and queues the
 * request on the shared RequestManager. Login, registration and profile edits write the returned
 * or changed User to a file through setCurrentUser, and save login info and flags through
 * BookDocApp managers and a preferences editor. Authenticated calls read their token from the
 * cached user, from Utils.getAuthToken or from the "authorization" preference, so a login or
 * registration must have stored one first.
 */
package com.lantedor.oldArch.common.service.user;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantedor.BookDocApp;
import com.lantedor.newArch.data.remote.UpdateLanguageMapping;
import com.lantedor.oldArch.common.model.EmployerResponse;
import com.lantedor.oldArch.common.model.LoginInfo;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.utils.Logger;
import com.lantedor.oldArch.common.utils.UserFileUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.signup.SignUpOptions;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton; every network call runs asynchronously, and its outcome reaches the
 * caller only through the listener argument, if the method takes one.
 */
public class UserServiceImpl implements UserService {
    private static final String TAG = UserServiceImpl.class.getSimpleName();
    /**
     * Stays null until the first getInstance call creates the instance.
     */
    private static UserService sInstance;
    private final RequestManager mRequestManager;
    /**
     * Shared preferences editor; values put here are not persisted until commit, which login and
     * register call after their puts.
     */
    private final SharedPreferences.Editor mEditor;
    /**
     * Holds the registered user's email with an empty password, set by register after a successful
     * sign-up.
     */
    private LoginInfo mTempLoginInfo;

    /**
     * Captures the request manager and preferences editor once, so all methods share them for the
     * life of the singleton.
     */
    private UserServiceImpl() {
        mRequestManager = RequestManager.getInstance();
        mEditor = BookDocApp.getEditor();
    }

    /**
     * The first call builds the instance and later calls return that same object.
     */
    public static UserService getInstance() {
        if (sInstance == null) {
            sInstance = new UserServiceImpl();
        }

        return sInstance;
    }

    @Override
    public User getCurrentUser() {
        // Delegates to BookDocApp.sUserManager instead of reading the file that setCurrentUser
        // writes.
        return BookDocApp.sUserManager.getCurrentUser();
    }

    @Override
    public void setCurrentUser(User user) {
        // The day-only date format matches the one register and changePassword use to parse users,
        // so Date fields written here read back with the same pattern.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
        UserFileUtils.writeUserToFile(gson.toJson(user));
    }

    @Override
    public void login(final String userNamePhone, final String password, final OnUserListener callback) {
        //URL Log in
        String url = "https://api.clinicapp.example/api/users/login";

        // Body fields: credentials, the device token from the app manager, a platform flag, app
        // and OS version, and a token type.
        JsonObject object = new JsonObject();

        object.addProperty("email", userNamePhone);
        object.addProperty("password", password);
        object.addProperty("device", BookDocApp.sAppManager.getDeviceToken());
        object.addProperty("android_type", true);
        object.addProperty("version", "5.19.20");
        object.addProperty("os_version", Build.VERSION.RELEASE);
        object.addProperty("token_type", "hpk");

        // Serialized before the password is removed, so the sent body keeps the password while the
        // logged object does not.
        final String params = new Gson().toJson(object);

        // The password is removed so it does not appear in the log
        object.remove("password");
        Logger.d(TAG, "Login " + url + " Params: " + object);

        // The success lambda parses the user, persists it, saves login info, notifies the callback
        // and then commits menu and notification preferences.
        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.POST, url, params, response -> {
            Logger.d(TAG, "Response: " + response.toString());

            try {
                // getJSONObject throws JSONException when "user" is missing, which sends the flow
                // to the catch and onFailure.
                JSONObject userJson = response.getJSONObject("user");
                String userAsString = userJson.toString();
                // Parsed with a plain Gson, without the yyyy-MM-dd format that register and
                // changePassword set.
                User user = new Gson().fromJson(userAsString, User.class);
                setCurrentUser(user);
                // Stores the email with an empty password, false as the Facebook-login flag, the
                // token the server returned and an empty uuid.
                BookDocApp.sUserManager.saveLoginInfo(new LoginInfo(user.getEmail(), ""), false, user.getAuthToken(), "");

                // The callback runs before the preference writes below are committed, so a
                // listener reading those keys right away sees the old values.
                if (callback != null) {
                    callback.onLoginSuccess(user);
                }

                // The wearable name is saved only when the returned user has a wearable.
                if (user.wearable != null) {
                    mEditor.putString("WEARABLE_NAME", user.wearable.getWearableType().getName());
                }

                // The unread count and two menu flags are put together, and one synchronous commit
                // writes all of them.
                mEditor.putInt("UN_READ_NOTIFICATION", user.unreadNotification);
                Logger.d(TAG, "update to close menu after login");
                mEditor.putBoolean("OPEN_SEARCH_BOOk", false);
                mEditor.putBoolean("OPEN_MORE", false);
                mEditor.commit();
            } catch (JSONException e) {
                if (callback != null) {
                    callback.onFailure(new ResponseError("The JSON format is invalid"));
                }
            }
        }, error -> {
            // The stack trace is printed only when a callback is present, inside the same null
            // check.
            if (callback != null) {
                error.printStackTrace();
                callback.onFailure(new ResponseError(error));
            }
        });

        mRequestManager.addRequest(req);
    }

    @Override
    public void register(final SignUpOptions signUpOptions, final OnUserListener callback) {
        //URL Sign up
        String url = "https://api-v2.clinicapp.example/api/users";
        // The locale string and device token are passed into SignUpOptions.asJson, which builds
        // the whole request body.
        String locale = BookDocApp.sAppManager.getLocale().toString();
        String params = signUpOptions.asJson(BookDocApp.sAppManager.getDeviceToken(), locale);

        Log.d(TAG, "Request: " + url);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.POST, url, params, response -> {
            Log.d(TAG, "Response: " + response.toString());

            try {
                JSONObject userJson = response.getJSONObject("user");
                String userAsString = userJson.toString();
                // Parsing uses the same yyyy-MM-dd format that setCurrentUser writes with.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
                User user = gson.fromJson(userAsString, User.class);
                setCurrentUser(user);
                mTempLoginInfo = new LoginInfo(user.getEmail(), "");
                // Unlike login, the Facebook flag and uuid come from the sign-up options.
                BookDocApp.sUserManager.saveLoginInfo(mTempLoginInfo, signUpOptions.getIsLoginFb(), user.getAuthToken(), signUpOptions.getUuid());

                if (user.wearable != null) {
                    // Committed right away, before the callback; login does this in the opposite
                    // order.
                    mEditor.putString("WEARABLE_NAME", user.wearable.getWearableType().getName()).commit();
                }

                if (callback != null) {
                    callback.onLoginSuccess(user);
                }
            } catch (JSONException e) {
                if (callback != null) {
                    callback.onFailure(new ResponseError("The JSON format is invalid"));
                }
            }
        }, error -> {
            // On any error the Facebook flag is saved and committed, then the Facebook SDK session
            // is logged out before the callback gets a UserError.
            mEditor.putBoolean("START_LOGIN_FACEBOOK", signUpOptions.getIsLoginFb());
            mEditor.commit();
            LoginManager.getInstance().logOut();
            if (callback != null) {
                callback.onFailure(new UserError(error));
            }
        });

        mRequestManager.addRequest(req);
    }

    @Override
    public void generatePin(String phoneNumber, final OnAuthTokenListener listener) {
        // The phone number is appended as-is to the query string; the POST carries no body.
        String url = "https://api.clinicapp.example/api/pins/generate?phone_number=" + phoneNumber;
        Log.d(TAG, "Request: " + url);
        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.POST, url, object -> {
            Log.d(TAG, "Response For Verify Pin: " + object.toString());
            if (listener != null) {
                listener.onSuccess();
            }
        }, error -> {
            Log.e(TAG, "Problem generating pin code.", error);
            if (listener != null) {
                listener.onFailure(new ResponseError(error));
            }

        });

        // If Utils.getAuthToken returns null, the request is never queued and onGetAuthFailed is
        // called in its place.
        String authorization = Utils.getAuthToken();
        if (authorization != null) {
            req.addAuthorization(authorization);
            mRequestManager.addRequest(req);
        } else {
            listener.onGetAuthFailed();
        }
    }

    @Override
    public void verifyPin(final int pinNumber, final OnVerifyPinCode listener) {
        String url = "https://api.clinicapp.example/api/pins/verify";
        HashMap<String, Object> params = new HashMap<>();
        // The pin is a JSON number, for example 1234 becomes {"pin_number":1234}.
        params.put("pin_number", pinNumber);
        final String paramsJson = new Gson().toJson(params);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.PUT, url, paramsJson, response -> {
            Log.d(TAG, "Response: " + response.toString());
            try {
                // Any status other than a case-insensitive "Success" counts as a failed
                // verification. A missing status throws and lands in the catch.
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
                // When the status key is missing, neither listener method is called; the exception
                // is only printed.
                e.printStackTrace();
            }

        }, error -> {
            if (listener != null) {
                listener.onFailure(new ResponseError(error));
            }

        });

        // Same token rule as generatePin: with no token, nothing is sent and onGetAuthFailed
        // fires.
        String authorization = Utils.getAuthToken();
        if (authorization != null) {
            req.addAuthorization(authorization);
            mRequestManager.addRequest(req);
        } else {
            listener.onGetAuthFailed();
        }
    }

    @Override
    public void logout(final OnCheckFundraisingListener callback) {
        String url = "https://api-v2.clinicapp.example/api/users/logout";
        // The local cleanup is inside the callback null check, so it runs only when a callback was
        // passed.
        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.DELETE, url, response -> {
            if (callback != null) {
                // Steps in order: user info is cleared, the employer and policy flags are reset,
                // the user file is deleted, and only then is the callback told.
                BookDocApp.sUserManager.clearUserInfo();
                BookDocApp.sAppManager.setShouldCheckEmployer(false);
                BookDocApp.sAppManager.setHasShownPolicyExpiringSoon(false);
                UserFileUtils.deleteFile(BookDocApp.getContext());
                callback.onLogoutSuccess();
            }
        }, error -> {
            if (callback != null) {
                callback.onFailure(new ResponseError(error));
            }
        });

        // The token comes from the cached user; with no user the DELETE is sent without
        // authorization.
        User user = BookDocApp.getUser();
        if (user != null) {
            req.addAuthorization(user.getAuthToken());
        }
        mRequestManager.addRequest(req);
    }

    @Override
    public void changePassword(String oldPassword, final String newPassword, String confirmPassword, OnUserListener callback) {
        String url = "https://api.clinicapp.example/api/users/password";
        // The server receives current, new and confirmation passwords as given; no matching is
        // checked here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("current_password", oldPassword);
        params.put("password", newPassword);
        params.put("password_confirmation", confirmPassword);
        final String paramsJson = new Gson().toJson(params);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.PUT, url, paramsJson, response -> {
            Log.d(TAG, "Response: " + response.toString());
            String userAsString;

            try {
                JSONObject userJson = response.getJSONObject("user");
                userAsString = userJson.toString();
            } catch (JSONException e) {
                if (callback != null) {
                    callback.onFailure(new ResponseError("The JSON format is invalid"));
                }
                // Returns early, so a response without "user" never reaches the parsing or saving
                // below.
                return;
            }

            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd")
                    .create();

            User user = gson.fromJson(userAsString, User.class);

            // Saves the token returned with the new password, but setCurrentUser is not called, so
            // the stored user file keeps its earlier contents.
            BookDocApp.sUserManager.saveLoginInfo(new LoginInfo(user.getEmail(), ""), false, user.getAuthToken(), "");

            if (callback != null) {
                callback.onLoginSuccess(user);
            }
        }, error -> {
            if (callback != null) {
                callback.onFailure(new ResponseError(error));
            }
        });

        User user = BookDocApp.getUser();
        if (user != null) {
            req.addAuthorization(user.getAuthToken());
        }
        mRequestManager.addRequest(req);
    }

    @Override
    public void recoverPassword(String email, final OnResponseListener callback) {
        // Same path as changePassword, but a POST with only an email and no authorization header.
        String url = "https://api.clinicapp.example/api/users/password";

        JsonObject object = new JsonObject();
        object.addProperty("email", email);
        final String params = new Gson().toJson(object);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.POST, url, params, response -> {
            Log.d(TAG, "Response: " + response.toString());
            if (callback != null) {
                callback.onSuccess();
            }
        }, error -> {
            if (callback != null) {
                callback.onFailure(new ResponseError(error));
            }
        });

        mRequestManager.addRequest(req);
    }


    @Override
    public void updateGcmRegisterId(final String regId, final OnCheckFundraisingListener callback) {
        User user = BookDocApp.getUser();
        // Only whether a user exists is logged, not its details.
        Logger.d(TAG, "updateGcmRegisterId: user = " + (user != null) + ", regId = " + regId);

        // Both a cached user and a non-empty regId are needed; otherwise onFailure fires without
        // any network call.
        if (user != null && !TextUtils.isEmpty(regId)) {
            Logger.d(TAG, "Getting device name " + Build.DEVICE + " - " + Build.MODEL);
            String url = "https://api.clinicapp.example/api/devices/update";

            JsonObject object = new JsonObject();
            // The registration id goes in the "device" field alongside the user id, platform and
            // version flags, and the phone model.
            object.addProperty("device", regId);
            object.addProperty("user_id", user.getId());
            object.addProperty("android_type", true);
            object.addProperty("new_version", true);
            object.addProperty("version", "5.19.20");
            object.addProperty("os_version", Build.VERSION.RELEASE);
            object.addProperty("token_type", "hpk");
            object.addProperty("phone_model", Build.MODEL);
            final String params = new Gson().toJson(object);

            Logger.d(TAG, url + "\n" + params);

            JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.PUT, url, params, response -> {
                Logger.d(TAG, "Gcm Response: " + response.toString());
                if (callback != null) {
                    callback.onUpdateDeviceTokenSuccess();
                }
            }, error -> {
                if (callback != null) {
                    callback.onFailure(new ResponseError(error));
                }
            });
            mRequestManager.addRequest(req);
        } else {
            if (callback != null) {
                callback.onFailure(new ResponseError("Cannot update GCM register id"));
            }
        }
    }

    @Override
    public void getLatestAppVersion(final OnAppVersionListener listener) {
        String url = "https://api.clinicapp.example/api/versions?platform=android";
        Logger.d(TAG, "get version: " + url);
        // The listener is used without a null check, so callers must pass one.
        JsonObjectRequest req = new JsonObjectRequestExt(Request.Method.GET, url, response -> {
            Logger.d(TAG, "Response: " + response.toString());
            try {
                String version = response.getString("version");
                listener.onCheckVersionAppSuccess(version);
            } catch (JSONException e) {
                listener.onFailure(new AppVersionError("The JSON format is invalid"));
            }

        }, error -> listener.onFailure(new AppVersionError(error)));

        // Volley's retry policy starts at 5000 ms; with the default single retry and multiplier 1
        // the retry waits 5000 + 5000 = 10000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestManager.addRequest(req);
    }

    @Override
    public void joinFundraising(String pin, final OnResponseListener callback) {
        //Request Pin code to join Fundraising
        String url = "https://api.clinicapp.example/api/users/submit_fundraising_campaign_code?code_number=" + pin;
        Logger.d(TAG, "Request: " + url);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.PUT, url, response -> {
            Logger.d(TAG, "Response: " + response.toString());
            // Neither lambda checks the callback for null.
            callback.onSuccess();
        }, error -> {
            callback.onFailure(new ResponseError(error));
        });

        // The cached user is dereferenced directly, so a logged-in user is a precondition.
        User user = BookDocApp.getUser();
        req.addAuthorization(user.getAuthToken());
        mRequestManager.addRequest(req);
    }

    @Override
    public void skipFundraising(final OnResponseListener callback) {
        String url = "https://api.clinicapp.example/api/users/skip_fundraising_campaign";
        Logger.d(TAG, "Request: " + url);

        // The success lambda only logs; the callback hears only about failures.
        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.PUT, url, response -> {
            Logger.d(TAG, "Response: " + response.toString());
        }, error -> {
            callback.onFailure(new ResponseError(error));
        });

        // Same precondition as joinFundraising: a cached user must exist.
        User user = BookDocApp.getUser();
        req.addAuthorization(user.getAuthToken());
        mRequestManager.addRequest(req);
    }

    @Override
    public void check3rdUser(String appId, String email, String phoneNumber, final OnResponseListener callback) {
        String url = "https://api.clinicapp.example/api/users/check_new_user";
        JsonObject object = new JsonObject();
        object.addProperty("app_id", appId);
        object.addProperty("email", email);
        if (phoneNumber != null) {
            // The regex removes every plus sign, for example "+15550100" becomes "15550100"; with
            // a null number the field is left out.
            object.addProperty("phone", phoneNumber.replaceAll("\\+", ""));
        }
        final String params = new Gson().toJson(object);
        Logger.d(TAG, "Request: " + url + params);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.POST, url, params, response -> {
            Logger.d(TAG, "Response: " + response.toString());
            if (callback != null) {
                callback.onSuccess();
            }
        }, error -> {
            if (callback != null) {
                // Errors are wrapped as ExistedUserError so callers can tell this check's failures
                // apart from a generic ResponseError.
                ExistedUserError err = new ExistedUserError(error);
                callback.onFailure(err);
            }
        });
        mRequestManager.addRequest(req);
    }

    @Override
    public void capture3rdUser(SignUpOptions signUpOptions, final OnResponseListener callback) {
        // Strips every "+" from the options object passed in, which changes the caller's
        // SignUpOptions before serialization.
        String phoneNumber = signUpOptions.getPhoneNumber();
        if (phoneNumber != null) {
            signUpOptions.setPhoneNumber(phoneNumber.replace("+", ""));
        }
        String url = "https://api.clinicapp.example/api/app_integration_logs";
        // The locale is read from BookDocApp.getLocale here, whereas register reads it from
        // sAppManager.
        String locale = BookDocApp.getLocale().toString();

        String params = signUpOptions.asJson(BookDocApp.sAppManager.getDeviceToken(), locale);
        Logger.d(TAG, "Request: " + url);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.POST, url, params, response -> {
            Logger.d(TAG, "Response: " + response.toString());
            if (callback != null) {
                callback.onSuccess();
            }
        }, error -> {
            if (callback != null) {
                callback.onFailure(new ResponseError(error));
            }
        });
        mRequestManager.addRequest(req);
    }

    @Override
    public void updateLanguage(final Locale language, final OnCheckFundraisingListener callback) {
        // The Locale is mapped to a server value, which is used both in the query and in the
        // cached user.
        final UpdateLanguageMapping mapping = UpdateLanguageMapping.mapFromLocale(language);
        String url = "https://api.clinicapp.example/api/users/update_language?language=" + mapping.getValue();
        Logger.d(TAG, "Update Language Request: " + url);
        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.PUT, url, response -> {
            Logger.d(TAG, "Response update language: " + response.toString());
            // After success, the cached user's language becomes the mapped value and the user file
            // is rewritten.
            User user = BookDocApp.getUser();
            if (user != null) {
                user.setLanguage(mapping.getValue());
                setCurrentUser(user);
            }
            if (callback != null) {
                callback.onUpdateLanguageSuccess();
            }
        }, error -> {
            if (callback != null) {
                callback.onFailure(new ResponseError(error));
            }
        });

        // A cached user is required for the token; the callback may be null.
        User user = BookDocApp.getUser();
        req.addAuthorization(user.getAuthToken());
        mRequestManager.addRequest(req);
    }

    @Override
    public void getCountryCodeByIpAddress(final OnUserListener listener) {
        String url = "https://api.ipstack.com/check?access_key=YOUR_IPSTACK_ACCESS_KEY";
        Logger.d(TAG, "https://api.ipstack.com/check");
        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.GET, url, object -> {
            // A response without country_code gives the listener an empty string, while a network
            // error gives it null.
            String code = "";
            try {
                code = object.getString("country_code");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.d(TAG, "country code: " + code);
            listener.onGetCountryCodeSuccess(code);
        }, error -> listener.onGetCountryCodeSuccess(null));
        mRequestManager.addRequest(req);
    }

    @Override
    public void getEmployerInfo(final OnEmployerListener listener) {
        String url = "https://api.clinicapp.example/api/users/employers";
        Logger.d(TAG, "url getEmployerInfo: " + url);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.GET, url, object -> {
            Logger.d(TAG, "getEmployerInfo response: " + object.toString());
            // The whole response object is parsed into EmployerResponse with Gson.
            EmployerResponse employerResponse = new Gson().fromJson(object.toString(), EmployerResponse.class);
            // An empty list stands in for null employers, so the listener never receives a null
            // list.
            List listEmployer = new ArrayList<>(0);
            listener.onGetEmployerInfoSuccess(employerResponse.getEmployers() != null ? employerResponse.getEmployers() : listEmployer,
                    employerResponse.getSuggestedEmployer());
        }, error -> {
            if (error != null) {
                Log.e(TAG, "getEmployerInfo onErrorResponse: " + error);
                // No network response, such as a timeout or no connection, or a 401 calls
                // onGetEmployerInfoFailed; any other status calls onFailure, and a null error
                // calls neither.
                if (error.networkResponse == null || error.networkResponse.statusCode == 401) {
                    listener.onGetEmployerInfoFailed();
                } else {
                    listener.onFailure(new ResponseError(error));
                }
            }
        });
        User user = BookDocApp.getUser();
        req.addAuthorization(user.getAuthToken());
        mRequestManager.addRequest(req);
    }

    @Override
    public void unSyncSteps(int service, String date, final OnUnSyncWearable listener) {
        // The service number goes in the path and the date in the query, both unencoded.
        String url = "https://api.clinicapp.example/api/wearables/" + service + "?date=" + date;
        Logger.d(TAG, "Unsync URL: " + url);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.DELETE, url, response -> {
            Logger.d(TAG, "Unsync Response: " + response.toString());
            User user = BookDocApp.getUser();
            if (user != null) {
                // The wearable is cleared from the cached user, which is persisted through the
                // same singleton.
                user.wearable = null;
                getInstance().setCurrentUser(user);
            }
            listener.onUnSyncSuccess();
        }, error -> {
            // The listener is told first; the error body, decoded with the platform default
            // charset, is logged only when there is a network response.
            listener.onFailure(new ResponseError(error));
            if (error.networkResponse != null) {
                String data = new String(error.networkResponse.data);
                Log.e(TAG, "onErrorResponse: unSync" + data);
            }
        });
        // Unlike other methods, the token is read from the "authorization" preference, with an
        // empty string as the default.
        final SharedPreferences _PREFERENCES = BookDocApp.getSharedPreferences();
        Logger.d(TAG, "Unsync authorization present: " + !TextUtils.isEmpty(_PREFERENCES.getString("authorization", "")));
        req.addAuthorization(_PREFERENCES.getString("authorization", ""));
        mRequestManager.addRequest(req);
    }

    @Override
    public void updateUserEmail(String email, final OnUpdateEmailListener listener) {
        String url = "https://api.clinicapp.example/api/users";
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        final String paramsJson = new Gson().toJson(params);
        Logger.d(TAG, "Update Email " + url + " Params: " + paramsJson);

        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.PUT, url, paramsJson, response -> {
            Logger.d(TAG, "Response update email: " + response.toString());
            User user = BookDocApp.getUser();
            if (user != null) {
                // The email parameter is captured by the lambda and applied to the cached user
                // only after the server accepts it.
                user.setEmail(email);
                setCurrentUser(user);
            }
            if (listener != null) {
                listener.onUpdateEmailSuccess();
            }
        }, error -> {
            Logger.d(TAG, "Response update email: " + error.toString());
            if (listener != null) {
                // Failures go to onUpdateEmailFailure as a UserError rather than to a generic
                // onFailure.
                listener.onUpdateEmailFailure(new UserError(error));
            }
        });

        User user = BookDocApp.getUser();
        req.addAuthorization(user.getAuthToken());
        mRequestManager.addRequest(req);
    }

    @Override
    public void updateMonitoringData(ArrayList<String> data) {
        // Both monitoring flags are reset before the request is queued, so they are cleared
        // whether or not the upload succeeds.
        BookDocApp.sAppManager.setRequiredUserActivityMonitoring(false);
        BookDocApp.sAppManager.setUserAPIActivityMonitoringList(new ArrayList<>());

        String url = "https://api-v2.clinicapp.example/api/users/monitor";
        HashMap<String, Object> params = new HashMap<>();
        // The list is sent as one string from ArrayList.toString, for example ["a","b"] becomes
        // {"data":"[a, b]"}.
        params.put("data", data.toString());
        final String paramsJson = new Gson().toJson(params);
        Logger.d(TAG, "Update Monitor User Data " + url + " Params: " + paramsJson);

        // Both outcomes are only logged; there is no listener to notify.
        JsonObjectRequestExt req = new JsonObjectRequestExt(Request.Method.PUT, url, paramsJson, response -> {
            Logger.d(TAG, "Response update user log: " + response.toString());
        }, error -> {
            Logger.d(TAG, "Response update user log: " + error.toString());
        });

        User user = BookDocApp.getUser();
        req.addAuthorization(user.getAuthToken());
        mRequestManager.addRequest(req);
    }

}
