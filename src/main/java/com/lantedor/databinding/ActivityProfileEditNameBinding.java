/*
 * Looks up the required views of the name-editing layout by id and holds them in final fields, and
 * fails at once with the missing view's resource name when any is absent. Either inflate overload
 * builds the view tree and passes its root to bind, which is where the lookups run and the nested
 * toolbar binding is created.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the layout <code>activity_profile_edit_name</code>.
 */
public final class ActivityProfileEditNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    /**
     * Holds a nested binding for the included toolbar rather than the raw view.
     */
    @NonNull
    public final ViewSettingsToolbarWhiteBinding tb;

    private ActivityProfileEditNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull EditText etFirstName, @NonNull EditText etLastName,
            @NonNull ViewSettingsToolbarWhiteBinding tb) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.tb = tb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is always this layout's own root, then
        // adds it by hand; parent must be non-null whenever attachToParent is true, or addView
        // fails.
        View root = inflater.inflate(R.layout.activity_profile_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileEditNameBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order inside the labeled block. The first null breaks out with id
        // still holding the id that failed, so later ids are never checked.
        missingId: {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etLastName;
            EditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.tb;
            View tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }
            // The included toolbar view is wrapped in its own binding only after it has been
            // found.
            ViewSettingsToolbarWhiteBinding binding_tb = ViewSettingsToolbarWhiteBinding.bind(tb);

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new ActivityProfileEditNameBinding((LinearLayout) rootView, btnSave, etFirstName,
                    etLastName, binding_tb);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
