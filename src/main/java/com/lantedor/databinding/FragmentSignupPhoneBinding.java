/*
 * Binds a layout rooted in a LinearLayout and gives callers typed references to nine child views:
 * an EditText, a Spinner, a Button and six TextViews. inflate builds the tree from the layout
 * resource and passes its root to bind. bind checks each required id in order and either returns
 * an instance with every field filled or throws on the first missing one.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSignupPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final TextView change;

    /**
     * Typed as EditText, so the layout must hold an editable text view under the phone id, or bind
     * throws a ClassCastException.
     */
    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView phoneEg;

    @NonNull
    public final Spinner spinnerPhoneCode;

    /**
     * The field takes its name from the textView id as it stands in the layout.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtPhoneError;

    /**
     * Private so that instances come only from bind, after every argument has been found non-null.
     */
    private FragmentSignupPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
            @NonNull TextView change, @NonNull EditText phone, @NonNull TextView phoneEg,
            @NonNull Spinner spinnerPhoneCode, @NonNull TextView textView, @NonNull TextView tvPhoneNumber,
            @NonNull TextView tvTitle, @NonNull TextView txtPhoneError) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.change = change;
        this.phone = phone;
        this.phoneEg = phoneEg;
        this.spinnerPhoneCode = spinnerPhoneCode;
        this.textView = textView;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvTitle = tvTitle;
        this.txtPhoneError = txtPhoneError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because addView is called on it
     * directly otherwise.
     */
    @NonNull
    public static FragmentSignupPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
        // while still using parent for layout params.
        View root = inflater.inflate(R.layout.fragment_signup_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates nothing. The root must be a LinearLayout, or the cast at construction throws a
     * ClassCastException.
     */
    @NonNull
    public static FragmentSignupPhoneBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // id is assigned before each lookup, so a break leaves it naming the failed view; if
            // btn_send exists but change does not, id equals R.id.change.
            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.change;
            TextView change = ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_eg;
            TextView phoneEg = ViewBindings.findChildViewById(rootView, id);
            if (phoneEg == null) {
                break missingId;
            }

            id = R.id.spinner_phone_code;
            Spinner spinnerPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPhoneCode == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_phone_error;
            TextView txtPhoneError = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneError == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new FragmentSignupPhoneBinding((LinearLayout) rootView, btnSend, change, phone, phoneEg,
                    spinnerPhoneCode, textView, tvPhoneNumber, tvTitle, txtPhoneError);
        }
        // Resolves the failing id to its package:type/entry resource name so the exception names
        // the missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
