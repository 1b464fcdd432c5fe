/*
 * Wraps a layout whose root is itself a single TextView, so the root and the text1 field are the
 * same object. There is no child lookup and no missing-view error path; both inflate overloads end
 * in bind, as in the other bindings.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ActivRewardItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private ActivRewardItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivRewardItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivRewardItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activ_reward_item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivRewardItemSpinnerBinding bind(@NonNull View rootView) {
        // With no id lookup, this is the only check bind performs; casting null would succeed and
        // store a null root silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 is the root itself cast to TextView; a root of any other class throws
        // ClassCastException here.
        TextView text1 = (TextView) rootView;
        return new ActivRewardItemSpinnerBinding((TextView) rootView, text1);
    }
}
