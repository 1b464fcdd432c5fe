/*
 * ArrayAdapter of strings that passes its context and item layout resource straight to the
 * superclass and starts with no items.
 */
package com.lantedor.newArch.features.finddoctor.result;

import android.content.Context;
import android.widget.ArrayAdapter;

public class FilterSearchResultAdapter extends ArrayAdapter<String> {

  public FilterSearchResultAdapter(Context context, int resource) {
    super(context, resource);
  }
}
