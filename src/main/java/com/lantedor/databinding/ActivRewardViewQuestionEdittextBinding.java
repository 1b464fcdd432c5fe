/*
 * Binds a layout made of a RelativeLayout root and one EditText with id valueEditText, exposed as
 * a final field. Both inflate overloads end in bind. bind looks up that single child and throws,
 * naming its id, when it is absent. Callers read and write the field through valueEditText and
 * place the whole view through getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardViewQuestionEdittextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText valueEditText;

    private ActivRewardViewQuestionEdittextBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText valueEditText) {
        this.rootView = rootView;
        this.valueEditText = valueEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivRewardViewQuestionEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivRewardViewQuestionEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a given parent only supplies layout params; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activ_reward_view_question_edittext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivRewardViewQuestionEdittextBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The only lookup is valueEditText, so any break out of this block reports that id.
        missingId: {
            id = R.id.valueEditText;
            // A view with this id that is not an EditText throws ClassCastException at this
            // assignment.
            EditText valueEditText = ViewBindings.findChildViewById(rootView, id);
            if (valueEditText == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after the child is found; any other root class
            // throws ClassCastException.
            return new ActivRewardViewQuestionEdittextBinding((RelativeLayout) rootView,
                    valueEditText);
        }
        // Converts the id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
