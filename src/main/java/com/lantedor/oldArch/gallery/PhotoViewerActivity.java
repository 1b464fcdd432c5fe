/*
 * Shows the photo viewer: the base activity takes its content from createFragment, and after the
 * base onCreate runs the action bar title is set from a string resource.
 */
package com.lantedor.oldArch.gallery;

import android.os.Bundle;

import com.lantedor.R;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;

public class PhotoViewerActivity extends ActionBarActivity {
	/**
	 * OLD ARCH
	 */
	@Override
	protected BaseFragment createFragment() {
		return new PhotoViewerFragment();
	}
	
	/**
	 * OLD ARCH
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarTitle(getText(R.string.title_activity_doctor));
	}
}
