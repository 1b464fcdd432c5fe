/*
 * Binds the map-view variant of the voucher item. inflate builds
 * activ_reward_adapter_my_voucher_map_view and passes the root to bind, which resolves the same
 * fourteen required child ids as the list item binding and hands them to the private constructor.
 * bind throws on the first id it cannot find, so an existing instance has a non-null view in every
 * field. The field names and types match the list item binding exactly, so the same field-by-field
 * setup fits either class, but each one checks ids only against its own layout.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardAdapterMyVoucherMapViewBinding implements ViewBinding {

	/**
	 * Root of this tree, exposed through getRoot; bind casts to LinearLayout, so the map-view
	 * layout must keep a LinearLayout as its top element.
	 */
	@NonNull
	private final LinearLayout rootView;
	@NonNull
	public final FrameLayout blockView;
	@NonNull
	public final TextView claimedView;
	@NonNull
	public final TextView dateLabel;
	@NonNull
	public final LinearLayout dateLinearLayout;
	@NonNull
	public final TextView descLabel;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final CardView listCardView;
	@NonNull
	public final TextView locationLabel;
	@NonNull
	public final LinearLayout locationView;
	@NonNull
	public final ImageView lockView;
	@NonNull
	public final TextView medalLabel;
	@NonNull
	public final TextView skuLabel;
	@NonNull
	public final TableRow tableRow1;
	@NonNull
	public final LinearLayout viewDate;

	/**
	 * Private, so instances come only from bind once all fourteen views have been found.
	 */
	private ActivRewardAdapterMyVoucherMapViewBinding(@NonNull LinearLayout rootView,
			@NonNull FrameLayout blockView, @NonNull TextView claimedView,
	@NonNull TextView dateLabel, @NonNull LinearLayout dateLinearLayout,
	@NonNull TextView descLabel, @NonNull ImageView imageView,
	@NonNull CardView listCardView, @NonNull TextView locationLabel,
	@NonNull LinearLayout locationView, @NonNull ImageView lockView,
	@NonNull TextView medalLabel, @NonNull TextView skuLabel, @NonNull TableRow tableRow1,
	@NonNull LinearLayout viewDate) {
		this.rootView = rootView;
		this.blockView = blockView;
		this.claimedView = claimedView;
		this.dateLabel = dateLabel;
		this.dateLinearLayout = dateLinearLayout;
		this.descLabel = descLabel;
		this.imageView = imageView;
		this.listCardView = listCardView;
		this.locationLabel = locationLabel;
		this.locationView = locationView;
		this.lockView = lockView;
		this.medalLabel = medalLabel;
		this.skuLabel = skuLabel;
		this.tableRow1 = tableRow1;
		this.viewDate = viewDate;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent and false, so the root gets no layout params from a container and is
	 * not added anywhere.
	 */
	@NonNull
	public static ActivRewardAdapterMyVoucherMapViewBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivRewardAdapterMyVoucherMapViewBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here; the parent only shapes the layout params, and the
		// addView below does the attaching when the caller asks for it.
		View root = inflater.inflate(R.layout.activ_reward_adapter_my_voucher_map_view, parent, false);
		// A true flag with a null parent makes the addView call throw NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Lookups run in field order and end at the first missing id, so a layout lacking several
	 * views reports only the earliest one in this sequence.
	 */
	@NonNull
	public static ActivRewardAdapterMyVoucherMapViewBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		// Each failed lookup breaks out with id set to the id it was looking for; falling out of
		// the block therefore always means failure, because the success path returns inside it.
		missingId: {
			id = R.id.blockView;
			FrameLayout blockView = ViewBindings.findChildViewById(rootView, id);
			if (blockView == null) {
				break missingId;
			}

			id = R.id.claimedView;
			TextView claimedView = ViewBindings.findChildViewById(rootView, id);
			if (claimedView == null) {
				break missingId;
			}

			id = R.id.dateLabel;
			TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
			if (dateLabel == null) {
				break missingId;
			}

			id = R.id.dateLinearLayout;
			LinearLayout dateLinearLayout = ViewBindings.findChildViewById(rootView, id);
			if (dateLinearLayout == null) {
				break missingId;
			}

			id = R.id.descLabel;
			TextView descLabel = ViewBindings.findChildViewById(rootView, id);
			if (descLabel == null) {
				break missingId;
			}

			id = R.id.imageView;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.listCardView;
			CardView listCardView = ViewBindings.findChildViewById(rootView, id);
			if (listCardView == null) {
				break missingId;
			}

			id = R.id.locationLabel;
			TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
			if (locationLabel == null) {
				break missingId;
			}

			id = R.id.locationView;
			LinearLayout locationView = ViewBindings.findChildViewById(rootView, id);
			if (locationView == null) {
				break missingId;
			}

			id = R.id.lockView;
			ImageView lockView = ViewBindings.findChildViewById(rootView, id);
			if (lockView == null) {
				break missingId;
			}

			id = R.id.medalLabel;
			TextView medalLabel = ViewBindings.findChildViewById(rootView, id);
			if (medalLabel == null) {
				break missingId;
			}

			id = R.id.skuLabel;
			TextView skuLabel = ViewBindings.findChildViewById(rootView, id);
			if (skuLabel == null) {
				break missingId;
			}

			id = R.id.tableRow1;
			TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
			if (tableRow1 == null) {
				break missingId;
			}

			id = R.id.viewDate;
			LinearLayout viewDate = ViewBindings.findChildViewById(rootView, id);
			if (viewDate == null) {
				break missingId;
			}

			// Only reachable after every lookup above has returned a non-null view.
			return new ActivRewardAdapterMyVoucherMapViewBinding((LinearLayout) rootView, blockView,
					claimedView, dateLabel, dateLinearLayout, descLabel, imageView, listCardView,
					locationLabel, locationView, lockView, medalLabel, skuLabel, tableRow1, viewDate);
		}
		// Turns the numeric id into its package:type/entry name for the message; if only viewDate
		// were missing, every earlier lookup would pass and the message would end with
		// com.lantedor.bookdoc:id/viewDate.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
