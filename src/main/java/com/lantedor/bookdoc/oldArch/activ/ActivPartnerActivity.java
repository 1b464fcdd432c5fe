/*
 * Hosts the activity partner fragment and passes on an optional challenge-navigation argument.
 * Back either returns normally, when the intent carries a notification id, or reopens the main
 * screen. The screen closes itself on resume once the stored user has a wearable linked.
 */
package com.lantedor.bookdoc.oldArch.activ;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.newArch.features.main.MainActivity;
import com.lantedor.bookdoc.newArch.utils.NavigationUtilsKt;
import com.lantedor.bookdoc.oldArch.base.BaseActivActivity;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;

/**
 * <p>
 * Hosts the activity partner screen, using the RHBI variant
 * for RHBI corporate users.
 * </p>
 */

public class ActivPartnerActivity extends BaseActivActivity {

    @Override
    protected Fragment createFragment() {
        Uri deepLink = this.getIntent().getData();
        if (deepLink != null) {
            NavigationUtilsKt.logDeeplinkAccess(deepLink);
        }

        // The comparison ignores case, so "RHBI" and "rhbi" both pick the RHBI fragment.
        if (Utils.checkCorporateUser().equalsIgnoreCase("rhbi")) {
            mFragment = new ActivPartnerRHBIFragment();
        } else {
            mFragment = new ActivPartnerFragment();
        }

        if (getIntent().hasExtra("EXTRA_NAVIGATE_TO_CHALLENGE")) {
            Bundle args = new Bundle();
            // Arguments are set only when the extra exists. The -1 default applies only if the
            // value is present but not an int.
            args.putInt("EXTRA_NAVIGATE_TO_CHALLENGE", getIntent().getIntExtra("EXTRA_NAVIGATE_TO_CHALLENGE", -1));
            mFragment.setArguments(args);
        }

        return mFragment;
    }

    @Override
    public void onBackPressed() {
        Intent extraIntent = getIntent();
        if (extraIntent != null &&
                extraIntent.getExtras() != null &&
                extraIntent.getExtras().getInt("com.lantedor.bookdoc.activity.activ.notification.id", 0) != 0) {
            finish();
            super.onBackPressed();
        } else {
            Intent nextIntent = new Intent(ActivPartnerActivity.this, MainActivity.class);
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TOP removes activities above an existing main screen, and menu value 1 is
            // passed to it.
            nextIntent.putExtra("com.lantedor.bookdoc.activity.main.menu", 1);
            finish();
            startActivity(nextIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BookDocApp.isLoggedIn()) {
            User user = UserFileUtils.readUserFromFile();
            // Once the stored user has a wearable, the screen finishes on every resume, with
            // transition animations disabled.
            if (user != null && user.getWearable() != null) {
                overridePendingTransition(0, 0);
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent() keeps returning the launching intent, since setIntent is not called.
        super.onNewIntent(intent);
    }
}
