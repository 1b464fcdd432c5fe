/*
 * Binds R.layout.layout_medicine_delivery_status, holding a Material Components button and three
 * text views together with the ConstraintLayout root. inflate creates the tree and passes its root
 * to bind, or bind is called on an existing tree. bind looks up the four ids in order and passes
 * them to the private constructor only if every lookup succeeded; otherwise it throws naming the
 * first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for accessing views in XML layout file.
 * <p>
 * Represents a layout file and provides reference access for its views.
 */
public final class LayoutMedicineDeliveryStatusBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind's assignment casts the found view to MaterialButton, so a view with id btn_track that
     * is not a MaterialButton throws ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final MaterialButton btnTrack;

    @NonNull
    public final TextView tvDeliveryStatusDesc;

    @NonNull
    public final TextView tvDeliveryStatusHeader;

    @NonNull
    public final TextView tvDeliveryStatusHeaderTitle;

    private LayoutMedicineDeliveryStatusBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull MaterialButton btnTrack,
                                                @NonNull TextView tvDeliveryStatusDesc,
                                                @NonNull TextView tvDeliveryStatusHeader,
                                                @NonNull TextView tvDeliveryStatusHeaderTitle) {
        this.rootView = rootView;
        this.btnTrack = btnTrack;
        this.tvDeliveryStatusDesc = tvDeliveryStatusDesc;
        this.tvDeliveryStatusHeader = tvDeliveryStatusHeader;
        this.tvDeliveryStatusHeaderTitle = tvDeliveryStatusHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedicineDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is not attached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedicineDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned and can be cast in bind.
        // Attaching, when asked, happens separately.
        View root = inflater.inflate(R.layout.layout_medicine_delivery_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedicineDeliveryStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, leaving id at that lookup's value, and the
        // throw below turns it into a name. Once one lookup fails, later views are not searched.
        missingId:
        {
            // The button is checked first, so if it and a header text are both absent, btn_track
            // is the id reported.
            id = R.id.btn_track;
            MaterialButton btnTrack = ViewBindings.findChildViewById(rootView, id);
            if (btnTrack == null) {
                break missingId;
            }

            id = R.id.tv_delivery_status_desc;
            TextView tvDeliveryStatusDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryStatusDesc == null) {
                break missingId;
            }

            id = R.id.tv_delivery_status_header;
            TextView tvDeliveryStatusHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryStatusHeader == null) {
                break missingId;
            }

            // Last lookup. Only if this one also succeeds does control reach the constructor call.
            id = R.id.tv_delivery_status_header_title;
            TextView tvDeliveryStatusHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryStatusHeaderTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every view has been found.
            return new LayoutMedicineDeliveryStatusBinding((ConstraintLayout) rootView, btnTrack,
                    tvDeliveryStatusDesc, tvDeliveryStatusHeader, tvDeliveryStatusHeaderTitle);
        }
        // Resolves the id to its full resource name. For example, when only
        // tv_delivery_status_desc is absent, the name ends in id/tv_delivery_status_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
