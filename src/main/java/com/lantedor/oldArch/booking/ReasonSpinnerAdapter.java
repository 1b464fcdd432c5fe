/*
 * Adapts a list of reasons for a spinner: the closed spinner shows a fixed title above the
 * selected reason's name, and each drop-down row shows only the name. It can also map a name back
 * to its index and give the first entry's name, and both lookups scan the list passed to the
 * constructor.
 */
package com.lantedor.oldArch.booking;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.R;
import com.lantedor.oldArch.common.model.Reason;

import java.util.List;

public class ReasonSpinnerAdapter extends ArrayAdapter<Reason> {

    /**
     * Returned by getPosition when no reason's name matches.
     */
    public static final int POSITION_NOT_FOUND = -1;

    private List<Reason> mObjects;
    private final String mTitle;

    public ReasonSpinnerAdapter(Context context, int resource, List<Reason> objects, String title) {
        super(context, resource, objects);
        mObjects = objects;
        mTitle = title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled view is supplied; a reused view just has its two
            // texts rewritten.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_chat_category_view, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_title)).setText(mTitle);
        ((TextView) convertView.findViewById(R.id.txt_item)).setText(getItem(position).getName());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown_item_booking, parent, false);
        }

        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }

    /**
     * Compares with TextUtils.equals, so a null argument matches a reason whose name is null, and
     * the first match wins for duplicates: names [A, B, B] with "B" give 1, and "C" gives -1.
     */
    public int getPosition(final String currentReason) {
        final int length = mObjects.size();
        for (int i = 0; i < length; i++) {
            if (TextUtils.equals(currentReason, mObjects.get(i).getName())) {
                return i;
            }
        }

        return POSITION_NOT_FOUND;
    }

    /**
     * Performs no enabled check and simply returns the name at index 0, or null for an empty list.
     */
    public String getFirstEnabled() {
        if (mObjects.size() > 0) {
            return mObjects.get(0).getName();
        }
        return null;
    }
}
