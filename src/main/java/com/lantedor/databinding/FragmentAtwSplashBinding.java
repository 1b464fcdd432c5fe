/*
 * Binds the fragment_atw_splash layout, a FrameLayout root with a background image and a logo
 * image. inflate or bind produce an instance. bind throws a NullPointerException naming iv_bg or
 * iv_logo, whichever is found missing first.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the 'fragment_atw_splash' layout file.
 */
public final class FragmentAtwSplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * Private. Only bind calls it, after both images have been found.
     */
    private FragmentAtwSplashBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBg,
                                     @NonNull AppCompatImageView ivLogo) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAtwSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAtwSplashBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_atw_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_bg before iv_logo, then casts the root to FrameLayout. The cast throws
     * ClassCastException if the layout root is any other type.
     */
    @NonNull
    public static FragmentAtwSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            return new FragmentAtwSplashBinding((FrameLayout) rootView, ivBg, ivLogo);
        }
        // Reports the failed id by name. For example, a layout without iv_logo gives a message
        // ending in id/iv_logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
