/*
 * Binds the available-location dialog: inflate builds the layout and bind looks up four required
 * child views by id before calling the private constructor. A missing id makes bind throw, so
 * every field of an instance is non-null. The root is a RelativeLayout, returned by getRoot for
 * use as the dialog's content.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardDialogAvailableLocationBinding implements ViewBinding {

	/**
	 * bind casts the incoming view to RelativeLayout, so this layout's top element must be one or
	 * binding fails with ClassCastException.
	 */
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final LinearLayout bottomButtonLayout;
	@NonNull
	public final CardView dialogCardView;
	@NonNull
	public final TextView locationLabel;
	@NonNull
	public final AppCompatButton okayButton;

	private ActivRewardDialogAvailableLocationBinding(@NonNull RelativeLayout rootView,
			@NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
	@NonNull TextView locationLabel, @NonNull AppCompatButton okayButton) {
		this.rootView = rootView;
		this.bottomButtonLayout = bottomButtonLayout;
		this.dialogCardView = dialogCardView;
		this.locationLabel = locationLabel;
		this.okayButton = okayButton;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivRewardDialogAvailableLocationBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivRewardDialogAvailableLocationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params here; attaching happens in the addView below,
		// which throws NullPointerException if attachToParent is true and parent is null.
		View root = inflater.inflate(R.layout.activ_reward_dialog_available_location, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivRewardDialogAvailableLocationBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		// The four lookups run in order and the first null one breaks out with id still set, so
		// the error names exactly that view.
		missingId: {
			id = R.id.bottomButtonLayout;
			LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
			if (bottomButtonLayout == null) {
				break missingId;
			}

			id = R.id.dialogCardView;
			CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
			if (dialogCardView == null) {
				break missingId;
			}

			id = R.id.locationLabel;
			TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
			if (locationLabel == null) {
				break missingId;
			}

			id = R.id.okayButton;
			AppCompatButton okayButton = ViewBindings.findChildViewById(rootView, id);
			if (okayButton == null) {
				break missingId;
			}

			// Reached only after all four lookups have found their views.
			return new ActivRewardDialogAvailableLocationBinding((RelativeLayout) rootView,
					bottomButtonLayout, dialogCardView, locationLabel, okayButton);
		}
		// For example, if okayButton were absent, the three earlier lookups would pass and the
		// message would end with com.lantedor.bookdoc:id/okayButton.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
