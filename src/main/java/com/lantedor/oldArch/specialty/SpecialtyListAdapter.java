/*
 * Backs the alphabetical specialty list. Each row shows a name, with a letter header above the
 * first indexable item of each letter and a divider between rows of the same section. The
 * constructor builds a map from letter to first position, and both the header test in getView and
 * the jump in getPositionForSection read that map. Only the first position for each letter is
 * kept, so the grouping only holds together when the items arrive sorted by name.
 */
package com.lantedor.oldArch.specialty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lantedor.R;
import com.lantedor.oldArch.common.model.IndexableObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpecialtyListAdapter extends ArrayAdapter<IndexableObject> implements SectionIndexer {
	/**
	 * Keeps letters in first-seen order. For example, "Allergy", "Anatomy", "Botany" give A→0 and
	 * B→2.
	 */
	private final Map<Character, Integer> mSectionIndices = new LinkedHashMap<>();

	public SpecialtyListAdapter(Context context, int resource, IndexableObject[] specialties) {
		super(context, resource, specialties);
        int count = getCount();
        IndexableObject specialty;
		for (int i = 0; i < count; i++){
            specialty = getItem(i);
            // Items that are not indexable never start a section or get a header.
            if (specialty.isIndexable())
                mSectionIndices.putIfAbsent(getFirstChar(specialty.getName()), i);
        }
	}
	
	@Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpecialtyViewHolder holder;
        if (convertView == null){
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		
		// The divider shows unless this is the last row or the next row starts a section. With A→0
		// and B→2, row 1 gets no divider because row 2 opens B.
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
		// The section id is cast to a char, so callers pass a character code such as 66 for 'B'. A
		// letter with no items returns -1.
		Integer sectionIndex = mSectionIndices.get((char)sectionId);
		if (sectionIndex == null)
			return -1;
		return sectionIndex;
	}
	
	@Override
	public int getSectionForPosition(int position) {
		// Returns 0 for every position.
		return 0;
	}
	
	private boolean isSection(int position){
        Integer index = mSectionIndices.get(getFirstChar(position));
        // A row is a header only when it is the exact position stored for its letter. Later rows
        // with the same letter, and non-indexable rows, are not.
        return index != null && index == position;
    }
	
	private char getFirstChar(int position){
		return getFirstChar(getItem(position).getName());
	}

	// Names starting with a digit are grouped under the hash tag section
	private char getFirstChar(String str){
		// An empty name throws StringIndexOutOfBoundsException here.
		char firstChar = str.toUpperCase().charAt(0);
        return Character.isDigit(firstChar) ? getContext().getText(R.string.hash_tag).charAt(0) : firstChar;
	}
	
	/**
	 * Caches each row's views in its tag so findViewById runs only when a row is inflated.
	 */
	static class SpecialtyViewHolder {
		TextView txtHeader;
        TextView txtItem;
		View txtDivider;
    }
}
