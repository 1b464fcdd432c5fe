/*
 * Collects static helpers the app calls from many screens: text and number formatting, input
 * checks, phone and URL encoding, Play services checks, and lookups on the stored user. Four step
 * fetchers take a list of yyyy-MM-dd strings, such as the one generateMonthSteps builds, and
 * report each source's results to a shared StepsResultListener. encode and computeSignature
 * produce percent-encoded values and HMAC-SHA1 signatures, and getListKeyValue feeds getKeyValue
 * when reading a key=value&key=value response. The only shared mutable state is the static
 * mEditor, which is taken from BookDocApp once when the class loads.
 */
package com.lantedor.bookdoc.oldArch.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.data.managers.activ.managers.HuaweiWearableManager;
import com.lantedor.bookdoc.oldArch.activ.BookDocReporter;
import com.lantedor.bookdoc.oldArch.activ.GoogleFitStepsCounter;
import com.lantedor.bookdoc.oldArch.activ.SHealthReporter;
import com.lantedor.bookdoc.oldArch.common.model.Employer;
import com.lantedor.bookdoc.oldArch.common.model.IndexableObject;
import com.lantedor.bookdoc.oldArch.common.model.Insurance;
import com.lantedor.bookdoc.oldArch.common.model.ShealthData;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.service.active.StepsResultListener;
import com.lantedor.bookdoc.oldArch.common.service.notification.NotificationServiceImpl;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.joda.time.DateTime;

public class Utils {

    /**
     * Format string that formatPhoneNumber fills with the leading part, the middle group and the
     * last group.
     */
    public static final String PATTERN_PHONE_NUMBER = "(%s) %s %s";

    private static final String TAG = Utils.class.getSimpleName();

    private static final String STR_BOLD_OPEN = "<b>";

    private static final String STR_BOLD_CLOSE = "</b>";

    public static final String STR_PLUS = "+";

    public static final String STR_TEL = "tel:";

    /**
     * Minimum Play services version passed to isRequiredGooglePlayServicesAvailable, which fails
     * the check on devices below it.
     */
    private static final int MIN_GOOGLE_PLAY_SERVICE_APK_VERSION = 13400000;

    public static final String AUTO_LOGIN = "AUTO_LOGIN";

    public static final String OPEN_MORE = "OPEN_MORE";

    public static final String OPEN_SEARCH_BOOk = "OPEN_SEARCH_BOOk";

    public static final String SEX = "sex";

    /**
     * Taken once at class load and reused by setKeyLoginFitbit, so every write goes through the
     * same editor instance for the life of the process.
     */
    public static SharedPreferences.Editor mEditor = BookDocApp.getEditor();

    /**
     * A convienient method to format the phone number
     *
     * @param phone
     * @return
     */
    public static String formatPhoneNumber(String phone) {
        // A null input gives an empty string, and inputs shorter than 7 characters come back
        // unchanged.
        if (phone == null) return "";
        int length = phone.length();
        if (length < 7)
            return phone;

        // Groups are 3 digits for 7–8 character inputs and 4 digits from 9 up, and whatever is
        // left at the front becomes the bracketed part. For example, "12345678901" (11 chars)
        // gives the last group "8901", then the middle group "4567", then the prefix "123", so the
        // result is "(123) 4567 8901".
        int ninePrefixLength = 3;
        if (length >= 9) {
            ninePrefixLength = 4;
        }

        int endIndex = length - ninePrefixLength;
        String nine = phone.substring(endIndex);
        endIndex -= ninePrefixLength;

        String zero = phone.substring(endIndex,
                endIndex + ninePrefixLength);
        String countryCode = phone.substring(0, endIndex);

        return String.format(PATTERN_PHONE_NUMBER, countryCode, zero, nine);
    }

    public static Uri parsePhoneNumber(String phoneNumber, boolean isTollFree) {
        // A "+" is added only for numbers that are not toll-free and lack one, so toll-free
        // numbers are dialed as given.
        if (!phoneNumber.startsWith(STR_PLUS) && !isTollFree)
            phoneNumber = STR_PLUS + phoneNumber;
        return Uri.parse(STR_TEL + phoneNumber);
    }

    /**
     * Sort IndexibleObject in List<T>, letter name first, and number later
     *
     * @param lhs
     * @param rhs
     * @return
     */
    public static int numberAtLast(IndexableObject lhs, IndexableObject rhs) {
        // Names starting with a digit sort after names starting with anything else, and ties fall
        // back to the objects' own compareTo. Both names must be non-empty, because charAt(0) is
        // read directly.
        char lhsChar = lhs.getName().charAt(0);
        char rhsChar = rhs.getName().charAt(0);
        if (Character.isDigit(lhsChar) && !Character.isDigit(rhsChar)) return 1;

        if (Character.isDigit(rhsChar) && !Character.isDigit(lhsChar)) return -1;

        return lhs.compareTo(rhs);
    }

    /**
     * Checking App is installed on the device
     *
     * @param packageName
     * @return
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            PackageManager packageManager = BookDocApp.getContext().getPackageManager();
            // getPackageInfo throws when the package is absent, so reaching the return means it
            // was found, and any exception is read as not installed.
            if (packageManager != null)
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            // No exception found, mean App is installed
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int parseInt(String number) {
        // Null and non-numeric input both give 0, so callers cannot tell that case apart from a
        // real "0".
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Capitalize first char and return the rest of the string
     *
     * @param word
     * @return
     */
    public static String capitalize(final String word) {
        // Only the first character is uppercased, and the rest keeps its case; null and empty
        // input are returned as is.
        if (TextUtils.isEmpty(word)) return word;
        return Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }

    /**
     * Capitalize first char for each word
     *
     * @param lowerCaseString
     * @param delimiter
     * @return
     */
    public static String capitalize(final String lowerCaseString, final String delimiter) {
        if (TextUtils.isEmpty(lowerCaseString)) return lowerCaseString;
        // split treats the delimiter as a regex, and the words are always rejoined with a single
        // space. For example, "blue_river" with "_" becomes "Blue River".
        String words[] = lowerCaseString.split(delimiter);
        List<String> concatString = new ArrayList<>();
        for (String word : words)
            concatString.add(capitalize(word));
        return TextUtils.join(" ", concatString);
    }

    public static double log(double x, int base) {
        // Change of base, so log(8, 2) is about 3.0.
        return (Math.log(x) / Math.log(base));
    }

    public static String formatDistance(float distance) {
        String unit;
        // Values under 1000 are shown in meters and larger ones in kilometers. The format has no
        // explicit locale, so 1234 gives "1.2 km" with a dot as separator or a comma under locales
        // that use one.
        if (distance < 1000) {
            unit = "m";
        } else {
            // format as kilometers;
            distance = distance / 1000f;
            unit = "km";
        }

        return String.format("%.1f %s", distance, unit);
    }

    public static String encodeURLQuery(String query) {
        try {
            // URLEncoder writes spaces as "+", which are turned into "%20", so "a b " becomes
            // "a%20b". A null query throws NullPointerException inside the try and yields null.
            return URLEncoder.encode(query.trim(), "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException | NullPointerException e) {
            return null;
        }
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Null-safe: two nulls are equal, and a single null never equals a string.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean isPersonName(String personName) {
        // True only for non-empty strings made of ASCII letters and spaces.
        return personName.matches("[a-zA-Z ]+");
    }

    public static boolean isNotEnglish(String input) {
        // Null, empty input and any character outside 0x00–0x7F all count as not English, since
        // the pattern needs at least one ASCII character.
        return input == null || !input.matches("[\\x00-\\x7F]+");
    }

    public static String getCurrentUserEmail() {
        // The user file is read on every call, but its email is returned only while the app
        // reports a logged-in session.
        final User user = UserFileUtils.readUserFromFile();
        return (BookDocApp.isLoggedIn() && user != null) ? user.getEmail() : null;
    }

    public static boolean isDoctorAcceptInsurance(int[] doctorAcceptInsurances, Insurance[] userInsurances) {
        // Returns on the first insurance id shared by the doctor and the user, so it is true when
        // the two sets overlap at all.
        for (int doctorInsurance : doctorAcceptInsurances) {
            for (Insurance insurance : userInsurances) {
                if (doctorInsurance == insurance.getId())
                    return true;
            }
        }
        return false;
    }

    public static boolean isDoctorUnderCorporate(int[] doctorEmployers, Employer userEmployers) {
        // A missing employer or doctor list means not covered, instead of throwing.
        if (userEmployers == null || doctorEmployers == null)
            return false;
        for (int doctorEmployer : doctorEmployers) {
            if (doctorEmployer == userEmployers.getId()) {
                return true;
            }
        }
        return false;
    }

    public static String secondToTime(double second) {
        // Each unit is rounded, not truncated, and subtracted before the next one is taken. For
        // example, 3661 seconds gives 1 hour, leaves 61, gives 1 minute, leaves 1, so the result
        // is "1:1:1" with no zero padding.
        int hours = (int) Math.round(second / 3600);
        second -= hours * 3600;
        int minute = (int) Math.round(second / 60);
        second -= minute * 60;

        return (hours + ":" + minute + ":" + (int) Math.round(second));
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(BookDocApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Clears data sign up form
     */

    //SIGNUP USER FORM
    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String PHONE_CODE = "phoneCode";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String DAY = "day";
    public static final String MONTH = "month";
    public static final String YEAR = "year";

    /**
     * Removes every sign-up form key declared above in one commit, so a new sign-up starts without
     * earlier entries. commit writes synchronously.
     */
    public static void clearUserInfoSignUp() {
        SharedPreferences.Editor editor = BookDocApp.getEditor();
        editor.remove(EMAIL);
        editor.remove(FIRST_NAME);
        editor.remove(LAST_NAME);
        editor.remove(PHONE_CODE);
        editor.remove(PHONE_NUMBER);
        editor.remove(DAY);
        editor.remove(MONTH);
        editor.remove(YEAR);
        editor.commit();
    }

    /**
     * Encode string fitbit api
     */
    public static String encodeFitbit() {
        // Builds a Basic authorization value from the client id and secret resources, joined by
        // ":" and Base64-encoded as UTF-8.
        String encode = BookDocApp.getContext().getString(R.string.FITBIT_CLIENT_ID) + ":" + BookDocApp.getContext().getString(R.string.FITBIT_CLIENT_SECRET);
        String finalResult = Base64.encodeToString(encode.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return "Basic " + finalResult;
    }

    /**
     * Set key enable wearble device
     *
     * @param isFitbit
     */
    public static final String KEY_WEARABLE_S_HEALTH = "KEY_WEARABLE_S_HEALTH";

    public static void setKeyLoginFitbit(boolean isFitbit) {
        // Stores the flag under the literal key "Fitbit" through the shared static editor, and
        // commit writes it synchronously.
        mEditor.putBoolean("Fitbit", isFitbit);
        mEditor.commit();
    }

    /**
     * Check Age < 13 years old
     */
    public static boolean smaller13age(int day, int month, int year) {
        Calendar calendar_ = Calendar.getInstance();
        // The month argument is 1-based and Calendar months are 0-based, hence month - 1. The
        // time-of-day fields keep the current time.
        calendar_.set(Calendar.DAY_OF_MONTH, day);
        calendar_.set(Calendar.MONTH, month - 1);
        calendar_.set(Calendar.YEAR, year);
        int age = DateTimeUtils.getAge(calendar_.getTime());
        return age < 13;
    }

    public static void gotoApplicationSetting(Activity context) {
        // Opens this app's details screen in system settings by passing its package name as a
        // "package:" URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", BookDocApp.getContext().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void readNotification(int idNotification) {
        // An id of 0 is treated as no notification. Otherwise the id is sent as a one-item string
        // list to mark it read, with no callback.
        if (idNotification == 0) return;
        ArrayList<String> list = new ArrayList<>();
        list.add(String.valueOf(idNotification));
        NotificationServiceImpl.getInstance().readNotifications(list, null);
    }

    /**
     * Get steps SAMSUNG
     *
     * @param date
     * @param listener
     */
    public static void getSHealthData(final ArrayList<String> date, final StepsResultListener listener) {
        // The reporter is built with null and gets its listener only inside the posted task, just
        // before the request starts.
        final SHealthReporter reporter = new SHealthReporter(null);

        new Thread() {
            @Override
            public void run() {
                // A fresh thread needs its own Looper before a Handler can be made on it. The
                // posted task runs once loop() starts, and loop() then blocks and keeps
                // dispatching messages on this thread, so the listener is called from this
                // background thread, not the main thread.
                Looper.prepare();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        reporter.setListener(new SHealthReporter.OnResponse() {
                            @Override
                            public void onSuccess(ArrayList<ShealthData> stepDatas) {
                                listener.onResult(stepDatas);
                            }

                            @Override
                            public void onError() {
                                // Errors and a rejected permission both reach the caller as
                                // onFailure(null), so the caller cannot tell them apart.
                                listener.onFailure(null);
                            }

                            @Override
                            public void onPermissionRejected() {
                                listener.onFailure(null);
                            }
                        });
                        reporter.getShealthData(date);
                    }
                });
                Looper.loop();
            }
        }.start();

    }

    /**
     * Get steps HUAWEI
     *
     * @param date
     * @param listener
     */
    public static void getHuaweiHealthData(final ArrayList<String> date, final StepsResultListener listener) {
        HuaweiWearableManager huaweiWearableManager = new HuaweiWearableManager(BookDocApp.getContext());
        // Both results are forwarded to the caller, with the exception passed through on failure.
        // Each lambda must return a value, so it returns null after forwarding.
        huaweiWearableManager.authenticate(date, null, list -> {
            listener.onResult(list);
            return null;
        }, e -> {
            listener.onFailure(e);
            return null;
        });
    }

    /**
     * Get steps Google Fit
     *
     * @param date
     * @param listener
     */
    public static void getGoogleFitData(final ArrayList<String> date, final StepsResultListener listener) {
        GoogleFitStepsCounter googleFitStepsCounterImpl = new GoogleFitStepsCounter(null, date, BookDocApp.getContext());
        // The forwarding listener is set right after the connection request starts. Errors are
        // reported as onFailure(null), so the exception is not passed on.
        googleFitStepsCounterImpl.connectGoogleFitAndGetStepsData();
        googleFitStepsCounterImpl.setOnListener(new GoogleFitStepsCounter.OnResponse() {
            @Override
            public void onSuccess(ArrayList<ShealthData> stepDatas) {
                listener.onResult(stepDatas);
            }

            @Override
            public void onError(Exception e) {
                listener.onFailure(null);
            }
        });
    }

    /**
     * Get BookDoc Steps data
     *
     * @param date
     * @param listener
     */
    public static void getBookDocStepData(final ArrayList<String> date, final StepsResultListener listener) {
        BookDocReporter reporter = new BookDocReporter();
        // Only the result callback is forwarded, so the caller's onFailure is never called from
        // this source.
        reporter.getStepData(date, new BookDocReporter.BookDocReporterListener() {
            @Override
            public void onResult(ArrayList<ShealthData> shealthDataArrayList) {
                listener.onResult(shealthDataArrayList);
            }
        });
    }

    public static ArrayList<String> generateMonthSteps(Date lastSync) {
        // With no last sync, the epoch is used as the lower bound, so only the month-start check
        // ends the loop.
        Date lastAddedDevice = new Date(0);
        if (lastSync == null)
            lastSync = lastAddedDevice;
        Logger.d(TAG, "Last Sync : " + lastSync);
        SimpleDateFormat shealthDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        ArrayList<String> datePickers = new ArrayList<>();
        // Walks back one day at a time from now, adding each date until the first of the month or
        // the last sync is reached. For example, on the 5th with no last sync it gives the 5th,
        // 4th, 3rd, 2nd and 1st, newest first. The calendar keeps the current time of day, so a
        // last sync earlier today still lets today be added.
        while (calendar.getTime().after(lastSync)) {
            datePickers.add(shealthDateFormat.format(calendar.getTime()));
            if (calendar.get(Calendar.DATE) == 1) break;
            calendar.add(Calendar.DATE, -1);
        }
        return datePickers;
    }

    /**
     * Check if google play services is available.
     */
    public static boolean isGooglePlayServicesAvailable(Context mContext) {
        // Shows the resolution dialog when one applies.
        return isGooglePlayServicesAvailable(mContext, true);
    }

    /**
     * Check if google play services is available.
     *
     * @param showDialog:- true to show the resolution dialog when the error is resolvable, false otherwise.
     */
    public static boolean isGooglePlayServicesAvailable(Context mContext, Boolean showDialog) {
        if (mContext == null) return false;

        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int status = googleApiAvailability.isGooglePlayServicesAvailable(mContext);
        // Any status other than SUCCESS returns false. When allowed and the problem is
        // user-resolvable, a dialog is also shown on the current activity, using 2404 as its
        // request code.
        if (status != ConnectionResult.SUCCESS) {
            if (showDialog && googleApiAvailability.isUserResolvableError(status)
                    && BookDocApp.getCurrentActivity() != null) {
                Dialog dialog = googleApiAvailability.getErrorDialog(BookDocApp.getCurrentActivity(),
                        status, 2404 /*PLAY_SERVICES_RESOLUTION_REQUEST*/);
                dialog.show();
            }

            return false;
        }
        return true;
    }


    /**
     * Same as isGooglePlayServicesAvailable but also requires the minimum version constant, always
     * offers the dialog when it can, and makes it cancelable. A null context returns false with no
     * dialog.
     */
    public static boolean isRequiredGooglePlayServicesAvailable(Context context) {
        if (context != null) {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int result = googleApiAvailability.isGooglePlayServicesAvailable(context, MIN_GOOGLE_PLAY_SERVICE_APK_VERSION);
            if (result != ConnectionResult.SUCCESS) {
                if (googleApiAvailability.isUserResolvableError(result)
                        && BookDocApp.getCurrentActivity() != null) {
                    Dialog errorDialog = googleApiAvailability.getErrorDialog(BookDocApp.getCurrentActivity(),
                            result, 2404 /*PLAY_SERVICES_RESOLUTION_REQUEST*/);
                    errorDialog.setCancelable(true);
                    errorDialog.show();
                }
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static String getTimeStamp() {
        // Takes the instant from DateTimeUtils for the given zone id and truncates milliseconds to
        // whole seconds by integer division. Every call also writes an error-level log line.
        DateTime dateTime = DateTimeUtils.getCalendarByUTC("Asia/Kuala_Lumpur");
        Log.e(TAG, "getTimeStamp: 1 " + dateTime + ", " + dateTime.getMillis() );
        return Long.valueOf(dateTime.getMillis()/1000).toString();
    }

    public static String getTimeStampCurrent() {
        // Seconds since the epoch from the device clock, truncated the same way as getTimeStamp.
        return Long.valueOf(Calendar.getInstance().getTimeInMillis()/1000).toString();
    }

    /**
     * @param value - value to percent-encode
     * @return
     */
    public static String encode(String value) {
        String encoded = null;
        try {
            // Starts from URLEncoder's form-style output and rewrites it into strict
            // percent-encoding. For example, "a b*~" encodes to "a+b*%7E", and the loop turns it
            // into "a%20b%2A~".
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
        }
        StringBuilder buf = new StringBuilder(encoded.length());
        for (int i = 0; i < encoded.length(); i++) {
            char focus = encoded.charAt(i);
            if (focus == '*') {
                buf.append("%2A");
            } else if (focus == '+') {
                buf.append("%20");
            } else if (focus == '%' && (i + 1) < encoded.length()
                    && encoded.charAt(i + 1) == '7' && encoded.charAt(i + 2) == 'E') {
                // Turns "%7E" back into '~' and skips the two characters already consumed.
                buf.append('~');
                i += 2;
            } else {
                buf.append(focus);
            }
        }
        return buf.toString();
    }

    public static String computeSignature(String baseString, String keyString) {
        SecretKeySpec secretKey = null;
        byte[] keyBytes = keyString.getBytes();
        // HMAC-SHA1 over the base string, with the key and text turned into bytes in the platform
        // default charset.
        secretKey = new SecretKeySpec(keyBytes, "HmacSHA1");
        Mac mac = null;

        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        byte[] text = baseString.getBytes();
        // Base64 flag 0 is DEFAULT, which adds a line break at the end, and trim removes it so the
        // signature can be placed in a header or query.
        return new String(Base64.encode(mac.doFinal(text), 0)).trim();
    }

    public static String getStringRandom() {
        // A random UUID with its dashes removed, giving 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static void getLongMessage(String longMessage) {
        final int maxLogSize = 1000;
        // Logs the text in 1000-character chunks. For example, 2500 characters run i = 0..2 and
        // give [0,1000), [1000,2000) and [2000,2500). An exact multiple such as 2000 logs one
        // extra empty chunk, because the bound is inclusive.
        for (int i = 0; i <= longMessage.length() / maxLogSize; i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = end > longMessage.length() ? longMessage.length() : end;
            Log.v(TAG, longMessage.substring(start, end));
        }
    }

    //WEARABLE KEYS
    public static final String WEARABLE_NAME = "WEARABLE_NAME";

    public static final String WEARABLE_ACCESS_TOKEN = "accessToken";

    public static final String WEARABLE_ACCESS_TOKEN_SECRET = "accessTokenSecret";

    public static String[] getListKeyValue(String responseFromServer) {
        // split takes a regex, so the delimiter is quoted to be matched literally.
        return responseFromServer.split(Pattern.quote("&"));
    }

    public static String getKeyValue(String[] keyValue, String key) {
        // Returns the value of the first pair whose name matches. For example, after
        // getListKeyValue("a=1&b=2"), key "b" gives "2", and a missing key gives null.
        for (String parameter : keyValue) {
            String kv[] = parameter.split("=");
            if (key.equals(kv[0])) return kv[1];
        }
        return null;
    }


    /**
     * compare old version and new version
     *
     * @param versionCode local
     * @param newVersion  server
     * @return
     */
    public static boolean compareVersion(String versionCode, String newVersion) {
        boolean isShowUpdate = false;
        if (versionCode != null) {
            // At most one build suffix is removed, checked in this order, before comparing.
            if (versionCode.contains("-beta")) {
                versionCode = versionCode.replace("-beta", "");
            } else if (versionCode.contains("-debug")) {
                versionCode = versionCode.replace("-debug", "");
            } else if (versionCode.contains("-internal")) {
                versionCode = versionCode.replace("-internal", "");
            }
            // Dots are removed and the digit strings are compared as integers. For example,
            // "1.2.3-beta" against "1.2.4" compares 123 with 124 and asks for an update. Any other
            // non-digit text throws NumberFormatException.
            if (Integer.parseInt(versionCode.replace(".", "")) < Integer.parseInt(newVersion.replace(".", ""))) {
                isShowUpdate = true;
            }
        }
        return isShowUpdate;
    }

    //BOLD CONTENT CONTACT
    public static String boldText(String content, List<String> listKey) {
        // Wraps every occurrence of each non-null key in <b></b>, applying the keys one after
        // another to the growing content.
        for (String key : listKey) {
            if (key != null && content.contains(key)) {
                content = content.replace(key, STR_BOLD_OPEN + key + STR_BOLD_CLOSE);
            }
        }
        return content;
    }

    public static boolean isSpecialCharacter(String fullname) {
        // True when the text has any character that is not an ASCII letter or digit, spaces
        // included, so "ab c" counts as special.
        Pattern special = Pattern.compile("[^A-Za-z0-9]");
        Matcher matcher = special.matcher(fullname);
        return matcher.find();
    }

    public static boolean isJSONValid(String test) {
        try {
            // Parses into a generic Object only to check syntax, and a JsonSyntaxException means
            // invalid.
            new Gson().fromJson(test, Object.class);
            return true;
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }

    private static int getExponent(int formatValue) {
        // Ten to the power of the absolute value, so -3 and 3 both give 1000.
        return (int) Math.pow(10, formatValue < 0 ? formatValue * -1 : formatValue);
    }

    public static int formatValueWithUnit(int value, int formatValue) {
        // Negative units divide with integer truncation and positive ones multiply. For example,
        // 2500 with -3 gives 2, and 25 with 2 gives 2500.
        return formatValue < 0 ? value / getExponent(formatValue) : value * getExponent(formatValue);
    }

    public static String checkCorporateUser() {
        // Stays "no_corporate" unless the stored user's employer has a specific value that matches
        // one of the names below, ignoring case. In that case the lowercase name is returned.
        String corpoName = "no_corporate";
        User user = UserFileUtils.readUserFromFile();
        if (user != null) {
            Employer employer = user.getEmployer();
            if (employer != null) {
                String specific = employer.getSpecific();
                if (specific != null) {
                    if (specific.equalsIgnoreCase("rhbi")) {
                        corpoName = "rhbi";
                    } else if (specific.equalsIgnoreCase("moh")) {
                        corpoName = "moh";
                    } else if (specific.equalsIgnoreCase("petronas")) {
                        corpoName = "petronas";
                    } else if (specific.equalsIgnoreCase("prudential")) {
                        corpoName = "prudential";
                    } else if (specific.equalsIgnoreCase("axa_digi")) {
                        corpoName = "axa_digi";
                    } else if (specific.equalsIgnoreCase("khazanah")) {
                        corpoName = "khazanah";
                    }else if (specific.equalsIgnoreCase("heineken")) {
                        corpoName = "heineken";
                    }

                }
            }
        }
        return corpoName;
    }


    public static boolean isUserACorporateUser() {
        // Any employer on the stored user counts as corporate, whatever its specific value.
        User user = UserFileUtils.readUserFromFile();
        if (user == null) return false;
        return user.getEmployer() != null;
    }

    public static String getAuthToken() {
        // Reads the user held by BookDocApp rather than the user file the other lookups use.
        User user = BookDocApp.getUser_2();
        if (user != null) {
            return user.getAuthToken();
        }

        return null;
    }

    public static boolean isNullString(String address) {
        // Null, empty and whitespace-only text all count as blank.
        if (address == null || address.isEmpty() || address.trim().length() == 0) {
            return true;
        }
        return false;
    }

    public static List<String> listCountryASEAN() {
        // A new mutable list of ten names on each call, so callers may change their copy.
        List<String> listASEAN = new ArrayList<>();
        listASEAN.add("Brunei");
        listASEAN.add("Cambodia");
        listASEAN.add("Indonesia");
        listASEAN.add("Lao");
        listASEAN.add("Malaysia");
        listASEAN.add("Philippines");
        listASEAN.add("Myanmar");
        listASEAN.add("Singapore");
        listASEAN.add("Thailand");
        listASEAN.add("VietNam");
        return listASEAN;
    }

    public static String formatNumber(int number) {
        // Always uses US grouping, so 1234567 becomes "1,234,567" whatever the device locale.
        return NumberFormat.getNumberInstance(java.util.Locale.US).format(number);
    }

    public static String formatGrandNumber(int number) {
        String result = "";
        // Only exact multiples of 1000 above 1000 are shortened: 5000 gives "5k", while 1000 and
        // 5500 give "1,000" and "5,500".
        if (number > 1000 && number % 1000 == 0) {
            result = (number / 1000) + "k";
        } else {
            result = formatNumber(number);
        }

        return result;
    }

    public static String format10GrandNumber(int number) {
        String result = "";
        // Values above 10000 are shortened with truncation, so 12345 gives "12k" and 10000 stays
        // "10,000".
        if (number > 10000) {
            result = (number / 1000) + "k";
        } else {
            result = formatNumber(number);
        }

        return result;
    }

    public static boolean isFinishActivity(Activity activity) {
        return activity.isDestroyed() || activity.isFinishing();
    }

    public static double roundAvoid(double value, int places) {
        // Scales by ten to the power of places, rounds and scales back, so 2.346 with 2 places
        // gives 2.35. Zero is returned unchanged.
        double scale = Math.pow(10, places);
        if(value == 0) {
            return value;
        }else {
            return Math.round(value * scale) / scale;
        }
    }

    public static String getFirstCharacterOfEachWords(String name) {
        String firstCharacter = "";
        if (name == null)
            return firstCharacter;

        String[] words = name.split(" ");
        // Uses the first and last words when there are more than two, so "ab cd ef" gives "AE".
        // Words are split on single spaces, and the first word must not be empty.
        if (words.length > 2) {
            firstCharacter = firstCharacter + (words[0].charAt(0)) + words[words.length - 1].charAt(0);
        } else if (words.length == 2) {
            firstCharacter = firstCharacter + (words[0].charAt(0)) + words[1].charAt(0);
        } else {
            firstCharacter = firstCharacter + (words[0].charAt(0));
        }
        return firstCharacter.toUpperCase();
    }

    public static boolean equals(Object a, Object b) {
        // Null-safe equality that also short-circuits on the same reference.
        return (a == b) || (a != null && a.equals(b));
    }

    public static String formatDistanceWithoutUnit(float distance) {
        // Under 1000 the value keeps one decimal with an English-locale dot. From 1000 up it
        // becomes whole kilometers, so 1499 gives "1" and 1500 gives "2". getDistanceUnit supplies
        // the matching unit.
        if (distance < 1000) {
            return String.format(Locale.ENGLISH, "%.1f", distance);
        } else {
            return String.valueOf(Math.round(distance / 1000));
        }
    }

    public static String getDistanceUnit(float distance) {
        return distance < 1000 ? "m" : "km";
    }

    public static float convertCalToKcal(float cal) {
        // Divides by 1000 and passes zero through unchanged; convertKcalToCal is its inverse.
        return cal == 0 ? cal : cal / 1000;
    }

    public static float convertKcalToCal(float kcal) {
        return kcal == 0 ? kcal : kcal * 1000;
    }

    public static int percentOfTotal(int total, int number) {
        // Truncates toward zero and caps at 100, so 3 of 8 gives 37. With a total of 0, a positive
        // number becomes Infinity, which casts to Integer.MAX_VALUE and is capped at 100, while 0
        // of 0 is NaN and casts to 0.
        int percent = (int) ((number / (double)total) * 100d);
        return percent > 100 ? 100 : percent;
    }
}
