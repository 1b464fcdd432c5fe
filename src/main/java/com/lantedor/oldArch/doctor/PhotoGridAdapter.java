package com.lantedor.oldArch.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lantedor.R;
import com.lantedor.oldArch.common.model.Photo;

/**
 * Grid of photo thumbnails for a GridView; every photo gets one square tile.
 */
public class PhotoGridAdapter extends ArrayAdapter<Photo> {

    private final LayoutInflater mInflater;

    public PhotoGridAdapter(Context context, int resource, Photo[] photos) {
        super(context, resource, photos);
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.grid_item_photo, parent, false);
            // The "+N" label belongs to the doctor screen's grid and stays hidden here.
            view.findViewById(R.id.tvAdditionalText).setVisibility(View.GONE);
        }

        ImageView imgPhoto = view.findViewById(R.id.img_photo);
        Photo photo = getItem(position);
        if (photo != null) {
            Glide.with(getContext()).load(photo.getThumbUrl()).into(imgPhoto);
        }
        return view;
    }
}
