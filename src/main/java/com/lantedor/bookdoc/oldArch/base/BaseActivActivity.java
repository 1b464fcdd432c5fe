/*
 * Base activity that hosts one fragment in a container and sets slide transitions when paused. It
 * has no custom action bar and does not extend the app's navigation activity. A static block turns
 * on AppCompat vector drawables from resources when the class loads.
 */
package com.lantedor.bookdoc.oldArch.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lantedor.bookdoc.R;

public abstract class BaseActivActivity extends AppCompatActivity {
	static{
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	protected Fragment mFragment;

	public Fragment getFragment() {
		return mFragment;
	}

	protected int getLayoutResId() {
		return R.layout.activity_fragment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getLayoutResId());

		if (findViewById(R.id.fragment_container) != null) {
			FragmentManager fm = getSupportFragmentManager();
			mFragment = fm.findFragmentById(R.id.fragment_container);
			// The result of createFragment goes straight into add, so it must not be null here.
			if (mFragment == null) {
				mFragment = createFragment();
				fm.beginTransaction().add(R.id.fragment_container, mFragment).commit();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// A finishing activity plays left_in and right_out, while one left for another screen
		// plays right_in and left_out.
		if(isFinishing())
			overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
		else
			overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
	}

	protected abstract Fragment createFragment();
}
