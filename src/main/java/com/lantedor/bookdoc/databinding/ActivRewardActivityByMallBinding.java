/*
 * Gives typed access to the views of the activ_reward_activity_by_mall layout, so callers reach
 * each child through a final field instead of repeated lookups. Both inflate overloads create the
 * view tree and pass its root to bind. bind finds eighteen children by id and builds an instance
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * missing id. Fields are set once by the private constructor, and the instance holds no other
 * state.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Instances come only from bind, directly or through inflate, so a caller that holds one can use
 * every public field without a null check.
 */
public final class ActivRewardActivityByMallBinding implements ViewBinding {
    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView filterImageView;

    @NonNull
    public final FrameLayout headerView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LinearLayout listView;

    @NonNull
    public final FrameLayout loadingMap;

    @NonNull
    public final Spinner mallSpinner;

    @NonNull
    public final FrameLayout mapView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FrameLayout searchFrameLayout;

    @NonNull
    public final EditText selectEditText;

    @NonNull
    public final ImageView selectImageView;

    /**
     * Typed as plain View, not Spinner, so only the View API is available here without a cast.
     */
    @NonNull
    public final View selectSpinner;

    @NonNull
    public final TextView sortByLabel;

    @NonNull
    public final LinearLayout sortLinearLayout;

    /**
     * Private, so bind is the only place that creates an instance, and it calls this only after
     * all eighteen lookups have succeeded.
     */
    private ActivRewardActivityByMallBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView centerTitle, @NonNull final ImageView filterImageView,
            @NonNull final FrameLayout headerView, @NonNull final ImageView leftIcon,
            @NonNull final LinearLayout listView, @NonNull final FrameLayout loadingMap,
            @NonNull final Spinner mallSpinner, @NonNull final FrameLayout mapView,
            @NonNull final NestedScrollView nestedScrollView,
            @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView recyclerView2,
            @NonNull final ImageView rightIcon, @NonNull final FrameLayout searchFrameLayout,
            @NonNull final EditText selectEditText, @NonNull final ImageView selectImageView,
            @NonNull final View selectSpinner, @NonNull final TextView sortByLabel,
            @NonNull final LinearLayout sortLinearLayout) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.filterImageView = filterImageView;
        this.headerView = headerView;
        this.leftIcon = leftIcon;
        this.listView = listView;
        this.loadingMap = loadingMap;
        this.mallSpinner = mallSpinner;
        this.mapView = mapView;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.rightIcon = rightIcon;
        this.searchFrameLayout = searchFrameLayout;
        this.selectEditText = selectEditText;
        this.selectImageView = selectImageView;
        this.selectSpinner = selectSpinner;
        this.sortByLabel = sortByLabel;
        this.sortLinearLayout = sortLinearLayout;
    }

    /**
     * Returns the top-level view that bind received, which is the view to display or attach; the
     * child fields all sit somewhere beneath it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Holds the layout's top-level view, assigned in the constructor even though it is declared
     * after getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the returned tree is detached.
     */
    @NonNull
    public static ActivRewardActivityByMallBinding inflate(@NonNull final LayoutInflater inflater) {
        boolean attachToParent = false;
        ViewGroup root = null;
        int resource = R.layout.activ_reward_activity_by_mall;
        // With a null root and no attach, LayoutInflater returns the inflated layout root itself,
        // which is what bind expects.
        View view = inflater.inflate(resource, root, attachToParent);
        return ActivRewardActivityByMallBinding.bind(view);
    }

    /**
     * parent may be null only when attachToParent is false; with true, the addView call
     * dereferences it and throws.
     */
    @NonNull
    public static ActivRewardActivityByMallBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        int resource = R.layout.activ_reward_activity_by_mall;
        // Inflating against parent lets it supply layout parameters, while passing false keeps the
        // return value as the layout root; with true, inflate would return parent and bind would
        // search the wrong view.
        View view = inflater.inflate(resource, parent, false);
        // Adding the view by hand after inflation gives the same attached result as inflating with
        // true, while keeping the layout root for bind.
        if(attachToParent) {
            parent.addView(view);
        }
        return ActivRewardActivityByMallBinding.bind(view);
    }

    /**
     * view must be the root of this layout and a LinearLayout; the cast before the constructor
     * throws ClassCastException for any other type.
     */
    @NonNull
    public static ActivRewardActivityByMallBinding bind(@NonNull final View view) {
        // Views are looked up in order; the first missing one aborts binding.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // was not found, skipping the constructor and falling through to the throw below.
        missingId: {
            id = R.id.centerTitle;
            TextView centerTitle = ViewBindings.findChildViewById(view, id);
            if (centerTitle == null) {
                break missingId;
            }
            id = R.id.filterImageView;
            ImageView filterImageView = ViewBindings.findChildViewById(view, id);
            if (filterImageView == null) {
                break missingId;
            }
            id = R.id.headerView;
            FrameLayout headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(view, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.listView;
            LinearLayout listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.loadingMap;
            FrameLayout loadingMap = ViewBindings.findChildViewById(view, id);
            if (loadingMap == null) {
                break missingId;
            }
            id = R.id.mallSpinner;
            Spinner mallSpinner = ViewBindings.findChildViewById(view, id);
            if (mallSpinner == null) {
                break missingId;
            }
            id = R.id.mapView;
            FrameLayout mapView = ViewBindings.findChildViewById(view, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(view, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.searchFrameLayout;
            FrameLayout searchFrameLayout = ViewBindings.findChildViewById(view, id);
            if (searchFrameLayout == null) {
                break missingId;
            }
            id = R.id.selectEditText;
            EditText selectEditText = ViewBindings.findChildViewById(view, id);
            if (selectEditText == null) {
                break missingId;
            }
            id = R.id.selectImageView;
            ImageView selectImageView = ViewBindings.findChildViewById(view, id);
            if (selectImageView == null) {
                break missingId;
            }
            id = R.id.selectSpinner;
            // Looked up as a plain View, so any view type carrying this id passes the check.
            View selectSpinner = ViewBindings.findChildViewById(view, id);
            if (selectSpinner == null) {
                break missingId;
            }
            id = R.id.sortByLabel;
            TextView sortByLabel = ViewBindings.findChildViewById(view, id);
            if (sortByLabel == null) {
                break missingId;
            }
            id = R.id.sortLinearLayout;
            LinearLayout sortLinearLayout = ViewBindings.findChildViewById(view, id);
            if (sortLinearLayout == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups found a view; the order of arguments must
            // match the constructor's parameter order.
            return new ActivRewardActivityByMallBinding((LinearLayout) view, centerTitle, filterImageView,
                    headerView, leftIcon, listView, loadingMap, mallSpinner, mapView,
                    nestedScrollView, recyclerView, recyclerView2, rightIcon, searchFrameLayout,
                    selectEditText, selectImageView, selectSpinner, sortByLabel, sortLinearLayout);
        }
        // id is the last value assigned before the break, so it names the missing view; for
        // example, if mallSpinner is absent, the six lookups before it have passed and the message
        // ends with its full resource name, in the package:id/mallSpinner form.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a resource or state exception,
        // so callers that catch failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
