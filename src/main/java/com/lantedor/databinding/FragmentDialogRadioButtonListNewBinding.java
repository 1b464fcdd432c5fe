/*
 * Binds a dialog variant rooted in a CardView, holding a scrolling radio-button list, a select
 * control, a close icon and one more text view. inflate builds the tree and passes its root to
 * bind, which finds the five views by id in a fixed order and passes them to the private
 * constructor. The first view not found raises a NullPointerException that names its resource id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentDialogRadioButtonListNewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as a TextView here, unlike the Button of the same id in the other radio-button dialog
     * binding, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView btnSelect;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadioGroup rgListOfChoices;

    @NonNull
    public final ScrollView svListOfChoices;

    @NonNull
    public final TextView tvAddMeal;

    /**
     * Private; instances come only from bind, once all five views are found.
     */
    private FragmentDialogRadioButtonListNewBinding(@NonNull CardView rootView, @NonNull TextView btnSelect,
            @NonNull ImageView ivClose, @NonNull RadioGroup rgListOfChoices, @NonNull ScrollView svListOfChoices,
            @NonNull TextView tvAddMeal) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.ivClose = ivClose;
        this.rgListOfChoices = rgListOfChoices;
        this.svListOfChoices = svListOfChoices;
        this.tvAddMeal = tvAddMeal;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogRadioButtonListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and no parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentDialogRadioButtonListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the result is this layout's CardView; with attachment on,
        // the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_dialog_radio_button_list_new, parent, false);
        if (attachToParent) {
            // If bind throws after this, the view remains a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogRadioButtonListNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Lookups run in this order, and the first null one breaks out with id still holding its
        // id, so only that view is reported.
        missingId: {
            id = R.id.btnSelect;
            // The result is cast to TextView, so a different view class under btnSelect throws
            // ClassCastException rather than breaking out.
            TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.tvAddMeal;
            TextView tvAddMeal = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMeal == null) {
                break missingId;
            }

            // The root must be a CardView; this cast runs only after all five lookups have found
            // their views.
            return new FragmentDialogRadioButtonListNewBinding((CardView) rootView, btnSelect, ivClose,
                    rgListOfChoices, svListOfChoices, tvAddMeal);
        }
        // id holds the id of the lookup that failed, and getResourceName turns it into the name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
