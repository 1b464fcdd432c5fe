/*
 * Feeds the phone_codes string array to a Spinner, with each entry a comma-separated record read
 * by field index. The closed spinner shows a flag looked up from field 1, then field 0. Each
 * dropdown row shows field 2 with field 0 in parentheses. getDefaultPosition picks the starting
 * row by a whole-entry or field-1 match, and otherwise falls back to the row equal to the
 * phone_code_malaysia string.
 */
package com.lantedor.oldArch.signup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.newArch.utils.CountryFlags;

public class PhoneCodeSpinnerAdapter extends ArrayAdapter<String> {

                                        /**
                                         * Resolved once when the class loads, so the BookDocApp
                                         * context must already exist at that point.
                                         */
                                        protected static final String            PHONE_CODE_MALAYSIA = BookDocApp.getContext().getString(R.string.phone_code_malaysia);
    protected static final String            STR_COMMA = ",";
    protected              int               selectedIndex;
    /**
     * Holds the same array the adapter uses as its items, loaded a second time so
     * getDefaultPosition can search it.
     */
    protected              String[] countries;


    public PhoneCodeSpinnerAdapter(Context context) {
        super(context, 0, context.getResources().getStringArray(R.array.phone_codes));
        // -1 stands for no selection until setSelectedIndex is called.
        selectedIndex = -1;
        countries = context.getResources().getStringArray(R.array.phone_codes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.spinner_item_booking, parent, false);
        }
        TextView item = (TextView) convertView;
        // Entries need at least two fields; for an entry "A,B,C" the text is the flag for "B", a
        // space, then "A".
        item.setText(CountryFlags.INSTANCE.getCountryFlagByCountryCode(getItem(position).split(STR_COMMA)[1]) + " " + getItem(position).split(STR_COMMA)[0]);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.spinner_dropdown_item_booking, parent, false);
        }
        String[] params = getItem(position).split(STR_COMMA);
        // Needs at least three fields; "A,B,C" shows as "C (A)".
        String phoneCode = params[2] + " (" + params[0] + ")";

        TextView item = (TextView) convertView;
        item.setText(phoneCode);
        return convertView;
    }

    /**
     * With a code, the whole entry must equal it ignoring case; without one, field 1 is matched
     * against countryCode. If nothing matches and the fallback string is not in the array either,
     * getPosition returns -1.
     */
    public int getDefaultPosition(String code, String countryCode) {
        int length = countries.length;
        if (code == null) {
            for (int i = 0; i < length; i++) {
                String value = countries[i].split(STR_COMMA)[1];
                if (value.equalsIgnoreCase(countryCode)) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < length; i++) {
                String value = countries[i];
                if (value.equalsIgnoreCase(code)) {
                    return i;
                }
            }
        }

        return getPosition(PHONE_CODE_MALAYSIA);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }
}
