/*
 * A FragmentActivity that only sets activity_garmin_webview as its content. Intent reading and
 * result handling happen in whatever that layout hosts.
 */
package com.lantedor.oldArch.activ.garmin;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lantedor.R;

public class GarminWebviewActivity extends FragmentActivity{

    private static final String TAG = GarminWebviewActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garmin_webview);
    }
}
