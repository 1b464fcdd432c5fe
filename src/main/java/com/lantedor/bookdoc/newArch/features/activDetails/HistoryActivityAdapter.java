/*
 * Shows a RecyclerView list of activity history entries, one row for each ActivDetailHistory,
 * formatted according to which detail fragment created the adapter. The constructor maps the
 * fragment's class to a measurement code once. setSteps then swaps in the data and triggers a full
 * redraw. onBindViewHolder picks a formatting branch by that code for every row. In the BMI,
 * weight, time-in-bed and calories branches, a row with no value for its measure is collapsed
 * through toggleItem, while the steps and distance branches never hide a row.
 */
package com.lantedor.bookdoc.newArch.features.activDetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.BmiActivDetailsFragment;
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.CaloriesActivDetailsFragment;
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.DistanceActivDetailsFragment;
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.StepsActivDetailsFragment;
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.TimeInBedActivDetailsFragment;
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.WeightActivDetailsFragment;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryActivityAdapter extends RecyclerView.Adapter<HistoryActivityAdapter.HistoryViewHolder> {
    private static final String TAG = "HistoryActivityAdapter";
    /**
     * Starts empty, so getItemCount returns 0 before setSteps is called.
     */
    private List<ActivDetailHistory> mStepsList = new ArrayList<>();
    /**
     * Stays 0 if the fragment matches none of the six types, which sends every row to the default
     * steps branch.
     */
    private int mMeasurementType;


    // Measurement type codes: 1 distance, 2 calories, 3 time in bed, 4 steps, 5 weight, 6 BMI
    public HistoryActivityAdapter(ActivDetailsFragment activDetailsFragment) {
        // The checks stop at the first match. A null fragment matches nothing, because instanceof
        // is false for null.
        if (activDetailsFragment instanceof StepsActivDetailsFragment) {
            mMeasurementType = 4;
        } else if (activDetailsFragment instanceof CaloriesActivDetailsFragment) {
            mMeasurementType = 2;
        } else if (activDetailsFragment instanceof DistanceActivDetailsFragment) {
            mMeasurementType = 1;
        } else if (activDetailsFragment instanceof TimeInBedActivDetailsFragment) {
            mMeasurementType = 3;
        } else if (activDetailsFragment instanceof BmiActivDetailsFragment) {
            mMeasurementType = 6;
        } else if (activDetailsFragment instanceof WeightActivDetailsFragment) {
            mMeasurementType = 5;
        }
    }

    /**
     * stepsList must not be null, because getItemCount calls size() on it. The reference is kept
     * rather than copied, and notifyDataSetChanged rebinds every row.
     */
    public void setSteps(List<ActivDetailHistory> stepsList) {
        mStepsList = stepsList;
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the row takes layout params from the RecyclerView but is
        // not added to it here.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_history_activity, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        ActivDetailHistory item = mStepsList.get(position);
        // The date is set the same way for every measurement type, before the type-specific
        // branch.
        holder.txtDateTime.setText(item.getDate());

        switch (mMeasurementType) {
            case 6:
                // Collapses the row when the BMI is missing, so the 0.0 fallback below is never
                // seen.
                toggleItem(item.getBmi() != null, holder);
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
                // For example, a BMI of 23.456 prints as 23.5.
                holder.txtSteps.setText(String.format(Locale.ENGLISH, "%.01f",
                        item.getBmi() != null ? item.getBmi().floatValue() : 0f));
                holder.txtUnit.setText(R.string.bmi_unit);
                break;

            case 5:
                toggleItem(item.getWeight() != null, holder);
                // The weight, time-in-bed and calories rows hide both secondary blocks, so only
                // the main value and its unit show. For example, 68.46 kg prints as 68.5.
                holder.mLayoutDistance.setVisibility(View.GONE);
                holder.mLayoutCalories.setVisibility(View.GONE);
                holder.txtSteps.setText(String.format(Locale.ENGLISH, "%.01f",
                        item.getWeight() != null ? item.getWeight().floatValue() : 0f));
                holder.txtUnit.setText(R.string.txt_kg);
                break;

            case 3:
                toggleItem(item.getTimeInBed() != null, holder);
                holder.mLayoutDistance.setVisibility(View.GONE);
                holder.mLayoutCalories.setVisibility(View.GONE);
                // A missing time in bed is passed to the formatter as 0, and String.valueOf turns
                // its result into text.
                holder.txtSteps.setText(String.valueOf(DateTimeUtils.convertTimeToTimeByFormat(item.getTimeInBed() != null ? item.getTimeInBed().intValue() : 0)));
                holder.txtUnit.setText(R.string.txt_unit_hour);
                break;

            // Steps, and any type not handled above
            default:
                // The steps row shows the step count as the main value, with the distance and
                // calories blocks beneath it.
                holder.mLayoutDistance.setVisibility(View.VISIBLE);
                holder.mLayoutCalories.setVisibility(View.VISIBLE);
                holder.txtSteps.setText(Utils.formatNumber(item.getSteps() != null ? item.getSteps().intValue() : 0));
                holder.txtUnit.setText(R.string.txt_step_lowercase);
                // Presence is tested with getDistance, but the text uses getDistanceInKiloMeter,
                // so a present distance with no kilometre value shows 0.00. For example, 3.14159
                // km shows as 3.14.
                if (item.getDistance() != null) {
                    holder.txtUnitDistance.setVisibility(View.VISIBLE);
                    holder.txtDistance.setText(String.format(Locale.ENGLISH, "%.02f", item.getDistanceInKiloMeter() != null ? item.getDistanceInKiloMeter().floatValue() : 0f));
                    holder.txtUnitDistance.setText(R.string.txt_unit_distance);
                } else {
                    // With no distance, the unit is hidden and the value shows the txt_null string
                    // instead of a number.
                    holder.txtUnitDistance.setVisibility(View.GONE);
                    holder.txtDistance.setText(R.string.txt_null);
                }
                if (item.getCalories() != null) {
                    holder.txtUnitCalories.setVisibility(View.VISIBLE);
                    // Calories are rounded to the nearest whole number before formatting, so 152.6
                    // becomes 153.
                    holder.txtCalories.setText(Utils.formatNumber(Math.round(item.getCalories().floatValue())));
                } else {
                    holder.txtUnitCalories.setVisibility(View.GONE);
                    holder.txtCalories.setText(R.string.txt_null);
                }
                break;

            case 2:
                // Missing calories collapse the row. Otherwise the value is rounded in the same
                // way, so 152.6 shows as 153.
                toggleItem(item.getCalories() != null, holder);
                holder.mLayoutDistance.setVisibility(View.GONE);
                holder.mLayoutCalories.setVisibility(View.GONE);
                holder.txtSteps.setText(Utils.formatNumber(Math.round(item.getCalories() != null ? item.getCalories().floatValue() : 0f)));
                holder.txtUnit.setText(R.string.txt_unit_calories);
                break;

            case 1:
                // The distance branch swaps roles: the main text holds kilometres to two decimals,
                // and the distance block holds the step count with the step unit. Calories stay
                // hidden.
                holder.mLayoutDistance.setVisibility(View.VISIBLE);
                holder.mLayoutCalories.setVisibility(View.GONE);
                // Steps are shown here with String.valueOf, not with Utils.formatNumber as in the
                // default branch.
                holder.txtDistance.setText(String.valueOf(item.getSteps() != null ? item.getSteps().intValue() : 0));
                holder.txtUnitDistance.setText(R.string.txt_step_lowercase);
                holder.txtUnit.setText(R.string.txt_unit_distance);
                holder.txtSteps.setText(String.format(Locale.ENGLISH, "%.02f", item.getDistanceInKiloMeter() != null ? item.getDistanceInKiloMeter().floatValue() : 0f));
                holder.txtUnit.setText(R.string.txt_unit_distance);
                break;
        }
    }

    /**
     * A hidden row also gets 0 by 0 layout params, so it takes no space. A shown row gets
     * MATCH_PARENT width and WRAP_CONTENT height again, which undoes an earlier collapse when the
     * holder is reused.
     */
    private void toggleItem(boolean condition, HistoryViewHolder holder) {
        if (condition) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
        } else {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    @Override
    public int getItemCount() {
        // The positions passed to onBindViewHolder index into this same list.
        return mStepsList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat
     * findViewById. As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDateTime;
        private TextView txtSteps;
        private TextView txtUnit;
        /**
         * These two blocks are shown or hidden as a whole by the binding branches, apart from
         * their value and unit texts.
         */
        private ConstraintLayout mLayoutDistance;
        private ConstraintLayout mLayoutCalories;
        private TextView txtDistance;
        private TextView txtUnitDistance;
        private TextView txtCalories;
        private TextView txtUnitCalories;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            txtDateTime = itemView.findViewById(R.id.txt_date_time);
            txtSteps = itemView.findViewById(R.id.txt_steps);
            txtUnit = itemView.findViewById(R.id.txt_unit_activity);
            mLayoutDistance = itemView.findViewById(R.id.layout_distance);
            mLayoutCalories = itemView.findViewById(R.id.layout_calories);
            txtDistance = itemView.findViewById(R.id.txt_distance);
            txtUnitDistance = itemView.findViewById(R.id.txt_unit_distance);
            txtCalories = itemView.findViewById(R.id.txt_calories);
            txtUnitCalories = itemView.findViewById(R.id.txt_unit_calories);
        }
    }
}
