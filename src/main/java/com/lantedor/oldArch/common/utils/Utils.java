/*
 * Static helpers used across the app: phone, distance and number formatting, URL encoding,
 * HMAC-SHA1 signing, version comparison, corporate-user checks and Google Play Services checks.
 * Many methods read app-wide state through BookDocApp (context, preferences editor, current
 * activity, user) or read the stored user through UserFileUtils, so the application must be
 * initialised before they are called. Most methods stand alone. encode builds on encodeURLQuery,
 * and checkCorporateUser and isUserACorporateUser read the same stored user.
 */
package com.lantedor.oldArch.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.model.Employer;
import com.lantedor.oldArch.common.model.IndexableObject;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.service.notification.NotificationServiceImpl;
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
     * formatPhoneNumber fills this pattern with the start, middle and end blocks, in that order.
     */
    public static final String PATTERN_PHONE_NUMBER = "(%s) %s %s";
    public static final String STR_TEL = "tel:";
    public static final String STR_PLUS = "+";
    private static final String STR_BOLD_OPEN = "<b>";
    private static final String STR_BOLD_CLOSE = "</b>";
    private static final String TAG = "Utils";

    // wearable
    public static final String WEARABLE_NAME = "WEARABLE_NAME";
    public static final String WEARABLE_ACCESS_TOKEN = "accessToken";
    public static final String WEARABLE_ACCESS_TOKEN_SECRET = "accessTokenSecret";
    public static final String KEY_WEARABLE_S_HEALTH = "KEY_WEARABLE_S_HEALTH";

    /**
     * Splits the number into three groups counted from the right. Nine or more characters use two
     * 4-character tail blocks, 7 or 8 use two 3-character blocks, and shorter input comes back
     * unchanged. Example: "0123456789" gives end "6789", middle "2345" and start "01", so "(01)
     * 2345 6789". "1234567" gives "(1) 234 567".
     */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }

        int length = phoneNumber.length();
        if (length < 7) {
            return phoneNumber;
        }

        int block;
        if (length >= 9) {
            block = 4;
        } else {
            block = 3;
        }

        String end = phoneNumber.substring(length - block);
        String middle = phoneNumber.substring(length - block - block, length - block);
        String start = phoneNumber.substring(0, length - block - block);
        return String.format(PATTERN_PHONE_NUMBER, start, middle, end);
    }

    /**
     * Builds a tel: URI. A + is added unless the number already starts with one or is toll-free,
     * so "123456" becomes tel:+123456. A null number throws NullPointerException at startsWith.
     */
    public static Uri parsePhoneNumber(String phoneNumber, boolean isTollFree) {
        if (phoneNumber.startsWith(Utils.STR_PLUS) || isTollFree) {
            return Uri.parse(Utils.STR_TEL + phoneNumber);
        }
        return Uri.parse(Utils.STR_TEL + Utils.STR_PLUS + phoneNumber);
    }

    // Compare 2 objects, ordering names that start with a digit after the others.
    public static int numberAtLast(IndexableObject object1, IndexableObject object2) {
        // Both names must be non-null and non-empty, because charAt(0) throws otherwise.
        char c1 = object1.getName().charAt(0);
        char c2 = object2.getName().charAt(0);

        if (Character.isDigit(c1) && !Character.isDigit(c2)) {
            return 1;
        } else if (Character.isDigit(c2) && !Character.isDigit(c1)) {
            return -1;
        } else {
            // When both names start with a digit, or neither does, the objects' own compareTo
            // decides the order.
            return object1.compareTo(object2);
        }
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            PackageManager pm;
            boolean isAppInstall = true;
            if (BookDocApp.getContext() != null) {
                pm = BookDocApp.getContext().getPackageManager();
                if (pm != null) {
                    // The return value is ignored. Only the exception thrown for a package that is
                    // not installed matters, and the catch below turns it into false.
                    pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                }
            } else {
                // Without an application context the answer is false.
                isAppInstall = false;
            }
            return isAppInstall;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Null or non-numeric text gives 0, so a parsed 0 cannot be told apart from a failure.
     */
    public static int parseInt(String str) {
        int number = 0;
        try {
            number = Integer.parseInt(str);
        } catch (NumberFormatException | NullPointerException ex) {
        }
        return number;
    }

    public static String capitalize(final String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Only the first character is upper-cased; the rest of the string is kept as it is.
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * delimiter is a regular expression for split, and the parts are always joined back with a
     * single space. For example, ("john_doe", "_") gives "John Doe".
     */
    public static String capitalize(final String str, final String delimiter) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String[] strArray = str.split(delimiter);
        List<String> result = new ArrayList<>();
        for (String strSplit : strArray) {
            result.add(capitalize(strSplit));
        }
        return TextUtils.join(" ", result);
    }

    public static double log(double x, int base) {
        // Change of base: ln(x) / ln(base). For example, log(8, 2) is 3.0, give or take
        // floating-point rounding.
        return (Math.log(x) / Math.log(base));
    }

    /**
     * distance is in metres: 850 gives "850.0 m" and 2500 gives "2.5 km". String.format uses the
     * default locale, so the decimal separator can be a comma.
     */
    public static String formatDistance(float distance) {
        if (distance < 1000) {
            return String.format("%.1f m", distance);
        }

        return String.format("%.1f km", distance / 1000);
    }

    /**
     * Trims the value, percent-encodes it as UTF-8 and replaces the form-style + for a space with
     * %20, so "a b" becomes "a%20b". Both branches give the same text; on API 33 and up the
     * Charset overload is used. Returns null for null input.
     */
    public static String encodeURLQuery(String value) {
        if (value == null) {
            return null;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String encoded = URLEncoder.encode(
                        value.trim(),
                        StandardCharsets.UTF_8).replaceAll("\\+", "%20");
                return encoded;
            }
            return URLEncoder.encode(
                    value.trim(),
                    "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, "encodeURLQuery, UnsupportedEncodingException UTF-8", e);
        }

        return null;
    }

    public static boolean equalsIgnoreCase(String value1, String value2) {
        if (value1 == null) {
            // Two nulls count as equal; a null and a non-null value do not.
            return value2 == null;
        }

        return value1.equalsIgnoreCase(value2);
    }

    /**
     * Matches only ASCII letters and spaces, and needs at least one character. Accented letters,
     * hyphens or apostrophes fail. A null string throws.
     */
    public static boolean isPersonName(String str) {
        String pattern = "[a-zA-Z ]+";
        return str.matches(pattern);
    }

    public static boolean isNotEnglish(String str) {
        if (str == null) {
            return true;
        }
        String pattern = "[\\x00-\\x7F]+";
        // True when any character lies outside 7-bit ASCII. Empty text is also true, because the +
        // needs at least one character.
        return !str.matches(pattern);
    }

    public static String getCurrentUserEmail() {
        User user = UserFileUtils.readUserFromFile();

        // The user file is read even when logged out. An email comes back only when the login flag
        // is set and the file holds a user.
        return BookDocApp.isLoggedIn() && user != null ? user.getEmail() : null;
    }

    /**
     * True if any of the doctor's insurance ids equals any id among the user's insurances. The
     * break leaves only the inner loop. Empty arrays give false, and null arrays throw.
     */
    public static boolean isDoctorAcceptInsurance(int[] doctorInsurances, Insurance[] userInsurances) {
        boolean isAccepted = false;

        for (int doctorInsurance : doctorInsurances) {
            for (Insurance userInsurance : userInsurances) {
                if (doctorInsurance == userInsurance.getId()) {
                    isAccepted = true;
                    break;
                }
            }
        }

        return isAccepted;
    }

    public static boolean isDoctorUnderCorporate(int[] doctorEmployers, Employer userEmployer) {
        boolean isUnderCorporate = false;
        // A missing employer or a missing id list counts as not under the corporate plan.
        if (userEmployer == null || doctorEmployers == null) {
            return false;
        }

        for (int doctorEmployerId : doctorEmployers) {
            if (doctorEmployerId == userEmployer.getId()) {
                return true;
            }
        }

        return isUnderCorporate;
    }

    public static String secondToTime(double start) {
        double h = start / 3600;
        // Seconds left after whole hours are removed. Minutes are taken from this, and the
        // remainder becomes the seconds.
        double hRem = start - (Math.floor(h) * 3600);
        double i = hRem / 60;
        double iRem = hRem - (Math.floor(i) * 60);
        double s = iRem;
        // Only the seconds are rounded, and no field is zero-padded. For example, 3725.4 gives
        // "1:2:5".
        return (int) Math.floor(h) + ":" + (int) Math.floor(i) + ":" + (int) Math.round(s);
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(BookDocApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String PHONE_CODE = "phoneCode";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String DAY = "day";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String SEX = "sex";
    public static final String AUTO_LOGIN = "AUTO_LOGIN";
    public static final String OPEN_MORE = "OPEN_MORE";
    public static final String OPEN_SEARCH_BOOk = "OPEN_SEARCH_BOOk";

    /**
     * Fetched once, when the class is initialised, and used by setKeyLoginFitbit.
     * clearUserInfoSignUp fetches its own editor.
     */
    public static SharedPreferences.Editor mEditor = BookDocApp.getEditor();

    /**
     * Removes the sign-up fields EMAIL through YEAR and commits synchronously. SEX and the flag
     * keys are left in place.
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

    public static String encodeFitbit() {
        String userCredentials = BookDocApp.getContext().getString(R.string.FITBIT_CLIENT_ID) + ":" + BookDocApp.getContext().getString(R.string.FITBIT_CLIENT_SECRET);
        // Gives an HTTP Basic authorization value built from "clientId:clientSecret" string
        // resources. Base64.DEFAULT ends the encoded text with a newline, and that newline stays
        // in the returned string.
        String basicAuth = "Basic " + Base64.encodeToString(userCredentials.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

        return basicAuth;
    }

    public static void setKeyLoginFitbit(boolean isFitbit) {
        mEditor.putBoolean("Fitbit", isFitbit);
        mEditor.commit();
    }

    /**
     * month is 1-based and becomes Calendar's 0-based month; the time of day stays at the current
     * time. Calendar is lenient by default, so an out-of-range day rolls into the following month.
     * The result is true when DateTimeUtils.getAge gives less than 13.
     */
    public static boolean smaller13age(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);

        Date birthDate = calendar.getTime();
        int age = DateTimeUtils.getAge(birthDate);
        return age < 13;
    }

    public static void gotoApplicationSetting(Activity activity) {
        // Opens this app's page in the system settings, using a package: URI with the app's own
        // package name.
        Intent intent = new Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(
                        "package",
                        BookDocApp.getContext().getPackageName(), null
                )
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void readNotification(int notificationId) {
        // An id of 0 is skipped. Otherwise the single id is sent as text to readNotifications,
        // with null as the second argument.
        if (notificationId != 0) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(String.valueOf(notificationId));
            NotificationServiceImpl.getInstance().readNotifications(ids, null);
        }
    }

    /**
     * Checks whether Google Play Services is available, showing the resolution dialog when possible.
     */
    public static boolean isGooglePlayServicesAvailable(Context applicationContext) {
        return isGooglePlayServicesAvailable(applicationContext, true);
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. On any other result with isShowInstallApp
     * set, Google's error dialog is shown over the current activity, and only if the error is
     * user-resolvable; 2404 is the request code. isShowInstallApp is boxed, so passing null throws
     * on a failed check.
     */
    public static boolean isGooglePlayServicesAvailable(Context applicationContext, Boolean isShowInstallApp) {
        if (applicationContext == null) {
            return false;
        }

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(applicationContext);

        if (result != ConnectionResult.SUCCESS) {
            if (isShowInstallApp) {
                // Google Play services is missing or out of date.
                if (googleAPI.isUserResolvableError(result) && BookDocApp.getCurrentActivity() != null) {
                    googleAPI.getErrorDialog(BookDocApp.getCurrentActivity(), result, 2404).show();
                }
            }

            return false;
        }
        return true;
    }

    public static String getTimeStamp() {
        DateTime calendar = DateTimeUtils.getCalendarByUTC("Asia/Kuala_Lumpur");
        Log.e(TAG, "getTimeStamp: 1 "+calendar+", "+calendar.getMillis());
        // Whole seconds, truncated from the DateTime's epoch milliseconds. The line above logs at
        // error level on every call.
        Long timeStamp = calendar.getMillis() / 1000;
        return timeStamp.toString();
    }

    public static String getTimeStampCurrent() {
        Calendar timeCurrent =  Calendar.getInstance();

        // Current device time in whole epoch seconds, truncated, returned as decimal text.
        Long timeStamp = timeCurrent.getTimeInMillis() / 1000;
        return timeStamp.toString();
    }

    /**
     * Adjusts the output of encodeURLQuery: + becomes %20, * becomes %2A, and %7E turns back into
     * ~. Example: "a*b~" is encoded to "a*b%7E" and leaves here as "a%2Ab~". A null input makes
     * encodeURLQuery return null, and the length call then throws.
     */
    public static String encode(String s) {
        String encodeURLQuery = encodeURLQuery(s);
        StringBuilder out = new StringBuilder(encodeURLQuery.length());
        for (int i = 0; i < encodeURLQuery.length(); i++) {
            char c = encodeURLQuery.charAt(i);
            switch (c) {
                case '+':
                    out.append("%20");
                    break;
                case '*':
                    out.append("%2A");
                    break;
                case '%':
                    // Both following characters must exist. A % within the last two positions
                    // falls through and is copied unchanged.
                    if (i + 2 < encodeURLQuery.length()
                            && encodeURLQuery.charAt(i + 1) == '7'
                            && encodeURLQuery.charAt(i + 2) == 'E') {
                        out.append('~');
                        i += 2;
                        break;
                    }
                    // fall through
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Returns the HMAC-SHA1 of baseString keyed by keyString, as Base64. Both strings become bytes
     * in the platform default charset, which is UTF-8 on Android.
     */
    public static String computeSignature(String baseString, String keyString) {
        byte[] keyBytes = keyString.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HmacSHA1");

        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKeySpec);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }

        byte[] text = baseString.getBytes();

        // trim strips the trailing newline that Base64.DEFAULT adds to the encoded output.
        return new String(Base64.encode(mac.doFinal(text), Base64.DEFAULT)).trim();
    }

    public static String getStringRandom() {
        // Gives 32 lowercase hex characters: a random UUID with its dashes removed.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Logs s at verbose level in chunks of 1000 characters; 2500 characters log as 0-1000,
     * 1000-2000 and 2000-2500. When the length is an exact multiple of 1000, the final chunk is
     * empty.
     */
    public static void getLongMessage(String s) {
        for (int i = 0; i <= s.length() / 1000; i++) {
            int start = i * 1000;
            int end = (i + 1) * 1000;
            end = end > s.length() ? s.length() : end;
            Log.v(TAG, s.substring(start, end));
        }
    }

    public static String[] getListKeyValue(String s) {
        // For example, "a=1&b=2" gives ["a=1", "b=2"].
        return s.split(Pattern.quote("&"));
    }

    /**
     * Returns the text after the first = of the first entry whose key matches exactly, or null if
     * no entry matches. A value holding another = is cut there: "k=a=b" gives "a". A matching
     * entry with no value after =, such as "k" or "k=", throws ArrayIndexOutOfBoundsException.
     */
    public static String getKeyValue(String[] arrayValues, String keyString) {
        for (String keyValue : arrayValues) {
            String[] keyValues = keyValue.split("=");
            if (keyString.equals(keyValues[0])) {
                return keyValues[1];
            }
        }
        return null;
    }

    /*
     * Returns true if the local version is lower than the server version.
     */
    public static boolean compareVersion(String currentVersion, String versionServer) {
        // Removes at most one of the suffixes -beta, -debug or -staging, deletes every dot and
        // compares the remaining digits as ints. For example, "1.2.3-beta" against "1.2.4"
        // compares 123 with 124 and gives true. A null current version gives false; a null or
        // non-numeric server version throws.
        String replaceWebVersion;
        String replaceCurrentVersion;

        boolean isNotSameVersion = false;
        if (currentVersion != null) {
            // Strip the build type suffix
            if (currentVersion.contains("-beta")) {
                currentVersion = currentVersion.replace("-beta", "");
            } else if (currentVersion.contains("-debug")) {
                currentVersion = currentVersion.replace("-debug", "");
            } else if (currentVersion.contains("-staging")) {
                currentVersion = currentVersion.replace("-staging", "");
            }

            replaceCurrentVersion = currentVersion
                    .replace(".", "");
            replaceWebVersion = versionServer.replace(".", "");

            int currentVersionValue = Integer.parseInt(replaceCurrentVersion);
            int serverVersionValue = Integer.parseInt(replaceWebVersion);
            if (currentVersionValue < serverVersionValue) {
                isNotSameVersion = true;
            }
        }
        return isNotSameVersion;
    }

    public static String boldText(String requestedString, List<String> searchString) {
        for (String search : searchString) {
            if (search != null && requestedString.contains(search)) {
                // Case-sensitive, and every occurrence is wrapped. Terms apply in list order to
                // the text changed so far.
                requestedString = requestedString.replace(search, Utils.STR_BOLD_OPEN + search + Utils.STR_BOLD_CLOSE);
            }
        }
        return requestedString;
    }

    public static boolean isSpecialCharacter(String str) {
        // One match is enough, so any character that is not an ASCII letter or digit counts,
        // including a space.
        Pattern pattern = Pattern.compile("[^A-Za-z0-9]");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    public static boolean isJSONValid(String strJson) {
        try {
            // Parsing into Object accepts any syntactically valid JSON value. Only a
            // JsonSyntaxException gives false.
            new Gson().fromJson(strJson, Object.class);
            return true;
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }

    private static int getExponent(int number) {
        // Gives 10 to the absolute value of number. From an exponent of 10 upward, the double
        // exceeds int range and the cast clamps it to Integer.MAX_VALUE.
        return (int) Math.pow(10, number < 0 ? number * -1 : number);
    }

    /**
     * format a number with a unit
     *
     * @param unit unit of number
     * @return a number with formatted
     */
    public static int formatValueWithUnit(int result, int unit) {
        // A negative unit divides and a positive one multiplies by 10^|unit|. (1234, -2) gives 12
        // after integer truncation, (12, 2) gives 1200, and unit 0 returns result unchanged.
        if (unit < 0) {
            return result / getExponent(unit);
        }
        return result * getExponent(unit);
    }

    /**
     * Gives the employer's specific value in lower case when it matches one of the listed names,
     * ignoring case; "MOH" gives "moh". No user, no employer, a null value or any other value
     * gives "no_corporate".
     */
    public static String checkCorporateUser() {
        User user = UserFileUtils.readUserFromFile();
        String corporate;

        // check user is corporate user
        if (user != null) {
            if (user.getEmployer() != null) {
                String status = user.getEmployer().getSpecific();
                if (status != null) {
                    if (status.equalsIgnoreCase("rhbi")) {
                        corporate = "rhbi";
                        return corporate;
                    } else if (status.equalsIgnoreCase("moh")) {
                        corporate = "moh";
                        return corporate;
                    } else if (status.equalsIgnoreCase("petronas")) {
                        corporate = "petronas";
                        return corporate;
                    } else if (status.equalsIgnoreCase("prudential")) {
                        corporate = "prudential";
                        return corporate;
                    } else if (status.equalsIgnoreCase("axa_digi")) {
                        corporate = "axa_digi";
                        return corporate;
                    } else if (status.equalsIgnoreCase("khazanah")) {
                        corporate = "khazanah";
                        return corporate;
                    } else if (status.equalsIgnoreCase("heineken")) {
                        corporate = "heineken";
                        return corporate;
                    }
                    return "no_corporate";
                }
            }
        }
        return "no_corporate";
    }

    public static boolean isUserACorporateUser() {
        User user = UserFileUtils.readUserFromFile();
        // check user is corporate user
        if (user == null || user.getEmployer() == null) {
            return false;
        } else {
            return true;
        }
    }

    public static String getAuthToken() {
        // Takes the user from BookDocApp.getUser_2, not from the user file that the other user
        // helpers read.
        User user = BookDocApp.getUser_2();
        if (user != null) return user.getAuthToken();
        return null;
    }

    public static boolean isNullString(String str) {
        // True for null, empty or whitespace-only text. trim removes only characters up to U+0020.
        return str == null || str.isEmpty() || str.trim().length() == 0;
    }

    public static List<String> listCountryASEAN() {
        // A new mutable list is built on each call, so callers may change it.
        List<String> listNameCountryASEAN = new ArrayList<>();
        listNameCountryASEAN.add("Brunei");
        listNameCountryASEAN.add("Cambodia");
        listNameCountryASEAN.add("Indonesia");
        listNameCountryASEAN.add("Lao");
        listNameCountryASEAN.add("Malaysia");
        listNameCountryASEAN.add("Philippines");
        listNameCountryASEAN.add("Myanmar");
        listNameCountryASEAN.add("Singapore");
        listNameCountryASEAN.add("Thailand");
        listNameCountryASEAN.add("VietNam");

        return listNameCountryASEAN;
    }

    public static String formatNumber(int num) {
        // Uses US grouping, so 1234567 gives "1,234,567". The double overload below keeps at most
        // three fraction digits.
        NumberFormat f = NumberFormat.getNumberInstance(Locale.US);
        return f.format(num);
    }

    public static String formatNumber(double num) {
        NumberFormat f = NumberFormat.getNumberInstance(Locale.US);
        return f.format(num);
    }

    public static String formatGrandNumber(int num) {
        // Shortens only exact thousands above 1000: 5000 gives "5k", while 1000 gives "1,000" and
        // 5500 gives "5,500".
        if (num > 1000 && num % 1000 == 0) {
            return (num / 1000) + "k";
        } else {
            return formatNumber(num);
        }
    }

    public static String format10GrandNumber(int num) {
        // Above 10000 the number is truncated to whole thousands, so 12345 gives "12k". 10000
        // itself gives "10,000".
        if (num > 10000) {
            return (num / 1000) + "k";
        } else {
            return formatNumber(num);
        }
    }

    public static boolean isFinishActivity(Activity activity) {
        return activity.isDestroyed() || activity.isFinishing();
    }

    public static double roundAvoid(double value, int places) {
        double scale = Math.pow(10, places);
        // Scales, rounds half up and scales back, so (2.346, 2) gives 2.35. Zero is returned as
        // given.
        return value != 0 ? Math.round(value * scale) / scale : value;
    }

    /**
     * Upper-cased initials from the first and last words, split on single spaces. "alpha beta
     * gamma" gives "AG", "alpha beta" gives "AB" and "alpha" gives "A". An empty string or a
     * leading space leaves an empty first word, and charAt(0) then throws.
     */
    public static String getFirstCharacterOfEachWords(String string) {
        if (string == null) return "";

        String[] words = string.split(" ");
        StringBuilder sb = new StringBuilder();
        if (words.length > 2) {
            sb.append(words[0].charAt(0))
                    .append(words[words.length - 1].charAt(0));
        } else if (words.length == 2) {
            sb.append(words[0].charAt(0))
                    .append(words[1].charAt(0));
        } else {
            sb.append(words[0].charAt(0));
        }
        return sb.toString().toUpperCase();
    }

    public static String formatDistanceWithoutUnit(float distance) {
        if (distance < 1000) {
            return String.format(Locale.ENGLISH, "%.1f", distance);
        }

        // At 1000 and above, whole kilometres are rounded half up, so 2500 gives "3".
        // getDistanceUnit uses the same 1000 threshold and supplies the matching unit.
        return String.valueOf(Math.round(distance / 1000));
    }

    public static String getDistanceUnit(float distance) {
        if (distance < 1000) {
            return "m";
        }

        return "km";
    }

    public static float convertCalToKcal(float cal) {
        // Divides by 1000, so 2500 gives 2.5.
        if (cal != 0) return (cal / 1000);
        return cal;
    }

    // Convert value Kcal to Cal.
    public static float convertKcalToCal(float kcal) {
        if (kcal != 0) return (kcal * 1000);
        return kcal;
    }

    public static boolean isRequiredGooglePlayServicesAvailable(Context context) {
        return false;
    }

    private static final int MIN_GOOGLE_PLAY_SERVICE_APK_VERSION = 13400000;

    public static int percentOfTotal(int total, int num) {
        // Truncates toward zero and caps at 100: (3, 2) gives 66 and (4, 5) gives 100. With a
        // total of 0 and a positive num, the division gives infinity, the cast saturates, and the
        // cap returns 100; num 0 gives NaN, which casts to 0.
        int percent = (int) ((num / (double) total) * 100);
        if (percent > 100) return 100;
        return percent;
    }

}
