/*
 * Gives typed access to the widgets of the enhancement_activity_eb_details layout. inflate turns
 * the layout resource into a view tree and hands it to bind, which looks up each required child by
 * resource ID and passes them all to the private constructor. Callers then read the widgets from
 * the public final fields and the top view from getRoot. A binding is only built once every child
 * has been found, so no field is ever null; if any child is missing, bind throws instead of
 * returning a partial object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * ViewBinding implementation for enhancement_activity_eb_details.xml
 */
public final class EnhancementActivityEbDetailsBinding implements ViewBinding {

    /**
     * Typed as RelativeLayout so getRoot can return the narrower type; bind casts the root to this
     * class, so a layout with another top element fails there with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final LinearLayout attachmentView;

    public final TextView claimantName;

    public final TextView clickEmail;

    public final TextView dateName;

    public final FrameLayout header;

    public final ImageView headerLeftIcon;

    public final ImageView headerRightIcon;

    public final TextView headerTitle;

    public final TextView locationName;

    public final TextView panelName;

    public final LinearLayout rejectProbView;

    public final TextView requestDateLabel;

    public final TextView statusLabel;

    public final LinearLayout statusView;

    public final Button viewButton;

    /**
     * Private, so bind is the only way to create a binding; the views are stored unchecked because
     * bind has already rejected every null.
     */
    private EnhancementActivityEbDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout attachmentView, @NonNull TextView claimantName,
            @NonNull TextView clickEmail, @NonNull TextView dateName,
            @NonNull FrameLayout header, @NonNull ImageView headerLeftIcon,
            @NonNull ImageView headerRightIcon, @NonNull TextView headerTitle,
            @NonNull TextView locationName, @NonNull TextView panelName,
            @NonNull LinearLayout rejectProbView, @NonNull TextView requestDateLabel,
            @NonNull TextView statusLabel, @NonNull LinearLayout statusView,
            @NonNull Button viewButton) {
        this.rootView = rootView;
        this.attachmentView = attachmentView;
        this.claimantName = claimantName;
        this.clickEmail = clickEmail;
        this.dateName = dateName;
        this.header = header;
        this.headerLeftIcon = headerLeftIcon;
        this.headerRightIcon = headerRightIcon;
        this.headerTitle = headerTitle;
        this.locationName = locationName;
        this.panelName = panelName;
        this.rejectProbView = rejectProbView;
        this.requestDateLabel = requestDateLabel;
        this.statusLabel = statusLabel;
        this.statusView = statusView;
        this.viewButton = viewButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment, so the root gets no
     * LayoutParams from any container.
     */
    @NonNull
    public static EnhancementActivityEbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so the root's LayoutParams match that container.
     * Attaching is left to the code below, so bind always receives the inflated layout itself and
     * not the parent that LayoutInflater returns when it attaches. Passing attachToParent true
     * with a null parent makes addView throw a NullPointerException.
     */
    @NonNull
    public static EnhancementActivityEbDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enhancement_activity_eb_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws only after the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Checks the fifteen children in a fixed order, attachmentView first and viewButton last; e.g.
     * if clickEmail is absent, attachmentView and claimantName have already been found, the later
     * lookups never run, and only clickEmail is reported even if others are missing too.
     */
    @NonNull
    public static EnhancementActivityEbDetailsBinding bind(@NonNull View rootView) {
        // Any missing child view ends the lookup and reports its resource name.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the code after the block name the failed
            // view; setting it afterwards would report the previous ID.
            id = R.id.attachmentView;
            // findChildViewById returns null rather than throwing when no view below rootView has
            // this ID; its result is cast to the variable's type, so a view of another class under
            // this ID fails with a ClassCastException.
            LinearLayout attachmentView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentView == null) {
                break missingId;
            }

            id = R.id.claimantName;
            TextView claimantName = ViewBindings.findChildViewById(rootView, id);
            if (claimantName == null) {
                break missingId;
            }

            id = R.id.clickEmail;
            TextView clickEmail = ViewBindings.findChildViewById(rootView, id);
            if (clickEmail == null) {
                break missingId;
            }

            id = R.id.dateName;
            TextView dateName = ViewBindings.findChildViewById(rootView, id);
            if (dateName == null) {
                break missingId;
            }

            id = R.id.header;
            FrameLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerLeftIcon;
            ImageView headerLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerLeftIcon == null) {
                break missingId;
            }

            id = R.id.headerRightIcon;
            ImageView headerRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerRightIcon == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.locationName;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.panelName;
            TextView panelName = ViewBindings.findChildViewById(rootView, id);
            if (panelName == null) {
                break missingId;
            }

            id = R.id.rejectProbView;
            LinearLayout rejectProbView = ViewBindings.findChildViewById(rootView, id);
            if (rejectProbView == null) {
                break missingId;
            }

            id = R.id.requestDateLabel;
            TextView requestDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (requestDateLabel == null) {
                break missingId;
            }

            id = R.id.statusLabel;
            TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.statusView;
            LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.viewButton;
            Button viewButton = ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; swapping two of the same
            // type, such as the TextViews, would compile but bind the wrong widgets.
            return new EnhancementActivityEbDetailsBinding((RelativeLayout) rootView, attachmentView,
                    claimantName, clickEmail, dateName, header, headerLeftIcon, headerRightIcon,
                    headerTitle, locationName, panelName, rejectProbView, requestDateLabel,
                    statusLabel, statusView, viewButton);
        }
        // id still holds the ID of the failed lookup, for example "Missing required view with ID:
        // com.lantedor:id/statusView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
