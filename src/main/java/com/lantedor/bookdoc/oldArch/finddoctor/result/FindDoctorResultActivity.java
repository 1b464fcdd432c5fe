/*
 * Hosts FindDoctorResultFragment under the search-result action bar title. It reads a from-pin
 * flag from the intent extras. Permission results are forwarded to the fragment in the container.
 * When the flag is set, back first asks the fragment to navigate to search and then does the
 * default back handling.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;

public class FindDoctorResultActivity extends ActionBarActivity {
    public static final String EXTRA_FROM_PIN = "com.lantedor.bookdoc.activity.FindDoctorResul.from.pin";
    private boolean mIsFromPin = false;
    BaseFragment mFragment;

    @Override
    protected Fragment createFragment() {
        mFragment = new FindDoctorResultFragment();
        return mFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getText(R.string.title_activity_search_result));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The flag stays false when there are no extras or the key is absent.
            mIsFromPin = bundle.getBoolean(EXTRA_FROM_PIN, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Looked up from the container instead of using the field set in createFragment, so the
        // result reaches the fragment that is attached now.
        mFragment = getFragmentById(R.id.fragment_container);
        mFragment.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    @Override
    public void onBackPressed() {
        if (mIsFromPin) {
            mFragment = getFragmentById(R.id.fragment_container);
            // navigateToSearch runs before super.onBackPressed, so the search navigation starts
            // before the default back handling.
            mFragment.navigateToSearch();
        }
        super.onBackPressed();
    }

}
