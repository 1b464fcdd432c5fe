/*
 * Activity that only inflates activity_garmin_webview; back press calls finish directly, so the
 * default back handling, such as popping the fragment back stack, is skipped.
 */
package com.lantedor.bookdoc.oldArch.activ.garmin;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lantedor.bookdoc.R;

public class GarminWebviewActivity extends FragmentActivity {

    private static final String TAG = GarminWebviewActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garmin_webview);

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
