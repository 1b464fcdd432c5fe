/*
 * Runs on each broadcast this receiver gets: it refreshes the app locale, logs it, and sends the
 * resulting language to the user service.
 */
package com.lantedor.bookdoc.oldArch.common.locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl;

public class LocaleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String newLanguage = BookDocApp.updateLocale().toString();
        Log.d("LocaleReceiver", "-----------> locale: " + newLanguage);

        // The update is skipped when no user is logged in or when the user's stored language
        // already matches, compared without case.
        if (BookDocApp.isLoggedIn() && !newLanguage.equalsIgnoreCase(BookDocApp.getUser_2().getLanguage())) {
            UserServiceImpl.getInstance().updateLanguage(newLanguage, null);
        }
    }
}
