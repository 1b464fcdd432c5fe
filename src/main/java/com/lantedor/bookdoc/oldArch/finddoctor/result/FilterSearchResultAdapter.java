/*
 * An ArrayAdapter of strings that only passes the context and item layout id to its parent.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.result;

import android.content.Context;
import android.widget.ArrayAdapter;

public class FilterSearchResultAdapter extends ArrayAdapter<String> {

    public FilterSearchResultAdapter(Context context, int view) {
        super(context, view);
    }
}
