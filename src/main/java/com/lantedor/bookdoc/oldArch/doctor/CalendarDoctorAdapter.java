/*
 * Turns a list of OperatingHour entries into RecyclerView rows, one list_item_hour row per entry,
 * showing its day label and operating time. Lunch break rows are drawn in italics, and dinner
 * break rows italicise the time and blank the day label.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.OperatingHour;

import java.util.List;

public class CalendarDoctorAdapter extends RecyclerView.Adapter<CalendarDoctorAdapter.ViewHolder> {

    private static final String TAG = "CalendarDoctorAdapter";

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView txtDay;
        TextView txtHour;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDay = (TextView) itemView.findViewById(R.id.txt_day);
            txtHour = (TextView) itemView.findViewById(R.id.txt_hour);
        }
    }

    /**
     * The caller's list is held by reference and read directly by getItemCount and
     * onBindViewHolder.
     */
    private List<OperatingHour> mListHour;

    public CalendarDoctorAdapter(List<OperatingHour> listHour) {
        mListHour = listHour;
    }

    @Override
    public CalendarDoctorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.list_item_hour, parent, false);
        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OperatingHour hour = mListHour.get(position);
        String strHour = hour.getOperatingTime();

        holder.txtDay.setText(hour.getDayOfWeek(true));
        holder.txtHour.setText(strHour);

        if (hour.isLunchBreak()) {
            holder.txtDay.setTypeface(holder.txtDay.getTypeface(), Typeface.ITALIC);
            holder.txtHour.setTypeface(holder.txtHour.getTypeface(), Typeface.ITALIC);
        }

        // Checked after the lunch break case, so an entry flagged as both ends with an empty day
        // label and an italic day typeface.
        if (hour.isDinNerBreak()) {
            holder.txtDay.setText(null);
            holder.txtHour.setTypeface(holder.txtHour.getTypeface(), Typeface.ITALIC);
        }
    }

    @Override
    public int getItemCount() {
        return mListHour.size();
    }
}
