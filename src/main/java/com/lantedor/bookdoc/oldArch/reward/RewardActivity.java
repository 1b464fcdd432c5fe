/*
 * Hosts the reward summary fragment, copies a challenge-navigation extra into its arguments, and
 * logs any deep link that opened it. Back presses go to the main screen with the back stack
 * cleared, unless a nonzero notification id was supplied, in which case normal back handling runs.
 */
package com.lantedor.bookdoc.oldArch.reward;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.newArch.features.main.MainActivity;
import com.lantedor.bookdoc.newArch.utils.NavigationUtilsKt;
import com.lantedor.bookdoc.oldArch.base.BaseActivActivity;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;

public class RewardActivity extends BaseActivActivity {
    /**
     * Intent extra key whose int value is copied into the fragment's arguments under the same key.
     */
    public static final String NAVIGATE_TO_CHALLENGE = "EXTRA_NAVIGATE_TO_CHALLENGE";
    @Override
    protected Fragment createFragment() {
        String corporateUser = Utils.checkCorporateUser();
        if (corporateUser.equalsIgnoreCase("rhbi")) {

        }
        mFragment = RewardFragment.newInstance();
        if (getIntent().hasExtra(NAVIGATE_TO_CHALLENGE)) {
            Bundle bundle = new Bundle();
            // Falls back to -1 if the extra is present but holds no int.
            bundle.putInt(NAVIGATE_TO_CHALLENGE, getIntent().getIntExtra(NAVIGATE_TO_CHALLENGE, -1));
            mFragment.setArguments(bundle);
        }

        Uri delpinkData = getIntent().getData();

        // Only intents that carry a data URI, such as a deep link, are logged.
        if(delpinkData != null ){
            NavigationUtilsKt.logDeeplinkAccess(delpinkData);
        }

        return mFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the white status bar is applied ahead of the base
        // activity's setup.
        getWindow().setStatusBarColor(
                ContextCompat.getColor(this, android.R.color.white));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with no data, or that arrive before a fragment exists, are dropped and reach
        // neither the base class nor the fragment.
        if (data == null || mFragment == null) return;
        super.onActivityResult(requestCode, resultCode, data);
        mFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        try {

            Bundle bundle = getIntent().getExtras();
            int notificationId = 0;
            if (bundle != null) {
                notificationId = bundle.getInt(RewardBaseFragment.EXTRA_NOTIFICATION_ID, 0);
            }
            Intent intent = new Intent(this, MainActivity.class);
            // An id of 0 means no notification id was supplied, either because the extra is absent
            // or because the intent has no extras.
            if (notificationId == 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);
            } else {
                super.onBackPressed();
            }

       } catch (Exception e){
            e.printStackTrace();
        }
    }
}
