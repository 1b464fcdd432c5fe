/*
 * Base activity that hosts one fragment in a container and replaces the support action bar's
 * content with a custom bar. The bar holds a title, a back area, a right button, two right images
 * and a filter spinner. onCreate sets the layout, reuses a fragment the manager already holds or
 * adds the one from createFragment, then inflates the custom bar and caches its views. The setters
 * let subclasses and fragments configure the bar. Most return quietly when their view is null, but
 * setBackButtonIcon and setBackButtonListener have no such check.
 */
package com.lantedor.bookdoc.oldArch.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lantedor.bookdoc.R;

public abstract class ActionBarActivity extends BaseActivity {
	protected TextView mTitleView;
	protected View mActionBar;
	protected RelativeLayout mLayoutBtnBack;
	protected Button mBtnRight;
	protected ImageView mImageRight, mImageFavorite;
	protected Spinner mSpinnerFilter;
	private ImageView mBtnBack;

	/**
	 * The fragment in fragment_container as set in onCreate; it stays null when the layout has no
	 * container or createFragment returns null.
	 */
	protected Fragment mFragment;

	public Fragment getFragment() {
		return mFragment;
	}

	/**
	 * Subclasses may return another layout; the fragment setup runs only if that layout contains
	 * fragment_container.
	 */
	protected int getLayoutResId() {
		return R.layout.activity_fragment;
	}

	public Button getBtnRight() {
		return mBtnRight;
	}

	public ImageView getImageRight() {
		return mImageRight;
	}

	public ImageView getImageFavorite() {
		return mImageFavorite;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getLayoutResId());

		if (findViewById(R.id.fragment_container) != null) {
			FragmentManager fm = getSupportFragmentManager();
			// Looking up the container first means that when the activity is recreated and the
			// manager restores its fragment, no second copy is added.
			mFragment = fm.findFragmentById(R.id.fragment_container);
			if (mFragment == null) {
				mFragment = createFragment();
				// createFragment may return null; then nothing is added.
				if(mFragment != null)
					fm.beginTransaction().add(R.id.fragment_container, mFragment).commit();
			}
		}

		ActionBar actionbar = getSupportActionBar();
		if (actionbar != null) {
			actionbar.setDisplayShowCustomEnabled(true);
			actionbar.setDisplayShowTitleEnabled(false);

			// The bar is inflated with no parent, so the LayoutParams below give it its size: it
			// fills the bar, aligned to the start.
			mActionBar = getLayoutInflater().inflate(R.layout.action_bar, null);
			ActionBar.LayoutParams lp1 = new  ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
					ActionBar.LayoutParams.MATCH_PARENT, Gravity.START);
			actionbar.setCustomView(mActionBar, lp1);
			// The custom view's parent is cast to Toolbar, and its content insets are set to 0 at
			// the start and 20 at the end.
			Toolbar parent =(Toolbar) actionbar.getCustomView().getParent();
			parent.setContentInsetsAbsolute(0,20);
			parent.getContentInsetEnd();
			mTitleView = (TextView) mActionBar.findViewById(R.id.txt_title);
			mLayoutBtnBack = (RelativeLayout) mActionBar.findViewById(R.id.layout_btn_back);
			mBtnRight = (Button) mActionBar.findViewById(R.id.btn_right);
			mImageRight = (ImageView) mActionBar.findViewById(R.id.imgRight);
			mImageFavorite = (ImageView) mActionBar.findViewById(R.id.imgFavorite);
			mSpinnerFilter = (Spinner) mActionBar.findViewById(R.id.spinner);
			mBtnBack = (ImageView) mActionBar.findViewById(R.id.btnBack);
			// By default the back area acts as the system back; setBackButtonListener replaces
			// this handler.
			mLayoutBtnBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}
	}

	public void setActionBarTitle(CharSequence title) {
		if (getSupportActionBar() != null) {
			// With an action bar present, the bar switches to title mode by hiding the spinner and
			// showing the title view.
			mSpinnerFilter.setVisibility(View.GONE);
			mTitleView.setVisibility(View.VISIBLE);
		}

		if (mTitleView != null)
			mTitleView.setText(title);
	}

	public void setRightEnabled(boolean enabled) {
		if(mBtnRight == null)
			return;

		// GONE removes the button from layout entirely, so the neighbouring views can take its
		// space.
		mBtnRight.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setRightButtonTitle(String title) {
		if(mBtnRight == null)
			return;

		mBtnRight.setText(title);
	}

	public void setRightButtonListener(View.OnClickListener listener) {
		if(mBtnRight == null)
			return;

		mBtnRight.setOnClickListener(listener);
	}

	public void setRightImageResource(int resId) {
		if(mImageRight == null)
			return;

		mImageRight.setImageResource(resId);
	}

	public void setRightImageEnabled(boolean enabled) {
		if(mImageRight == null)
			return;
		mImageRight.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setRightImageListener(View.OnClickListener listener) {
		if(mImageRight == null)
			return;

		mImageRight.setOnClickListener(listener);
	}

	public void setBackEnabled(boolean enabled) {
		if(mLayoutBtnBack == null)
			return;

		mLayoutBtnBack.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setBackButtonIcon(int arrowIcon) {
		// Unlike the other setters this has no null check, so it needs onCreate to have found an
		// action bar.
		mBtnBack.setImageResource(arrowIcon);
	}

	public void setBackButtonListener(View.OnClickListener listener) {
		// This replaces the onBackPressed handler set in onCreate.
		mLayoutBtnBack.setOnClickListener(listener);
	}

	/**
	 * Called only when the container exists and holds no fragment yet; a null return leaves the
	 * container empty.
	 */
	protected abstract Fragment createFragment();
}
