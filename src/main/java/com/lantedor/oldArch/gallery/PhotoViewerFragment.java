/*
 * Shows a full-screen, swipeable gallery of the photos passed in the hosting activity's intent
 * extras, with a counter and a close button. onCreateView inflates the layout and wires the close
 * button. onViewCreated then reads the photo array and the start index, builds a TouchImageAdapter
 * over them and attaches it to the pager. The fragment listens to its own pager, so onPageSelected
 * refreshes the counter, and count, set once from the adapter, supplies the total. Each page loads
 * its image asynchronously with Glide.
 */
package com.lantedor.oldArch.gallery;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.lantedor.R;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.model.Photo;
import com.lantedor.oldArch.common.views.ExtendedViewPager;
import com.lantedor.oldArch.common.views.TouchImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * OLD ARCH
 */
public class PhotoViewerFragment extends BaseFragment implements OnClickListener, OnPageChangeListener {
	/**
	 * Intent extra key for the photos, read with getSerializable and cast to an Object[] whose
	 * elements must all be Photo objects.
	 */
	public static final String EXTRA_PHOTO_LIST = "com.lantedor.activity.gallery.list";

	/**
	 * Intent extra key for the zero-based index of the photo to show first.
	 */
	public static final String EXTRA_PHOTO_INDEX = "com.lantedor.activity.gallery.index";
	private ExtendedViewPager mViewPager;
	private TextView mTxtIndicator;
	/**
	 * Total number of pages, cached from the adapter so that onPageSelected can format the
	 * counter.
	 */
	int count;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_photo_viewer, container, false);
		
		mViewPager = (ExtendedViewPager) mView.findViewById(R.id.view_pager);
		mTxtIndicator = (TextView) mView.findViewById(R.id.textView_counter);
		Button btnClose = (Button) mView.findViewById(R.id.close_button);
		btnClose.setOnClickListener(this);
		return mView;
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		Intent intent = mActivity.getIntent();
		Bundle data = intent.getExtras();
		// Without extras the pager gets no adapter and the counter is never set.
		if (data == null){
			return;
		}
		
		Object[] objects = (Object[])data.getSerializable(EXTRA_PHOTO_LIST);
		Photo[] photos = getExtraPhotos(objects);
		TouchImageAdapter pagerAdapter = new TouchImageAdapter(photos);
		mViewPager.setAdapter(pagerAdapter);
		// count has to be set before the direct onPageSelected call below, because the counter
		// text reads it.
		count = pagerAdapter.getCount();
		mViewPager.addOnPageChangeListener(this);
		// Opens on the first photo when no index was passed.
		mViewPager.setCurrentItem(data.getInt(EXTRA_PHOTO_INDEX,0));
		
		// Updates the counter directly so it shows when the screen first appears, for example when
		// index 0 is already current and no page change is reported.
		onPageSelected(data.getInt(EXTRA_PHOTO_INDEX));
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// Passes the 1-based position and the total to the format string: page index 2 of a
		// 5-photo list gives "3" and "5".
		mTxtIndicator.setText(getString(R.string.txt_photo_pager,String.valueOf(position+1),String.valueOf(count)));
	}
	
	/**
	 * Returns null when the extra is missing, otherwise a Photo[] of the same length; any element
	 * that is not a Photo throws ClassCastException.
	 */
	private Photo[] getExtraPhotos(Object[] objects){
		if(objects == null) {
			return null;
		}

		int length = objects.length;
		Photo[] result = new Photo[length];

		for (int i = 0; i < length; i++) {
			result[i] = (Photo)objects[i];
		}
		return  result;
	}
	
	/**
	 * Pager adapter whose pages show a zoomable {@link TouchImageView} with the photo loaded from its large URL.
	 */
	static class TouchImageAdapter extends PagerAdapter {
		
		/**
		 * Array supplied by the fragment; getCount and instantiateItem index into it directly.
		 */
		private Photo[] mPhotos;

		public TouchImageAdapter(Photo[] photos) {
			mPhotos = photos;
		}

		@Override
		public int getCount() {
			return mPhotos.length;
		}
		
		@Override
		public ViewGroup instantiateItem(ViewGroup container, final int position) {
			final Context context = container.getContext();
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent; it is attached to the container only after the image
			// request is started.
			RelativeLayout photoView = (RelativeLayout) inflater.inflate(R.layout.view_photo_gallery, null);
			final LinearLayout progressBar = (LinearLayout) photoView.findViewById(R.id.loading_progress_view);
			final TouchImageView touchImageView = (TouchImageView)photoView.findViewById(R.id.touch_image_view);
			// A transparent drawable blanks any earlier image until the Glide request delivers;
			// the loading view stays visible until then.
			touchImageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));

			String urlPhoto = mPhotos[position].getLargeUrl();
			// The request is tied to the container's context; once the drawable arrives it
			// replaces the blank and the loading view is hidden.
			Glide.with(context)
			 .load(urlPhoto)
			 .into(new CustomTarget<Drawable>() {
				 @Override
				 public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
					 touchImageView.setImageDrawable(resource);
					 progressBar.setVisibility(View.INVISIBLE);
				 }
				 @Override
				 public void onLoadCleared(@Nullable Drawable placeholder) {
				 }
			 });

			// The page view itself is the key object returned to the pager, which is why
			// isViewFromObject compares by identity.
			container.addView(photoView);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// object is the view returned earlier by instantiateItem for this position.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	@Override
	public void onClick(View view) {
		// The only view given this listener is the close button, so any click ends the hosting
		// activity.
		mActivity.finish();
	}
}
