/*
 * Gives typed access to the seven required children of the enhancement_activity_eb_hospital_list
 * layout, including both a NestedScrollView and a RecyclerView. inflate creates the tree with
 * LayoutInflater, never letting it attach, adds the root to a parent by hand when asked, and
 * passes the root to bind. bind looks up every child by ID and builds the binding only if all are
 * found, so callers can use each public field without a null check.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * ViewBinding implementation for enhancement_activity_eb_hospital_list.xml
 */
public final class EnhancementActivityEbHospitalListBinding implements ViewBinding {

    /**
     * Narrower than View so getRoot can return it directly; bind's cast fails with a
     * ClassCastException if the layout's top element is not a RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final FrameLayout header;

    public final ImageView headerLeftIcon;

    public final TextView headerTitle;

    public final NestedScrollView nestedScrollView;

    public final Button okeButton;

    public final RecyclerView recyclerView;

    public final EditText searchLocation;

    /**
     * Only bind calls this, after checking every argument against null.
     */
    private EnhancementActivityEbHospitalListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout header, @NonNull ImageView headerLeftIcon,
            @NonNull TextView headerTitle, @NonNull NestedScrollView nestedScrollView,
            @NonNull Button okeButton, @NonNull RecyclerView recyclerView,
            @NonNull EditText searchLocation) {
        this.rootView = rootView;
        this.header = header;
        this.headerLeftIcon = headerLeftIcon;
        this.headerTitle = headerTitle;
        this.nestedScrollView = nestedScrollView;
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
    public static EnhancementActivityEbHospitalListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater pick LayoutParams for the root while attachment stays
     * false. If attachToParent is true, parent must not be null. bind runs only after addView, so
     * a failed lookup leaves the root already attached.
     */
    @NonNull
    public static EnhancementActivityEbHospitalListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enhancement_activity_eb_hospital_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups in the order header, headerLeftIcon, headerTitle, nestedScrollView, okeButton,
     * recyclerView, searchLocation; e.g. if nestedScrollView is missing, the three header views
     * are found first, the last three are never searched, and the message names nestedScrollView.
     */
    @NonNull
    public static EnhancementActivityEbHospitalListBinding bind(@NonNull View rootView) {
        // Any missing child view ends the lookup and reports its resource name.
        int id;
        missingId: {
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

            id = R.id.nestedScrollView;
            // findChildViewById returns null for an absent ID, which breaks out of the block; a
            // view of another class under this ID would instead throw a ClassCastException at this
            // assignment.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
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
            EditText searchLocation = ViewBindings.findChildViewById(rootView, id);
            if (searchLocation == null) {
                break missingId;
            }

            return new EnhancementActivityEbHospitalListBinding((RelativeLayout) rootView, header,
                    headerLeftIcon, headerTitle, nestedScrollView, okeButton, recyclerView,
                    searchLocation);
        }
        // For example "Missing required view with ID: com.lantedor:id/nestedScrollView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
