/*
 * Spinner adapter over the trip_filter string array that shows each label with a left-side icon
 * looked up by name. The closed view and the drop-down rows use different layouts and different
 * fallback icons when no drawable matches the label.
 */
package com.lantedor.oldArch.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.R;

public class TripSpinnerListAdapter extends ArrayAdapter<String> {

    private String[] mTripFilters;

    public TripSpinnerListAdapter(Context context) {
        // The layout id 0 is never used, because both view methods are overridden and inflate
        // their own layouts.
        super(context, 0, context.getResources().getStringArray(R.array.trip_filter));
        mTripFilters = context.getResources().getStringArray(R.array.trip_filter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.trip_nearby_spinner_item, parent, false);
        }

        String item = getItem(position);

        // Set drawable for each filter
        String mim_drawable = "ic_trip_filter_" + item.toLowerCase().replace(" ", "_");
        // The drawable name is built from the label, so "Things To Do" becomes
        // ic_trip_filter_things_to_do. Only spaces are replaced, so a label with any other
        // character not allowed in resource names finds no match. getIdentifier returns 0 when no
        // drawable with that name exists in the app package.
        int drawableId = getContext().getResources().getIdentifier(mim_drawable.toLowerCase(), "drawable", getContext().getPackageName());

        // Fall back to a default icon
        if (drawableId == 0)
            drawableId = R.drawable.ic_trip_filter_all_categories;

        // This cast requires the root of trip_nearby_spinner_item to be a TextView.
        TextView tv = (TextView) convertView;

        tv.setText(item);

        tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(drawableId), null, null, null);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_filter_trip_advisor, parent, false);
        }

        String item = getItem(position);

        // Here the label is found by id, so the drop-down layout's root can be any view.
        TextView tv = convertView.findViewById(R.id.txt_mims_filter);

        tv.setText(item);

        // Set drawable for each filter
        String mim_drawable = "ic_trip_filter_" + item.toLowerCase().replace(" ", "_");
        int drawableId = getContext().getResources().getIdentifier(mim_drawable.toLowerCase(), "drawable", getContext().getPackageName());

        // Fall back to a default icon
        if (drawableId == 0)
            drawableId = R.drawable.ic_trip_filter_attraction_nearby;


        tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(drawableId), null, null, null);

        return convertView;
    }
}
