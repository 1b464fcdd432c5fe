/*
 * Binds the fragment_doctor_map layout, whose root is a LinearLayout, to twelve fields: three
 * Guidelines, a ConstraintLayout named llMenu, and four ImageView and TextView pairs. Every path
 * to an instance goes through bind, which finds each id in order and only then builds the object,
 * so each field holds a view from the same tree; a missing view ends binding with an exception.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentDoctorMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView ivAllCategory;

    @NonNull
    public final ImageView ivAttraction;

    @NonNull
    public final ImageView ivHotel;

    @NonNull
    public final ImageView ivRestaurant;

    /**
     * Typed ConstraintLayout even though the root is a LinearLayout; a view with this id of any
     * other type fails the lookup's cast in bind.
     */
    @NonNull
    public final ConstraintLayout llMenu;

    @NonNull
    public final TextView tvAllCategory;

    @NonNull
    public final TextView tvAttraction;

    @NonNull
    public final TextView tvHotel;

    @NonNull
    public final TextView tvRestaurant;

    /**
     * Private; only bind calls it, once all twelve views are found.
     */
    private FragmentDoctorMapBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull ImageView ivAllCategory, @NonNull ImageView ivAttraction,
            @NonNull ImageView ivHotel, @NonNull ImageView ivRestaurant,
            @NonNull ConstraintLayout llMenu, @NonNull TextView tvAllCategory,
            @NonNull TextView tvAttraction, @NonNull TextView tvHotel,
            @NonNull TextView tvRestaurant) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.ivAllCategory = ivAllCategory;
        this.ivAttraction = ivAttraction;
        this.ivHotel = ivHotel;
        this.ivRestaurant = ivRestaurant;
        this.llMenu = llMenu;
        this.tvAllCategory = tvAllCategory;
        this.tvAttraction = tvAttraction;
        this.tvHotel = tvHotel;
        this.tvRestaurant = tvRestaurant;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from the view it was given.
        return rootView;
    }

    @NonNull
    public static FragmentDoctorMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's XML layout_* attributes are dropped and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoctorMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, since it would then return parent rather than the
        // new root; attachment is done by hand so bind receives the layout root. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_doctor_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoctorMapBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The three Guidelines are searched first, then the four images, llMenu and the four
            // labels; the first absent id, say ivHotel, ends the search and ivRestaurant onward is
            // never looked up.
            id = R.id.guideline1;
            // findChildViewById searches below rootView, so each of these must be a descendant of
            // the root, not the root itself.
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.ivAllCategory;
            ImageView ivAllCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivAllCategory == null) {
                break missingId;
            }

            id = R.id.ivAttraction;
            ImageView ivAttraction = ViewBindings.findChildViewById(rootView, id);
            if (ivAttraction == null) {
                break missingId;
            }

            id = R.id.ivHotel;
            ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
            if (ivHotel == null) {
                break missingId;
            }

            id = R.id.ivRestaurant;
            ImageView ivRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (ivRestaurant == null) {
                break missingId;
            }

            id = R.id.llMenu;
            ConstraintLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.tvAllCategory;
            TextView tvAllCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCategory == null) {
                break missingId;
            }

            id = R.id.tvAttraction;
            TextView tvAttraction = ViewBindings.findChildViewById(rootView, id);
            if (tvAttraction == null) {
                break missingId;
            }

            id = R.id.tvHotel;
            TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
            if (tvHotel == null) {
                break missingId;
            }

            id = R.id.tvRestaurant;
            TextView tvRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurant == null) {
                break missingId;
            }

            // Twelve lookups passed; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new FragmentDoctorMapBinding((LinearLayout) rootView, guideline1, guideline2,
                    guideline3, ivAllCategory, ivAttraction, ivHotel, ivRestaurant, llMenu,
                    tvAllCategory, tvAttraction, tvHotel, tvRestaurant);
        }
        // id is still the id of the failed lookup, rendered by getResourceName as
        // package:id/entry, so a missing tvHotel yields a message ending in id/tvHotel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
