/*
 * Shows each Specialty as a single TextView row and uses its id as the item id. Indexable
 * specialties show their plain name; the others are wrapped in bold tags and parsed as HTML.
 */
package com.lantedor.oldArch.specialty.filter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lantedor.R;
import com.lantedor.oldArch.common.model.Specialty;

public class SpecialtyFilterListAdapter extends ArrayAdapter<Specialty> {

    private static final String STR_BOLD_OPEN = "<b>";
    private static final String STR_BOLD_CLOSE = "</b>";

    public SpecialtyFilterListAdapter(Context context, int resource, Specialty[] objects) {
        super(context, resource, objects);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The root of the inflated list_item_insurance layout is cast to a TextView, so that
            // layout must be a bare TextView.
            convertView = inflater.inflate(R.layout.list_item_insurance, parent, false);
        }
        TextView txt = (TextView) convertView;
        Specialty specialty = getItem(position);
        String name = specialty.getName();
        if (specialty.isIndexable()) {
            txt.setText(name);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt.setText(Html.fromHtml(STR_BOLD_OPEN + name + STR_BOLD_CLOSE, Html.FROM_HTML_MODE_LEGACY));
        } else {
            txt.setText(Html.fromHtml(STR_BOLD_OPEN + name + STR_BOLD_CLOSE));
        }
        return convertView;
    }
}
