/*
 * Spinner adapter over the phone_codes string array, where each entry holds comma-separated parts.
 * The first part is shown in both views, the second is looked up for a flag and the third is shown
 * in the drop-down list. getDefaultPosition picks the starting entry.
 */
package com.lantedor.bookdoc.oldArch.signup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.utils.CountryFlags;

public class PhoneCodeSpinnerAdapter extends ArrayAdapter<String> {

	protected static final String STR_COMMA = ",";
	/**
	 * Read from the app context when the class loads, so that context must exist before the
	 * adapter is first used.
	 */
	protected static final String PHONE_CODE_MALAYSIA = BookDocApp.getContext().getString(R.string.phone_code_malaysia);
    protected String[] countries;
	protected int selectedIndex = -1;

	public PhoneCodeSpinnerAdapter(Context context) {
		super(context, 0, context.getResources().getStringArray(R.array.phone_codes));
		countries = context.getResources().getStringArray(R.array.phone_codes);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_booking, parent, false);
		}

		// Each entry needs at least two comma-separated parts here and three in getDropDownView,
		// or indexing throws. The inflated layout's root must be a TextView for the cast below.
		String[] splitString = getItem(position).split(STR_COMMA);
		String text = CountryFlags.INSTANCE.getCountryFlagByCountryCode(splitString[1]) + " " + splitString[0];

		((TextView)convertView).setText(text);
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown_item_booking, parent, false);
		}

		String[] splitString = getItem(position).split(STR_COMMA);
		String text = splitString[2] + " (" + splitString[0] + ")";
		((TextView)convertView).setText(text);
		return convertView;
	}

	public int getDefaultPosition(String countryCode, String language) {
		if (countryCode == null) {
            for (int i = 0, len = countries.length; i < len; ++i) {
                // With no country code, the second part of each entry is compared with the
                // language, ignoring case, and the first match wins.
                if (countries[i].split(STR_COMMA)[1].equalsIgnoreCase(language)) {
                    return i;
                }
            }
        } else {
            for (int i = 0, len = countries.length; i < len; ++i) {
                // Here the whole entry, not one part, must equal countryCode, ignoring case.
                if (countries[i].equalsIgnoreCase(countryCode)) {
                    return i;
                }
            }
        }

		// Fallback when nothing matches; ArrayAdapter.getPosition returns -1 if that string is not
		// in the array.
		return getPosition(PHONE_CODE_MALAYSIA);
	}

	public void setSelectedIndex(int position) {
		this.selectedIndex = position;
	}
}
