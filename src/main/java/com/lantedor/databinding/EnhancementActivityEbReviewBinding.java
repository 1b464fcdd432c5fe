/*
 * Gives typed access to the thirteen required children of its layout resource. inflate turns the
 * layout into a view tree, optionally adds it to a parent by hand, and hands it to bind. bind
 * looks up each child by ID in a fixed order and calls the private constructor only when all are
 * present, so every public field of a returned binding is non-null. Otherwise bind throws a
 * NullPointerException naming the first view it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * ViewBinding implementation for enhancement_activity_eb_review.xml
 */
public final class EnhancementActivityEbReviewBinding implements ViewBinding {

    /**
     * Held as RelativeLayout so getRoot returns that type; bind's cast makes a layout with any
     * other top element fail with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final TextView attachmentSizeLabel;

    public final LinearLayout attachmentView;

    public final TextView claimantName;

    public final TextView dateName;

    public final FrameLayout header;

    public final ImageView headerLeftIcon;

    public final TextView headerRightLabel;

    public final TextView headerTitle;

    public final TextView locationName;

    public final TextView panelName;

    /**
     * personalEdit and referralEdit are TextViews, so the lookups accept any TextView subclass
     * under these IDs, an EditText included.
     */
    public final TextView personalEdit;

    public final TextView referralEdit;

    public final Button submitButton;

    /**
     * Private, so every instance comes from bind; the arguments are stored without checks because
     * bind has already ruled out nulls.
     */
    private EnhancementActivityEbReviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView attachmentSizeLabel, @NonNull LinearLayout attachmentView,
            @NonNull TextView claimantName, @NonNull TextView dateName,
            @NonNull FrameLayout header, @NonNull ImageView headerLeftIcon,
            @NonNull TextView headerRightLabel, @NonNull TextView headerTitle,
            @NonNull TextView locationName, @NonNull TextView panelName,
            @NonNull TextView personalEdit, @NonNull TextView referralEdit,
            @NonNull Button submitButton) {
        this.rootView = rootView;
        this.attachmentSizeLabel = attachmentSizeLabel;
        this.attachmentView = attachmentView;
        this.claimantName = claimantName;
        this.dateName = dateName;
        this.header = header;
        this.headerLeftIcon = headerLeftIcon;
        this.headerRightLabel = headerRightLabel;
        this.headerTitle = headerTitle;
        this.locationName = locationName;
        this.panelName = panelName;
        this.personalEdit = personalEdit;
        this.referralEdit = referralEdit;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnhancementActivityEbReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater receives the parent only for the root's LayoutParams and is always told not
     * to attach, so the view passed to bind is the layout root rather than the parent.
     * attachToParent true with a null parent throws from addView.
     */
    @NonNull
    public static EnhancementActivityEbReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enhancement_activity_eb_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception comes after the root has
        // already joined parent.
        return bind(root);
    }

    /**
     * Order runs attachmentSizeLabel, attachmentView, claimantName, dateName, header,
     * headerLeftIcon, headerRightLabel, headerTitle, locationName, panelName, personalEdit,
     * referralEdit, submitButton; e.g. if only headerRightLabel and submitButton are missing, six
     * lookups succeed, the seventh breaks out, and the message names headerRightLabel alone.
     */
    @NonNull
    public static EnhancementActivityEbReviewBinding bind(@NonNull View rootView) {
        // Any missing child view ends the lookup and reports its resource name.
        int id;
        missingId: {
            // id is assigned before each search, which is what makes it name the failed view once
            // the block is left.
            id = R.id.attachmentSizeLabel;
            // findChildViewById gives null for an absent ID rather than throwing, which is what
            // the null checks depend on.
            TextView attachmentSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (attachmentSizeLabel == null) {
                break missingId;
            }

            id = R.id.attachmentView;
            LinearLayout attachmentView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentView == null) {
                break missingId;
            }

            id = R.id.claimantName;
            TextView claimantName = ViewBindings.findChildViewById(rootView, id);
            if (claimantName == null) {
                break missingId;
            }

            id = R.id.dateName;
            TextView dateName = ViewBindings.findChildViewById(rootView, id);
            if (dateName == null) {
                break missingId;
            }

            id = R.id.header;
            FrameLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerLeftIcon;
            ImageView headerLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerLeftIcon == null) {
                break missingId;
            }

            id = R.id.headerRightLabel;
            TextView headerRightLabel = ViewBindings.findChildViewById(rootView, id);
            if (headerRightLabel == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.locationName;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.panelName;
            TextView panelName = ViewBindings.findChildViewById(rootView, id);
            if (panelName == null) {
                break missingId;
            }

            id = R.id.personalEdit;
            TextView personalEdit = ViewBindings.findChildViewById(rootView, id);
            if (personalEdit == null) {
                break missingId;
            }

            id = R.id.referralEdit;
            TextView referralEdit = ViewBindings.findChildViewById(rootView, id);
            if (referralEdit == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order; most are TextViews, so a
            // swap would still compile yet bind the wrong widgets.
            return new EnhancementActivityEbReviewBinding((RelativeLayout) rootView,
                    attachmentSizeLabel, attachmentView, claimantName, dateName, header,
                    headerLeftIcon, headerRightLabel, headerTitle, locationName, panelName,
                    personalEdit, referralEdit, submitButton);
        }
        // id holds the failed lookup, for example "Missing required view with ID:
        // com.lantedor:id/submitButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
