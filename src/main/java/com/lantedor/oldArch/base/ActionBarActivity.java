/*
 * Hosts one fragment inside a layout that has a toolbar, and gives subclasses access to the
 * toolbar's right-side button and images. onCreate inflates the view binding and either reuses the
 * fragment already in the container or asks createFragment for a new one. It then pads the app bar
 * by the system-bar top inset, installs the toolbar as the support action bar and caches the
 * right-side views. The view setters below rely on fields and the binding filled in by onCreate.
 */
package com.lantedor.oldArch.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lantedor.databinding.ActivityFragmentBinding;

public abstract class ActionBarActivity extends BaseActivity {
	protected Button mBtnRight;
	protected ImageView mImageRight, mImageFavorite;

	/**
	 * The fragment in the container, either restored by the FragmentManager or newly created;
	 * stays null when createFragment returns null.
	 */
	protected BaseFragment mFragment;
	private ActivityFragmentBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// binding
		EdgeToEdge.enable(this);
		super.onCreate(savedInstanceState);
		binding = ActivityFragmentBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		changeStatusBarTextColor();
		// Fragment setup
		FragmentManager mFragmentManager = getSupportFragmentManager();
		// After recreation the FragmentManager has already restored the fragment into the
		// container, so adding a new one here would stack a second copy on top.
		Fragment existingFragment = mFragmentManager.findFragmentById(binding.fragmentContainer.getId());

        // Only a BaseFragment is reused; any other fragment in the container leads to a new one
        // being created and added above it.
        if (existingFragment instanceof BaseFragment) {
			mFragment = (BaseFragment) existingFragment;
		} else {
			mFragment = createFragment();
			// A null result leaves the container empty and mFragment null.
			if (mFragment != null) {
                Fragment finalMFragment = mFragment;
                mFragmentManager.beginTransaction()
						.add(binding.fragmentContainer.getId(), finalMFragment).commit();
			}
		}

		//set padding
		ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, (v, windowInsets) -> {
			// Only the top system-bar inset becomes padding, keeping the app bar below the status
			// bar; returning the insets unconsumed lets other views still receive them.
			Insets statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(0, statusInsets.top, 0, 0);
			return windowInsets;
		});

		// Until this runs getSupportActionBar returns null, so setActionBarTitle silently drops
		// any title set earlier.
		setSupportActionBar(binding.toolbar);
		mBtnRight = binding.btnRight;
		mImageRight = binding.imgRight;
		mImageFavorite = binding.imgFavorite;
	}

	/**
	 * Called only when the container holds no BaseFragment, so once per fresh start and not after
	 * state restore; may return null.
	 */
	protected abstract BaseFragment createFragment();

	public BaseFragment getFragment() {
		return mFragment;
	}

	public ImageView getImageRight() {
		return mImageRight;
	}

	public ImageView getImageFavorite() {
		return mImageFavorite;
	}

	public void setActionBarTitle(CharSequence title) {
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(title);
		}
	}

	public void setRightEnabled(boolean enabled) {
		if (mBtnRight == null)
			return;
		// GONE also frees the button's layout space, unlike INVISIBLE.
		mBtnRight.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setRightImageResource(int resource) {
		if (mImageRight == null)
			return;
		mImageRight.setImageResource(resource);
	}

	public void setRightImageEnabled(boolean enabled) {
		if (mImageRight == null)
			return;
		mImageRight.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setRightImageListener(View.OnClickListener listener) {
		if (mImageRight == null)
			return;
		mImageRight.setOnClickListener(listener);
	}

	public void setBackButtonIcon(int drawable) {
		binding.toolbar.setNavigationIcon(drawable);
	}

	public void setBackButtonListener(View.OnClickListener listener) {
		binding.toolbar.setNavigationOnClickListener(listener);
	}
}
