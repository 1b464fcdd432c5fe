/*
 * Binds the fragment_atw_sos_request_accept layout, whose root is a ScrollView, to one button, one
 * image, seven text views and a nested binding for an included dialog background. inflate creates
 * the view tree and passes the root to bind. bind checks each id in field order. When it reaches
 * dialog_layout, it wraps that view in its own LayoutAtwDialogBgBinding before continuing with the
 * rest. The first id that cannot be found ends the process with a NullPointerException naming it,
 * and no binding object is created.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the 'fragment_atw_sos_request_accept' layout file.
 */
public final class FragmentAtwSosRequestAcceptBinding implements ViewBinding {
    /**
     * Typed as ScrollView, matching the cast in bind. A layout with a different root type would
     * fail that cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton btnAcceptSos;

    /**
     * A nested binding rather than a plain view. bind finds the view with id dialog_layout and
     * wraps it with LayoutAtwDialogBgBinding.bind, so the dialog's own children are reached
     * through this object.
     */
    @NonNull
    public final LayoutAtwDialogBgBinding dialogLayout;

    @NonNull
    public final AppCompatImageView ivMascotRunning;

    @NonNull
    public final AppCompatTextView tvAreYouSure;

    @NonNull
    public final AppCompatTextView tvCityName;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvDescription2;

    @NonNull
    public final AppCompatTextView tvPoints;

    @NonNull
    public final AppCompatTextView tvSteps;

    @NonNull
    public final AppCompatTextView tvSubDescription;

    /**
     * Receives the already-built nested dialog binding, not the raw included view, along with nine
     * checked views.
     */
    private FragmentAtwSosRequestAcceptBinding(@NonNull ScrollView rootView,
                                               @NonNull AppCompatButton btnAcceptSos,
                                               @NonNull LayoutAtwDialogBgBinding dialogLayout,
                                               @NonNull AppCompatImageView ivMascotRunning,
                                               @NonNull AppCompatTextView tvAreYouSure,
                                               @NonNull AppCompatTextView tvCityName,
                                               @NonNull AppCompatTextView tvDescription,
                                               @NonNull AppCompatTextView tvDescription2,
                                               @NonNull AppCompatTextView tvPoints,
                                               @NonNull AppCompatTextView tvSteps,
                                               @NonNull AppCompatTextView tvSubDescription) {
        this.rootView = rootView;
        this.btnAcceptSos = btnAcceptSos;
        this.dialogLayout = dialogLayout;
        this.ivMascotRunning = ivMascotRunning;
        this.tvAreYouSure = tvAreYouSure;
        this.tvCityName = tvCityName;
        this.tvDescription = tvDescription;
        this.tvDescription2 = tvDescription2;
        this.tvPoints = tvPoints;
        this.tvSteps = tvSteps;
        this.tvSubDescription = tvSubDescription;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAtwSosRequestAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to the inflater only for layout parameters and attaches separately through
     * addView when attachToParent is true. In that case parent must not be null.
     */
    @NonNull
    public static FragmentAtwSosRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_atw_sos_request_accept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAtwSosRequestAcceptBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_accept_sos;
            AppCompatButton btnAcceptSos = ViewBindings.findChildViewById(rootView, id);
            if (btnAcceptSos == null) {
                break missingId;
            }

            // The included view is fetched as a plain View, because only its id is checked here.
            // Its children are resolved by the nested binding.
            id = R.id.dialog_layout;
            View dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as the included view is found, before the remaining
            // lookups. Anything it throws therefore surfaces ahead of a missing-id error for the
            // views after it.
            LayoutAtwDialogBgBinding binddialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

            id = R.id.iv_mascot_running;
            AppCompatImageView ivMascotRunning = ViewBindings.findChildViewById(rootView, id);
            if (ivMascotRunning == null) {
                break missingId;
            }

            id = R.id.tv_are_you_sure;
            AppCompatTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
            if (tvAreYouSure == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The id tv_description_2 maps to the field tvDescription2, without the underscore.
            id = R.id.tv_description_2;
            AppCompatTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription2 == null) {
                break missingId;
            }

            id = R.id.tv_points;
            AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_steps;
            AppCompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvSteps == null) {
                break missingId;
            }

            id = R.id.tv_sub_description;
            AppCompatTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDescription == null) {
                break missingId;
            }

            // All ten lookups have succeeded by now. The root is cast to ScrollView and the nested
            // binding is passed where the constructor expects dialogLayout.
            return new FragmentAtwSosRequestAcceptBinding((ScrollView) rootView, btnAcceptSos,
                    binddialogLayout, ivMascotRunning, tvAreYouSure, tvCityName, tvDescription,
                    tvDescription2, tvPoints, tvSteps, tvSubDescription);
        }
        // id still holds the id of the failed lookup. For example, if tv_points is absent, id is
        // R.id.tv_points and the message ends in id/tv_points.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
