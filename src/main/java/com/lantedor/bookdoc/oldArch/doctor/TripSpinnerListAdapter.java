/*
 * Spinner adapter for the trip_filter string array that shows each filter name with an icon looked
 * up at runtime by name. The drawable name is built from the item text, and an unmatched name
 * falls back to a default icon that differs between the closed spinner and its drop-down list.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.bookdoc.R;

public class TripSpinnerListAdapter extends ArrayAdapter<String> {

    private String[] mTripFilters;

    public TripSpinnerListAdapter(Context context) {
        // Layout resource 0 is never inflated by the base class, since both view methods are
        // overridden and inflate their own layouts.
        super(context, 0, context.getResources().getStringArray(R.array.trip_filter));
        mTripFilters = context.getResources().getStringArray(R.array.trip_filter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.trip_nearby_spinner_item, parent,false);
        }

        String name = getItem(position);

        // E.g. "All Categories" becomes ic_trip_filter_all_categories; only spaces are replaced,
        // so other characters yield a name getIdentifier can't find.
        String imageName = "ic_trip_filter_" + name.toLowerCase().replace(" ", "_");

        int resId = getContext().getResources().getIdentifier(imageName.toLowerCase(), "drawable", getContext().getPackageName());

        // getIdentifier returns 0 when no drawable has that name.
        if(resId == 0) {
            resId = R.drawable.ic_trip_filter_all_categories;
        }

        // The root of trip_nearby_spinner_item must be a TextView, or this cast fails.
        TextView txtMims = (TextView) convertView;

        txtMims.setText(name);
        txtMims.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(resId), null, null, null);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_filter_trip_advisor, parent,false);
        }

        String name = getItem(position);

        TextView txtMims = (TextView)convertView.findViewById(R.id.txt_mims_filter);
        txtMims.setText(name);

        String imageName = "ic_trip_filter_" + name.toLowerCase().replace(" ", "_");

        int resId = getContext().getResources().getIdentifier(imageName.toLowerCase(), "drawable", getContext().getPackageName());

        if(resId == 0) {
            resId = R.drawable.ic_trip_filter_attraction_nearby;
        }

        txtMims.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(resId), null, null, null);

        return convertView;
    }
}
