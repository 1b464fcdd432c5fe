/*
 * Binds the three views of the activity_photo_crop layout to typed final fields. Both inflate
 * methods inflate the layout detached, optionally add the result to a parent, and pass it to bind.
 * bind finds each required child by ID and throws on the first one missing. Since only bind calls
 * the private constructor, every instance holds non-null views rooted at a ConstraintLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * ViewBinding для activity_photo_crop.xml
 */
public final class ActivityPhotoCropBinding implements ViewBinding {

    /**
     * Private root of the inflated layout. getRoot returns it, and the public view fields all
     * point into its tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** AppBarLayout — контейнер тулбара. */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * CropImageView — основной компонент для обрезки изображений.
     */
    @NonNull
    public final CropImageView cropView;

    /** MaterialToolbar — тулбар экрана. */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after all three lookups have succeeded, so no field here can be null.
     */
    private ActivityPhotoCropBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull CropImageView cropView,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cropView = cropView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is built detached, and the XML root's layout attributes get
        // no parent to produce LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoCropBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed whatever attachToParent says. With true, LayoutInflater would return the
        // parent rather than the layout root, and bind would search and cast the wrong view. If
        // attachToParent is true and parent is null, the next line throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so if both app_bar and toolbar are missing, only app_bar is
        // named in the exception.
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.cropView;
        CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
        if (cropView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The root itself is never ID-checked; if the layout's root is not a ConstraintLayout,
        // this cast throws ClassCastException instead.
        return new ActivityPhotoCropBinding(
                (ConstraintLayout) rootView,
                appBar,
                cropView,
                toolbar);
    }
}
