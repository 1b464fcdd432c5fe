/*
 * Shows a list of operating hours in a RecyclerView, with one row per entry holding a weekday and
 * a time text. Lunch-break rows are shown in italics. Dinner-break rows drop the weekday and show
 * the time in italics.
 */
package com.lantedor.oldArch.doctor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.R;
import com.lantedor.oldArch.common.model.OperatingHour;

import java.util.List;

public class CalendarDoctorAdapter extends RecyclerView.Adapter<CalendarDoctorAdapter.ViewHolder> {

    private static final String TAG = "CalendarDoctorAdapter";

    private List<OperatingHour> mListHour;

    /**
     * Keeps the list reference it is given, and getItemCount reads its size, so positions passed
     * to onBindViewHolder index this same list.
     */
    public CalendarDoctorAdapter(List<OperatingHour> mListHour) {
        this.mListHour = mListHour;
    }

    @Override
    public CalendarDoctorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing false inflates with the parent's layout params but leaves attaching the row to
        // the RecyclerView.
        View itemView = inflater.inflate(R.layout.list_item_hour, parent, false);

        return new CalendarDoctorAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CalendarDoctorAdapter.ViewHolder viewHolder, int position) {
        OperatingHour operatingHour = mListHour.get(position);
        String hour = operatingHour.getOperatingTime();
        TextView txtDay = viewHolder.txtDay;
        // Passing true to getDayOfWeek chooses the day format used in these rows.
        txtDay.setText(operatingHour.getDayOfWeek(true));
        viewHolder.txtHour.setText(hour);

        if (operatingHour.isLunchBreak()) {
            // Passing the current typeface keeps its family and adds italic style.
            txtDay.setTypeface(txtDay.getTypeface(), Typeface.ITALIC);
            viewHolder.txtHour.setTypeface(viewHolder.txtHour.getTypeface(), Typeface.ITALIC);
        }

        if (operatingHour.isDinnerBreak()) {
            // Dinner-break rows show only the time, with an empty day cell.
            txtDay.setText(null);
            viewHolder.txtHour.setTypeface(viewHolder.txtHour.getTypeface(), Typeface.ITALIC);
        }
    }

    @Override
    public int getItemCount() {
        return mListHour.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDay;
        TextView txtHour;

        public ViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, so binding reuses them without searching the
            // layout again.
            txtDay = itemView.findViewById(R.id.txt_day);
            txtHour = itemView.findViewById(R.id.txt_hour);

        }
    }
}
