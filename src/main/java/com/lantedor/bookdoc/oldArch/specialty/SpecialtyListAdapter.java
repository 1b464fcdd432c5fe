/*
 * Turns indexable objects into list rows with letter headers and lets an alphabet index jump to a
 * letter. The constructor scans the items once and records, for each uppercase initial, the
 * position of the first indexable item with that initial. getView and getPositionForSection both
 * read that map. A header is drawn only at the first row of each initial, so grouping depends on
 * the items arriving sorted.
 */
package com.lantedor.bookdoc.oldArch.specialty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.IndexableObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpecialtyListAdapter extends ArrayAdapter<IndexableObject> implements SectionIndexer {

    /**
     * Maps each initial to its first position; LinkedHashMap keeps the initials in the order they
     * first appear.
     */
    private Map<Character, Integer> mSectionIndices;

    public SpecialtyListAdapter(Context context, int resource, IndexableObject[] objects) {
        super(context, resource, objects);
        mSectionIndices = new LinkedHashMap<>();
        int count = getCount();
        for (int position = 0; position < count; position++) {
            IndexableObject object = getItem(position);
            if (object.isIndexable()) {
                char firstChar = getFirstChar(object.getName());
                // Only the first occurrence is kept. For example, rows "Allergy", "anatomy" and
                // "Cardiology" give {A=0, C=2}, because "anatomy" is upper-cased to A and A is
                // already present.
                if (mSectionIndices.get(firstChar) == null) {
                    mSectionIndices.put(firstChar, position);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecialtyViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_specialty, parent, false);
            holder = new SpecialtyViewHolder();
            holder.txtHeader = convertView.findViewById(R.id.txt_section);
            holder.txtItem = convertView.findViewById(R.id.txt_item);
            holder.txtDivider = convertView.findViewById(R.id.txt_divider);
            convertView.setTag(holder);
        } else {
            holder = (SpecialtyViewHolder) convertView.getTag();
        }
        String name = getItem(position).getName();
        holder.txtItem.setText(name);
        if (isSection(position)) {
            holder.txtHeader.setText(String.valueOf(getFirstChar(name)));
            holder.txtHeader.setVisibility(View.VISIBLE);
        } else {
            holder.txtHeader.setVisibility(View.GONE);
        }
        // The divider under a row is hidden on the last row and above the start of a new section.
        // With the rows above, row 0 shows it, row 1 hides it because row 2 starts C, and row 2
        // hides it as the last row.
        if (position != getCount() - 1 && !isSection(position + 1)) {
            holder.txtDivider.setVisibility(View.VISIBLE);
        } else {
            holder.txtDivider.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return getContext().getResources().getStringArray(R.array.alphabet);
    }

    @Override
    public int getPositionForSection(int sectionId) {
        // The section id is cast to a char and looked up directly, so callers pass the character
        // code of the initial, not an index into getSections. A result of -1 means no item starts
        // with it.
        Integer position = mSectionIndices.get((char) sectionId);
        return position == null ? -1 : position;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Indicates if a list element is the first element of a section.
     *
     * @param position - position of the element.
     * @return true if the element is a section.
     */
    private boolean isSection(int position) {
        // A row starts a section only when the map holds exactly this position for its initial.
        Integer sectionPosition = mSectionIndices.get(getFirstChar(position));
        return sectionPosition != null && sectionPosition == position;
    }

    /**
     * Gets the first char from the name of the element.
     *
     * @param position - position of the element.
     * @return the first char.
     */
    private char getFirstChar(int position) {
        return getFirstChar(getItem(position).getName());
    }

    /**
     * Gets the first char from a string.
     *
     * @param str - string to work on.
     * @return the first char.
     */
    private char getFirstChar(String str) {
        // Names must not be empty, since the first char is read. A digit initial is replaced by
        // the first char of the hash_tag string, so all names starting with a number share one
        // section.
        char c = str.toUpperCase().charAt(0);
        if (Character.isDigit(c)) {
            c = getContext().getText(R.string.hash_tag).charAt(0);
        }
        return c;
    }

    static class SpecialtyViewHolder {
        TextView txtHeader;
        TextView txtItem;
        View txtDivider;
    }
}
