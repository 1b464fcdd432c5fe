package com.lantedor.oldArch.specialty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantedor.R;

/**
 * Letters of the alphabet index beside the specialty list. Each item's id is the letter's
 * character code, which the list adapter takes as its section id.
 */
public class AlphabetAdapter extends ArrayAdapter<String> {

    private final LayoutInflater mInflater;

    public AlphabetAdapter(Context context, int resource) {
        super(context, resource, context.getResources().getStringArray(R.array.alphabet));
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        String letter = getItem(position);
        return letter == null || letter.isEmpty() ? position : letter.charAt(0);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) mInflater.inflate(R.layout.list_item_specialty_alphabet, parent, false);
        }
        view.setText(getItem(position));
        return view;
    }
}
