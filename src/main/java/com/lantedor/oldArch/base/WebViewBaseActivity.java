/*
 * Hosts a WebViewBaseFragment that opens the URL from the launching intent's EXTRA_URL. No
 * file-chooser handler is passed, and the top controls stay visible.
 */
package com.lantedor.oldArch.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class WebViewBaseActivity extends BaseActivActivity {
    public static final String EXTRA_URL = "com.lantedor.activity.url";

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        // getExtras() must be non-null here; a missing or empty URL string makes the fragment load
        // nothing.
        return WebViewBaseFragment.newInstance(intent.getExtras().getString(EXTRA_URL), null,false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
