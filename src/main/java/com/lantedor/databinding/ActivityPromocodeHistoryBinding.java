/*
 * Binds the promo code history screen: a search field with its clear and search icons, a list, and
 * an included toolbar, all found under a ConstraintLayout root. inflate hands the root to bind,
 * which resolves seven ids in order and throws with the name of the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPromocodeHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText etSearch;

    /**
     * A nested binding built from the included toolbar view, not the view itself.
     */
    @NonNull
    public final ViewSettingsToolbarWhiteBinding includedToolbar;

    @NonNull
    public final ImageView ivClearAll;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final FrameLayout ivSearchBg;

    @NonNull
    public final RecyclerView rvPromoList;

    @NonNull
    public final TextInputLayout tilSearch;

    private ActivityPromocodeHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etSearch,
            @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivClearAll,
            @NonNull ImageView ivSearch, @NonNull FrameLayout ivSearchBg,
            @NonNull RecyclerView rvPromoList, @NonNull TextInputLayout tilSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.includedToolbar = includedToolbar;
        this.ivClearAll = ivClearAll;
        this.ivSearch = ivSearch;
        this.ivSearchBg = ivSearchBg;
        this.rvPromoList = rvPromoList;
        this.tilSearch = tilSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromocodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromocodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent by hand so bind always receives the layout's own
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_promocode_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromocodeHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is checked in turn; a null breaks out of the labeled block with id left at
        // the failing value, so no later lookup runs.
        missingId: {
            id = R.id.etSearch;
            TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.includedToolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped as soon as it is found, before the remaining ids are checked,
            // so its binding is created even when a later lookup fails and the method throws.
            ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

            id = R.id.ivClearAll;
            ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
            if (ivClearAll == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivSearchBg;
            FrameLayout ivSearchBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchBg == null) {
                break missingId;
            }

            id = R.id.rvPromoList;
            RecyclerView rvPromoList = ViewBindings.findChildViewById(rootView, id);
            if (rvPromoList == null) {
                break missingId;
            }

            // The id here is til_search while the field is tilSearch; any error message shows the
            // resource name, not the field name.
            id = R.id.til_search;
            TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
            if (tilSearch == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new ActivityPromocodeHistoryBinding((ConstraintLayout) rootView, etSearch,
                    binding_includedToolbar, ivClearAll, ivSearch, ivSearchBg, rvPromoList,
                    tilSearch);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
