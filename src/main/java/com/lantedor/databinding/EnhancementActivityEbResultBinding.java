/*
 * Gives typed access to the four required children of the enhancement_activity_eb_result layout:
 * header, headerTitle, okButton and viewDetails. inflate builds the tree and passes it to bind,
 * which finds each child by ID and returns a binding only when all four exist; otherwise it throws
 * a NullPointerException naming the first missing one.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * ViewBinding implementation for enhancement_activity_eb_result.xml
 */
public final class EnhancementActivityEbResultBinding implements ViewBinding {

    /**
     * Typed RelativeLayout so getRoot can return it as such; bind's cast needs the layout's top
     * element to be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final FrameLayout header;

    public final TextView headerTitle;

    public final Button okButton;

    public final TextView viewDetails;

    private EnhancementActivityEbResultBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout header, @NonNull TextView headerTitle, @NonNull Button okButton,
            @NonNull TextView viewDetails) {
        this.rootView = rootView;
        this.header = header;
        this.headerTitle = headerTitle;
        this.okButton = okButton;
        this.viewDetails = viewDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnhancementActivityEbResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only informs the root's LayoutParams because LayoutInflater is never told to attach.
     * With attachToParent true, a null parent makes addView throw, and a failed bind leaves the
     * root already added.
     */
    @NonNull
    public static EnhancementActivityEbResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enhancement_activity_eb_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go header, headerTitle, okButton, viewDetails; e.g. with headerTitle absent, header
     * is found, the other two are never searched, and only headerTitle is reported.
     */
    @NonNull
    public static EnhancementActivityEbResultBinding bind(@NonNull View rootView) {
        // Any missing child view ends the lookup and reports its resource name.
        int id;
        missingId: {
            id = R.id.header;
            FrameLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.viewDetails;
            // viewDetails is typed TextView, so a Button under this ID also passes the cast, as
            // Button extends TextView.
            TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewDetails == null) {
                break missingId;
            }

            return new EnhancementActivityEbResultBinding((RelativeLayout) rootView, header,
                    headerTitle, okButton, viewDetails);
        }
        // For example "Missing required view with ID: com.lantedor:id/okButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
