/*
 * Hosts the search fragment in a container activity. It sets the action bar title from an optional
 * intent extra and logs deep-link access when the activity is launched with a data URI. Permission
 * results are passed on to the fragment.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lantedor.bookdoc.R;
import com.lantedor.newArch.features.finddoctor.search.SearchFragment;
import com.lantedor.newArch.utils.NavigationUtilsKt;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class SearchActivity extends ActionBarActivity {
    BaseFragment mFragment;
	@Override
	protected BaseFragment createFragment() {
		return mFragment = new SearchFragment();
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks up the fragment currently in the container instead of relying on the field set in
        // createFragment.
        mFragment = getFragmentById(R.id.fragment_container);
        mFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int title = R.string.title_activity_search_all;
        Intent intent = getIntent();
        // Falls back to the generic search title when the extra is absent.
        title = intent.getIntExtra("com.lantedor.bookdoc.activity.finddoctor.search.title", title);
        setActionBarTitle(getText(title));
        Uri uriData = getIntent().getData();
        if (uriData != null) {
            NavigationUtilsKt.logDeeplinkAccess(uriData);
        }
    }
}
