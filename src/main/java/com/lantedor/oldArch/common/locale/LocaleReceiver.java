/*
 * Listens for system locale-change broadcasts and, when a logged-in user's stored profile language
 * is not part of the app's current locale language, asks the user service to push the new locale
 * to the server.
 */
package com.lantedor.oldArch.common.locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;

import java.util.Locale;

public class LocaleReceiver extends BroadcastReceiver {
    public LocaleReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing action or any other action returns at once, so only locale changes reach the
        // comparison below.
        if (intent.getAction() == null || !intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
            return;
        }

        Locale locale = BookDocApp.getLocale();
        String currentLanguage = locale.getLanguage();
        Log.d("LocaleReceiver", "-----------> locale: " + locale);

        User user = BookDocApp.getUser_2();
        // Null whenever there is no user or no stored language, and a null here skips the update.
        String userLanguage = user == null || user.getLanguage() == null ? null : user.getLanguage();

        // Call API update language if user is logged-in and current language is different with user profile language
        if (BookDocApp.isLoggedIn() && userLanguage != null && !currentLanguage.contains(userLanguage)) {
            // Example: current language "en" and profile "ms" gives "en".contains("ms") false, so
            // the update runs; a profile of "en" skips it.
            UserServiceImpl.getInstance().updateLanguage(locale, null);
        }
    }
}
