/*
 * Binds the claim-success dialog layout: inflate builds it and bind finds four required child
 * views before calling the private constructor. bind throws on the first missing id, so an
 * instance always has every field set. getRoot returns the RelativeLayout root for the caller to
 * show.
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

public final class ActivRewardDialogClaimSuccessBinding implements ViewBinding {

	/**
	 * The root must be a RelativeLayout, since bind casts to that type and any other root raises
	 * ClassCastException.
	 */
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final LinearLayout bottomButtonLayout;
	@NonNull
	public final CardView dialogCardView;
	/**
	 * Bound as a TextView, so callers get only TextView and View methods on this field even though
	 * it is named as a button.
	 */
	@NonNull
	public final TextView goClaimButton;
	@NonNull
	public final AppCompatButton moreButton;

	private ActivRewardDialogClaimSuccessBinding(@NonNull RelativeLayout rootView,
			@NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
	@NonNull TextView goClaimButton, @NonNull AppCompatButton moreButton) {
		this.rootView = rootView;
		this.bottomButtonLayout = bottomButtonLayout;
		this.dialogCardView = dialogCardView;
		this.goClaimButton = goClaimButton;
		this.moreButton = moreButton;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivRewardDialogClaimSuccessBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivRewardDialogClaimSuccessBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the inflater only derives layout params from parent; addView
		// below attaches when asked and throws NullPointerException on a null parent.
		View root = inflater.inflate(R.layout.activ_reward_dialog_claim_success, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivRewardDialogClaimSuccessBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		// Ids are checked in field order and the first null result breaks out with id pointing at
		// that view.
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

			id = R.id.goClaimButton;
			TextView goClaimButton = ViewBindings.findChildViewById(rootView, id);
			if (goClaimButton == null) {
				break missingId;
			}

			id = R.id.moreButton;
			AppCompatButton moreButton = ViewBindings.findChildViewById(rootView, id);
			if (moreButton == null) {
				break missingId;
			}

			// Only reached once all four views are found.
			return new ActivRewardDialogClaimSuccessBinding((RelativeLayout) rootView,
					bottomButtonLayout, dialogCardView, goClaimButton, moreButton);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// If goClaimButton were missing, the first two lookups would succeed and the message would
		// end with com.lantedor.bookdoc:id/goClaimButton.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
