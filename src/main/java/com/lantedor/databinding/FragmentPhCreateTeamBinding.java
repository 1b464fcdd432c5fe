/*
 * Gives typed access to the views of the fragment_ph_create_team layout. Both inflate methods end
 * in bind, and bind can also be called directly on a root inflated elsewhere. bind looks up each
 * required child by ID in a fixed order, stops at the first one absent and throws with its
 * resource name. It calls the private constructor only when every lookup succeeds, so a built
 * binding holds a found view in every field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPhCreateTeamBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, the single method ViewBinding requires.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.Button btnEnter;

    @NonNull
    public final android.widget.EditText etTeamCode;

    @NonNull
    public final android.widget.ImageView ivSvg;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Not a child: bind sets it to the root itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout coordParent;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private FragmentPhCreateTeamBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull android.widget.Button btnEnter,
            @NonNull CoordinatorLayout coordParent,
            @NonNull android.widget.EditText etTeamCode,
            @NonNull android.widget.ImageView ivSvg,
            @NonNull androidx.core.widget.NestedScrollView scrollView,
            @NonNull androidx.appcompat.widget.Toolbar toolbar,
            @NonNull android.widget.TextView tvDesc,
            @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnEnter = btnEnter;
        this.coordParent = coordParent;
        this.etTeamCode = etTeamCode;
        this.ivSvg = ivSvg;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, but parent is still passed so the inflater can give the
        // root layout params that suit that container.
        View root = inflater.inflate(R.layout.fragment_ph_create_team, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhCreateTeamBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and lands on the throw after the block; id then holds the ID
        // whose lookup failed.
        missingId: {
            id = R.id.app_bar_layout;
            // Lookups run in this order, so when several views are missing only the first in the
            // sequence is reported.
            com.google.android.material.appbar.AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_enter;
            android.widget.Button btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            // The root view is cast here rather than looked up; the cast throws ClassCastException
            // if the layout's root is not a CoordinatorLayout.
            CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

            id = R.id.et_team_code;
            android.widget.EditText etTeamCode = ViewBindings.findChildViewById(rootView, id);
            if (etTeamCode == null) {
                break missingId;
            }

            id = R.id.iv_svg;
            android.widget.ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
            if (ivSvg == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            android.widget.TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new FragmentPhCreateTeamBinding((CoordinatorLayout) rootView, appBarLayout, btnEnter,
                    coordParent, etTeamCode, ivSvg, scrollView, toolbar, tvDesc, tvTitle);
        }
        // Turns the numeric ID into its resource name, so the message names the missing view, for
        // example "Missing required view with ID: com.lantedor:id/et_team_code".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout lacking a required ID fails at bind time instead
        // of on a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
