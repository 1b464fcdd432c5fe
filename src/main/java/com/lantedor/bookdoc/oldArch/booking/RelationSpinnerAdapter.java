package com.lantedor.bookdoc.oldArch.booking;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.Relation;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter for Relation items; disabled relations stay in the array and the lookups below
 * skip them.
 */
public class RelationSpinnerAdapter extends ArrayAdapter<Relation> {
    private Relation[] mObjects;
    private final String mTitle;

    public RelationSpinnerAdapter(Context context, int resource, Relation[] objects, String title) {
        super(context, resource, objects);
        mObjects = objects;
        mTitle = title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(getContext()).inflate(R.layout.spinner_chat_category_view, parent, false);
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

        // CHECKSTYLE IGNORE check FOR NEXT 1 LINE
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }

    /**
     * Returns the position of the itemName in the Array that is passed in constructor if that item is enabled
     * Otherwise, this method will return the position of the first enabled item
     * In case of no enabled item found, this method will return 0
     * In any case, this method will not return the item we can't select
     */
    public int getPosition(String relationName) {
        // An exact name match only counts when that relation is enabled; otherwise the first
        // enabled position is used instead.
        for (int i = 0, length = mObjects.length; i < length; i++) {
            Relation relation = mObjects[i];
            if (relation.isEnabled() && TextUtils.equals(relationName, relation.getName())) {
                return i;
            }
        }

        return getFirstPosition();
    }

    /**
     * Falls back to 0 when no item is enabled, so callers should check isAllDisabled before
     * trusting the result; with an empty array 0 is not a valid index.
     */
    public int getFirstPosition() {
        for (int i = 0, length = mObjects.length; i < length; i++) {
            if (mObjects[i].isEnabled()) {
                return i;
            }
        }

        return 0;
    }
    /**
     * Builds a comma-separated list of disabled relations, using the string resource named "txt_"
     * plus the lowercased name, e.g. "Spouse" looks up txt_spouse.
     */
    public String getDisabledRelations() {
        Context context = BookDocApp.getContext();
        List<String> result = new ArrayList<>();
        Relation[] relationArray = mObjects;
        for (Relation relation : relationArray) {
            if (!relation.isEnabled()) {
                // getIdentifier returns 0 for an unknown name and getString(0) throws
                // NotFoundException, so the raw relation name is used then.
                try {
                    // CHECKSTYLE IGNORE check FOR NEXT 1 LINE
                    result.add(context.getString(context.getResources().getIdentifier(
                            "txt_" + relation.getName().toLowerCase(), "string", context.getPackageName())));
                } catch (Resources.NotFoundException e) {
                    result.add(relation.getName());

                }
            }
        }

        // Returns an empty string when every relation is enabled.
        return TextUtils.join(", ", result);
    }

    /**
     * Also true for an empty array, since no enabled relation is found.
     */
    public boolean isAllDisabled() {
        for (Relation relation : mObjects) {
            if (relation.isEnabled()) {
                return false;
            }
        }

        return true;
    }
}
