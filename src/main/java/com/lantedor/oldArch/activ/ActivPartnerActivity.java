/*
 * Hosts the Activ partner page and chooses which fragment fills it. createFragment picks the RHBI
 * layout for users whose corporate code is "rhbi" and copies navigation extras into its arguments.
 * checkIntent, run from onCreate and onNewIntent, installs a back handler that returns to
 * MainActivity unless the page was opened from the main monitoring page. onResume closes the page
 * once the logged-in user has a wearable on file.
 */
package com.lantedor.oldArch.activ;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase;
import com.lantedor.newArch.features.main.MainActivity;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.newArch.utils.NavigationUtilsKt;
import com.lantedor.oldArch.base.BaseActivActivity;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.utils.UserFileUtils;
import com.lantedor.oldArch.common.utils.Utils;

import java.time.LocalDate;

/**
 * This activity is the shell of the Activ Partner page which contains a Fragment.
 */
public class ActivPartnerActivity extends BaseActivActivity {

    /**
     * Registered only by checkIntent; while added and enabled, it replaces the default back
     * action.
     */
    private OnBackPressedCallback backCallback = new OnBackPressedCallback(true /* enabled by default */) {
        @Override
        public void handleOnBackPressed() {
            Intent intent = new Intent(ActivPartnerActivity.this, MainActivity.class);
            // CLEAR_TOP brings back an existing MainActivity instead of stacking a new one, with
            // menu extra 1 passed along. This page is finished before the start call so it does
            // not stay in the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("com.lantedor.activity.main.menu", 1);

            finish();

            startActivity(intent);
        }
    };

    @Override
    protected Fragment createFragment() {
        Uri data = getIntent().getData();
        if (data != null) {
            NavigationUtilsKt.logDeeplinkAccess(data);
        }
        // The corporate code match ignores case; every other user gets ActivPartnerFragment.
        if (Utils.checkCorporateUser().equalsIgnoreCase("rhbi")) {
            mFragment = new ActivPartnerRHBIFragment();
        } else {
            mFragment = new ActivPartnerFragment();
        }
        Bundle bundle = new Bundle();
        // Each extra is copied with a default when absent (-1, false or 0), so the fragment always
        // finds every key in its arguments.
        bundle.putInt("EXTRA_NAVIGATE_TO_CHALLENGE", getIntent().getIntExtra("EXTRA_NAVIGATE_TO_CHALLENGE",-1));
        bundle.putBoolean("NAVIGATE_TO_NUTRITION_COACH", getIntent().getBooleanExtra("NAVIGATE_TO_NUTRITION_COACH", false));
        bundle.putInt("IS_FROM_MAIN_MONITORING_PAGE", getIntent().getIntExtra("IS_FROM_MAIN_MONITORING_PAGE", 0));
        bundle.putBoolean("EXTRA_TO_BMI", getIntent().getBooleanExtra("EXTRA_TO_BMI", false));
        bundle.putBoolean("EXTRA_TO_FOOD_LOG", getIntent().getBooleanExtra("EXTRA_TO_FOOD_LOG", false));
        bundle.putBoolean("INTENT_BACK_TO_CHECK_WEARABLE", getIntent().getBooleanExtra("INTENT_BACK_TO_CHECK_WEARABLE", false));
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIntent(getIntent());
    }

    private void checkIntent(Intent intent) {
        int notifyId = 0;
        // If the intent or its extras are null, the monitoring-page check below treats the page as
        // not opened from there, so the back handler is added.
        if (intent != null && intent.getExtras() != null) {
            notifyId = intent.getExtras().getInt("com.lantedor.activity.activ.notification.id", 0);
        }

        //IF NAV FROM MAIN MONITORING PAGE,
        //CONTINUE TO ALLOW BACK BEHAVIOUR AS NORMAL
        if (intent != null && intent.getExtras() != null
                && intent.getExtras().getInt("IS_FROM_MAIN_MONITORING_PAGE", 0) == 1) {

        } else {
            //APPEND ON BACK PRESSED DISPATCHER
            getOnBackPressedDispatcher().addCallback(backCallback);

        }
    }

    // close this page once the user has a wearable connected; opened for the BMI, the BMI record opens in its place.
    @Override
    protected void onResume() {
        super.onResume();
        if (BookDocApp.isLoggedIn()) {
            User currUser = UserFileUtils.readUserFromFile();
            if (currUser != null && currUser.getWearable() != null) {
                if (getIntent().getBooleanExtra("EXTRA_TO_BMI", false)) {
                    NavigationUtils.Companion.navigateToBmiRecord(this, LocalDate.now(), null, new UpdateBmiUseCase.BmiPhoto(false, null), false);
                }
                overridePendingTransition(0,0);
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls, such as the BMI check in
        // onResume, read the new extras.
        setIntent(intent);
        checkIntent(intent);
    }

}
