/*
 * Binds the dialog layout that holds a scrolling radio-button list and a select Button. inflate
 * builds the tree and hands the root to bind, which finds the button, radio group and scroll view
 * by id in that order. The first missing one raises a NullPointerException naming its resource,
 * and the FrameLayout root is kept for getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentDialogRadioButtonListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final RadioGroup rgListOfChoices;

    @NonNull
    public final ScrollView svListOfChoices;

    /**
     * Private, so only bind creates instances, after each view has passed its null check.
     */
    private FragmentDialogRadioButtonListBinding(@NonNull FrameLayout rootView, @NonNull Button btnSelect,
            @NonNull RadioGroup rgListOfChoices, @NonNull ScrollView svListOfChoices) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.rgListOfChoices = rgListOfChoices;
        this.svListOfChoices = svListOfChoices;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogRadioButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentDialogRadioButtonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the returned root is this layout's FrameLayout and not parent,
        // which is what bind must search.
        View root = inflater.inflate(R.layout.fragment_dialog_radio_button_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogRadioButtonListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Labelled block: a null lookup breaks to the throw below, leaving id set to the view that
        // was not found.
        missingId: {
            id = R.id.btnSelect;
            Button btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.rgListOfChoices;
            RadioGroup rgListOfChoices = ViewBindings.findChildViewById(rootView, id);
            if (rgListOfChoices == null) {
                break missingId;
            }

            id = R.id.svListOfChoices;
            ScrollView svListOfChoices = ViewBindings.findChildViewById(rootView, id);
            if (svListOfChoices == null) {
                break missingId;
            }

            // The root must be a FrameLayout; this cast runs only after all three lookups have
            // succeeded.
            return new FragmentDialogRadioButtonListBinding((FrameLayout) rootView, btnSelect, rgListOfChoices,
                    svListOfChoices);
        }
        // id names the failed lookup, so its full resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
