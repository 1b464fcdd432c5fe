/*
 * Adapts an array of relations for a spinner, with the same title-plus-name closed view and
 * name-only drop-down rows as the reason adapter. Each relation carries an enabled flag: name
 * lookups skip disabled entries and fall back to the first enabled index. The adapter can also
 * build a comma-separated, localized text of the disabled relations and report whether none are
 * enabled.
 */
package com.lantedor.oldArch.booking;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.model.Relation;

import java.util.ArrayList;
import java.util.List;

public class RelationSpinnerAdapter extends ArrayAdapter<Relation> {
    
    private Relation[] mObjects;
    private final String mTitle;

    public RelationSpinnerAdapter(Context context, int resource, Relation[] objects, String title) {
        super(context, resource, objects);
        this.mObjects = objects;        
        this.mTitle = title;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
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

        ((TextView)convertView).setText(getItem(position).getName());
        return convertView;
    }

    /** translate name to position but return position of first enabled relation if no match found
     *
     * @param currentRelation name of the relation to look up
     * @return first position of an enabled relation that matches name, if no such position found, return first position of enabled relation
     */
    public int getPosition(String currentRelation) {
    	int length = mObjects.length;
		for (int i = 0; i < length; i++) {
			Relation relation = mObjects[i];
			// Disabled entries are skipped even on a name match: with [X disabled, Y enabled, X
			// enabled], "X" gives 2 and an unknown name gives 1.
			if (relation.isEnabled()) {
				if (TextUtils.equals(currentRelation, relation.getName())) {
					return i;
				}
			}
		}
		return getFirstPosition();
	}

	public int getFirstPosition() {
		int length = mObjects.length;
		for (int i = 0; i < length; i++) {
			Relation relation = mObjects[i];
			if (relation.isEnabled()) {
				return i;
			}
		}
		// Also returned for an empty array or when every relation is disabled, so callers needing
		// a real enabled entry should check isAllDisabled first.
		return 0;
	}

	public String getDisabledRelations() {
		// Resources come from the app-wide context rather than the adapter's own getContext().
		final Context context = BookDocApp.getContext();
		List<String> disabledRelations = new ArrayList<String>();
		for (Relation relation : mObjects) {
			if (!relation.isEnabled()) {
				try {
					// Looks up a string resource named "txt_" plus the lowercased name, e.g.
					// "Child" becomes txt_child. getIdentifier returns 0 when no such resource
					// exists, getString(0) then throws Resources.NotFoundException, and the catch
					// adds the raw name instead.
					int id = context.getResources().getIdentifier("txt_" + relation.getName().toLowerCase(), "string", context.getPackageName());
					disabledRelations.add(context.getString(id));
				} catch (Resources.NotFoundException e) {
					disabledRelations.add(relation.getName());
				}
			}
		}
		// Gives an empty string when no relation is disabled.
		return TextUtils.join(", ", disabledRelations);
	}
	
	/**
	 * Also true for an empty array, because the loop never finds an enabled entry.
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
