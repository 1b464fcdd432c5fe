/*
 * Gathers the views of the cholesterol details layout into one object of typed, non-null
 * references, including a pie chart, a bar graph, a line graph and a switch button. The inflate
 * methods build the layout and pass its root to bind, while callers holding an existing tree call
 * bind directly. bind checks each required id in a fixed order, wraps the calendar child in its
 * own binding, and either returns a complete binding or throws naming the first id it did not
 * find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.BarGraph;
import com.lantedor.newArch.ui.LineGraph;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Built only by bind once every lookup has succeeded, so each public field is non-null and fixed
 * for the binding's life.
 */
public final class IotActivityDetailsCholesterolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final BarGraph barGraph;

    @NonNull
    public final LinearLayout detailList;

    @NonNull
    public final CardView headerCardView;

    @NonNull
    public final TextView highestLabel;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LineGraph lineGraph;

    @NonNull
    public final TextView lowestLabel;

    /**
     * Holds the calendar child's binding rather than the View, so the calendar's inner views are
     * reached through it.
     */
    @NonNull
    public final IotViewMainCalendar2Binding mainCalendarView;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView scoreSubTitle;

    @NonNull
    public final TextView scoreTitle;

    @NonNull
    public final TextView scoreValue;

    /**
     * Typed as a plain Button, while addButton is typed as AppCompatButton; the view found under
     * each id must be an instance of the declared type.
     */
    @NonNull
    public final Button switchBtn;

    @NonNull
    public final LinearLayout viewGraph;

    /**
     * Stores each argument unchanged; the parameter order must stay in step with the argument
     * order in bind's return statement.
     */
    private IotActivityDetailsCholesterolBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton addButton,
            @NonNull BarGraph barGraph, @NonNull LinearLayout detailList, @NonNull CardView headerCardView,
            @NonNull TextView highestLabel, @NonNull ImageView leftIcon, @NonNull LineGraph lineGraph,
            @NonNull TextView lowestLabel, @NonNull IotViewMainCalendar2Binding mainCalendarView,
            @NonNull PieChart pieChart, @NonNull ImageView rightIcon, @NonNull TextView scoreSubTitle,
            @NonNull TextView scoreTitle, @NonNull TextView scoreValue, @NonNull Button switchBtn,
            @NonNull LinearLayout viewGraph) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.barGraph = barGraph;
        this.detailList = detailList;
        this.headerCardView = headerCardView;
        this.highestLabel = highestLabel;
        this.leftIcon = leftIcon;
        this.lineGraph = lineGraph;
        this.lowestLabel = lowestLabel;
        this.mainCalendarView = mainCalendarView;
        this.pieChart = pieChart;
        this.rightIcon = rightIcon;
        this.scoreSubTitle = scoreSubTitle;
        this.scoreTitle = scoreTitle;
        this.scoreValue = scoreValue;
        this.switchBtn = switchBtn;
        this.viewGraph = viewGraph;
    }

    /**
     * Returns the RelativeLayout that bind was given.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params apply and nothing is attached.
     */
    @NonNull
    public static IotActivityDetailsCholesterolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotActivityDetailsCholesterolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params of its type, but false
        // stops the inflater from attaching; with true it would return the parent instead of the
        // layout root that bind needs. addView attaches afterwards, only when requested.
        View root = inflater.inflate(R.layout.iot_activity_details_cholesterol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a fully filled binding or throws; no partly bound result is returned.
     */
    @NonNull
    public static IotActivityDetailsCholesterolBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so on a break it still names the view that was missing.
        // Falling out of this block is only possible through a break.
        missingId: {
            id = R.id.addButton;
            // A null result means no view under rootView carries this id; a view of the wrong
            // class under that id fails the cast at this assignment instead.
            AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.barGraph;
            BarGraph barGraph = ViewBindings.findChildViewById(rootView, id);
            if (barGraph == null) {
                break missingId;
            }

            id = R.id.detailList;
            LinearLayout detailList = ViewBindings.findChildViewById(rootView, id);
            if (detailList == null) {
                break missingId;
            }

            id = R.id.headerCardView;
            CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
            if (headerCardView == null) {
                break missingId;
            }

            id = R.id.highestLabel;
            TextView highestLabel = ViewBindings.findChildViewById(rootView, id);
            if (highestLabel == null) {
                break missingId;
            }

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.lineGraph;
            LineGraph lineGraph = ViewBindings.findChildViewById(rootView, id);
            if (lineGraph == null) {
                break missingId;
            }

            id = R.id.lowestLabel;
            TextView lowestLabel = ViewBindings.findChildViewById(rootView, id);
            if (lowestLabel == null) {
                break missingId;
            }

            id = R.id.mainCalendarView;
            // Kept as a plain View only long enough to build the nested binding from it.
            View mainCalendarView = ViewBindings.findChildViewById(rootView, id);
            if (mainCalendarView == null) {
                break missingId;
            }
            // Runs before pieChart and the later views are looked up, so any exception from it
            // ends this bind before those ids are checked.
            IotViewMainCalendar2Binding binding_mainCalendarView = IotViewMainCalendar2Binding.bind(mainCalendarView);

            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.scoreSubTitle;
            TextView scoreSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (scoreSubTitle == null) {
                break missingId;
            }

            id = R.id.scoreTitle;
            TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (scoreTitle == null) {
                break missingId;
            }

            id = R.id.scoreValue;
            TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
            if (scoreValue == null) {
                break missingId;
            }

            id = R.id.switchBtn;
            Button switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }

            id = R.id.viewGraph;
            LinearLayout viewGraph = ViewBindings.findChildViewById(rootView, id);
            if (viewGraph == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout, and it fails only after all lookups
            // have passed.
            return new IotActivityDetailsCholesterolBinding((RelativeLayout) rootView, addButton, barGraph, detailList,
                    headerCardView, highestLabel, leftIcon, lineGraph, lowestLabel, binding_mainCalendarView, pieChart,
                    rightIcon, scoreSubTitle, scoreTitle, scoreValue, switchBtn, viewGraph);
        }
        // Example: if switchBtn is the first id not found, id holds R.id.switchBtn and the message
        // ends with its full resource name, such as package:id/switchBtn. Views later in the order
        // are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
