/*
 * Gives typed access to the five required children of the enhancement_activity_eb_list layout:
 * emptyPage and header, both FrameLayouts, plus headerLeftIcon, headerTitle and recyclerView.
 * inflate creates the tree and hands it to bind, which resolves every child by ID before calling
 * the private constructor, so a binding never holds a null field. A missing child makes bind throw
 * a NullPointerException naming it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * ViewBinding implementation for enhancement_activity_eb_list.xml
 */
public final class EnhancementActivityEbListBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be one or binding
     * fails with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final FrameLayout emptyPage;

    public final FrameLayout header;

    public final ImageView headerLeftIcon;

    public final TextView headerTitle;

    public final RecyclerView recyclerView;

    private EnhancementActivityEbListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout emptyPage, @NonNull FrameLayout header,
            @NonNull ImageView headerLeftIcon, @NonNull TextView headerTitle,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyPage = emptyPage;
        this.header = header;
        this.headerLeftIcon = headerLeftIcon;
        this.headerTitle = headerTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnhancementActivityEbListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is always told not to attach, so the root it returns is the layout itself.
     * The parent, if given, only supplies LayoutParams, and addView on a null parent throws when
     * attachToParent is true.
     */
    @NonNull
    public static EnhancementActivityEbListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enhancement_activity_eb_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches emptyPage, header, headerLeftIcon, headerTitle, recyclerView in that order and
     * stops at the first null; e.g. with header absent, emptyPage is found, the later three are
     * never looked up, and the message names header.
     */
    @NonNull
    public static EnhancementActivityEbListBinding bind(@NonNull View rootView) {
        // Any missing child view ends the lookup and reports its resource name.
        int id;
        missingId: {
            id = R.id.emptyPage;
            // emptyPage and header share the FrameLayout type, so both must be FrameLayouts in the
            // layout or the assignment throws a ClassCastException.
            FrameLayout emptyPage = ViewBindings.findChildViewById(rootView, id);
            if (emptyPage == null) {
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

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new EnhancementActivityEbListBinding((RelativeLayout) rootView, emptyPage, header,
                    headerLeftIcon, headerTitle, recyclerView);
        }
        // For example "Missing required view with ID: com.lantedor:id/emptyPage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
