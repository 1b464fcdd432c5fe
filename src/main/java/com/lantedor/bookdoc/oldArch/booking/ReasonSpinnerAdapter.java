/*
 * Adapts a list of Reason objects for a spinner: the closed view shows a fixed title above the
 * selected reason's name, and each drop-down row shows only the name. The name lookup and the
 * first-entry helper read the list given to the constructor, so their positions follow the
 * spinner's order.
 */
package com.lantedor.bookdoc.oldArch.booking;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.Reason;

import java.util.List;

public class ReasonSpinnerAdapter extends ArrayAdapter<Reason> {
    public static final int POSITION_NOT_FOUND = -1;

    /**
     * Kept so lookups by name can index the list directly.
     */
    private List<Reason> mObjects;
    private final String mTitle;

    public ReasonSpinnerAdapter(Context context, int resource, List<Reason> objects, String title) {
        super(context, resource, objects);
        mObjects = objects;
        mTitle = title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view only when there is no recycled one to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_chat_category_view, parent, false);
        }
        TextView txtTitle = convertView.findViewById(R.id.txt_title);
        txtTitle.setText(mTitle);
        TextView txtItem = convertView.findViewById(R.id.txt_item);
        txtItem.setText(getItem(position).getName());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.spinner_dropdown_item_booking, parent, false);
        }

        // CHECKSTYLE IGNORE check FOR 1 LINE
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }

    /**
     * Linear scan using TextUtils.equals, which treats two nulls as equal; returns the first
     * match, e.g. 2 when the third reason's name matches, else POSITION_NOT_FOUND.
     */
    public int getPosition(String name) {
        int count = mObjects.size();
        for (int i = 0; i < count; i++) {
            if (TextUtils.equals(name, mObjects.get(i).getName())) {
                return i;
            }
        }

        return POSITION_NOT_FOUND;
    }

    /**
     * Returns the first reason's name without checking any enabled state, or null when the list is
     * empty.
     */
    public String getFirstEnabled() {
        if (mObjects.size() > 0) {
            return mObjects.get(0).getName();
        }
        return null;
    }
}
