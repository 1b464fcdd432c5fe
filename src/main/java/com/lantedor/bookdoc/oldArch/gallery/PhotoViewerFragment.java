/*
 * Shows a swipeable full-screen photo gallery. Photos and a start index arrive as extras on the
 * host activity's intent; onViewCreated converts the serialized array into Photo objects, hands
 * them to a pager adapter and positions the pager. Each page inflates a zoomable image view that
 * Glide fills from the photo's large URL while a progress view shows. Page changes keep an "n of
 * total" counter current, and the close button finishes the host activity.
 */
package com.lantedor.bookdoc.oldArch.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.model.Photo;
import com.lantedor.bookdoc.oldArch.common.views.ExtendedViewPager;
import com.lantedor.bookdoc.oldArch.common.views.TouchImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class PhotoViewerFragment extends BaseFragment implements View.OnClickListener,
        ViewPager.OnPageChangeListener {

    /**
     * Keys for the host intent: the list extra is a Serializable Object[] whose elements must all
     * be Photo, the index extra a zero-based int.
     */
    public static final String EXTRA_PHOTO_LIST = "com.lantedor.bookdoc.activity.gallery.list";
    public static final String EXTRA_PHOTO_INDEX = "com.lantedor.bookdoc.activity.gallery.index";

    private ExtendedViewPager mViewPager;
    private TextView mTxtIndicator;
    /**
     * Page total cached for the counter text; set in onViewCreated before the first onPageSelected
     * call.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent i = mActivity.getIntent();
        Bundle extras = i.getExtras();
        // Without extras no adapter is set and the counter text is never filled.
        if (extras == null)
            return;
        Object[] extraObjectList = (Object[]) extras.getSerializable(EXTRA_PHOTO_LIST);
        // transform our list to photo
        Photo[] photos = getExtraPhotos(extraObjectList);

        // The list extra must be present: a null array from getExtraPhotos would reach getCount,
        // which reads its length.
        TouchImageAdapter adapter = new TouchImageAdapter(photos);
        mViewPager.setAdapter(adapter);
        count = adapter.getCount();
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(extras.getInt(EXTRA_PHOTO_INDEX, 0));

        // Called directly because ViewPager reports no selection when the start index equals its
        // current item, such as 0, and the counter would then stay empty.
        onPageSelected(extras.getInt(EXTRA_PHOTO_INDEX));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts to one-based: position 2 with count 5 passes "3" and "5" to the counter format.
        String firstText = String.valueOf(position + 1);
        String lastText = String.valueOf(count);
        mTxtIndicator.setText(String.format(getString(R.string.txt_photo_pager), firstText, lastText));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        mActivity.finish();
    }

    /**
     * Builds each page fresh on demand and removes it in destroyItem; the page view itself is the
     * key object that isViewFromObject compares by identity.
     */
    static class TouchImageAdapter extends PagerAdapter {

        private Photo[] mPhotos;

        public TouchImageAdapter(Photo[] photos) {
            mPhotos = photos;
        }

        @Override
        public int getCount() {
            return mPhotos.length;
        }

        @Override
        public ViewGroup instantiateItem(ViewGroup container, int position) {
            Context mContext = container.getContext();
            LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout itemView = (RelativeLayout) li.inflate(R.layout.view_photo_gallery, null);

            LinearLayout progressBar = (LinearLayout) itemView.findViewById(R.id.loading_progress_view);

            TouchImageView touchImageView = (TouchImageView) itemView.findViewById(R.id.touch_image_view);
            // Transparent placeholder, so the image view shows nothing until Glide delivers the
            // photo.
            touchImageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            String url = mPhotos[position].getLargeUrl();

            final TouchImageView finalTouchImageView = touchImageView;

            // On success the drawable replaces the placeholder and the progress view is hidden;
            // onLoadCleared leaves the view as it is.
            Glide.with(mContext).load(url).into(new CustomTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    finalTouchImageView.setImageDrawable(resource);
                    progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });


            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Casts each element into a typed Photo array; a null input returns null, and a non-Photo
     * element throws ClassCastException.
     */
    private Photo[] getExtraPhotos(Object[] data) {
        if (data == null) {
            return null;
        }
        int len = data.length;
        Photo[] photos = new Photo[len];
        for (int i = 0; i < len; i++) {
            photos[i] = (Photo) data[i];
        }
        return photos;
    }
}
