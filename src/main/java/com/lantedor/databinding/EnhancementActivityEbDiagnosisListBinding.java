/*
 * Gives typed access to the six required children of the enhancement_activity_eb_diagnosis_list
 * layout: header, headerLeftIcon, headerTitle, okeButton, recyclerView and searchLocation. inflate
 * builds the view tree without letting LayoutInflater attach it, optionally adds it to the parent
 * by hand, and passes it to bind. bind resolves each child by ID and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first absent view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * ViewBinding implementation for enhancement_activity_eb_diagnosis_list.xml
 */
public final class EnhancementActivityEbDiagnosisListBinding implements ViewBinding {

    /**
     * Kept as RelativeLayout so getRoot returns that type; bind's cast requires the layout's top
     * element to be one.
     */
    private final RelativeLayout rootView;

    public final FrameLayout header;

    public final ImageView headerLeftIcon;

    public final TextView headerTitle;

    public final Button okeButton;

    public final RecyclerView recyclerView;

    public final EditText searchLocation;

    private EnhancementActivityEbDiagnosisListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout header, @NonNull ImageView headerLeftIcon,
            @NonNull TextView headerTitle, @NonNull Button okeButton,
            @NonNull RecyclerView recyclerView, @NonNull EditText searchLocation) {
        this.rootView = rootView;
        this.header = header;
        this.headerLeftIcon = headerLeftIcon;
        this.headerTitle = headerTitle;
        this.okeButton = okeButton;
        this.recyclerView = recyclerView;
        this.searchLocation = searchLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnhancementActivityEbDiagnosisListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's LayoutParams, since LayoutInflater is always told not to
     * attach. With attachToParent true the parent must be non-null or addView throws, and bind
     * runs after the view is already added.
     */
    @NonNull
    public static EnhancementActivityEbDiagnosisListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enhancement_activity_eb_diagnosis_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run header, headerLeftIcon, headerTitle, okeButton, recyclerView, searchLocation;
     * e.g. with both okeButton and searchLocation absent, the block breaks at okeButton and only
     * that ID appears in the message.
     */
    @NonNull
    public static EnhancementActivityEbDiagnosisListBinding bind(@NonNull View rootView) {
        // Any missing child view ends the lookup and reports its resource name.
        int id;
        missingId: {
            // id is updated before each search so that, after a break, it holds the ID that was
            // not found.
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

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.okeButton;
            Button okeButton = ViewBindings.findChildViewById(rootView, id);
            if (okeButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchLocation;
            // searchLocation is typed EditText, so a plain TextView under this ID would throw a
            // ClassCastException at this assignment instead of yielding null.
            EditText searchLocation = ViewBindings.findChildViewById(rootView, id);
            if (searchLocation == null) {
                break missingId;
            }

            return new EnhancementActivityEbDiagnosisListBinding((RelativeLayout) rootView, header,
                    headerLeftIcon, headerTitle, okeButton, recyclerView, searchLocation);
        }
        // For example "Missing required view with ID: com.lantedor:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
