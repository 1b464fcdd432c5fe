/*
 * Gives typed access to the views of the voucher list item layout. The two-argument inflate builds
 * the view tree and hands its root to bind, which looks up fourteen required child views by id and
 * passes them to the private constructor, the only place the fields are set. If any of those ids
 * is missing, bind throws instead of returning a half-filled object, so an existing instance
 * always holds a non-null view in every public field. Callers read the views through the fields
 * and place the tree in a hierarchy through getRoot.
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

public final class ActivRewardAdapterMyVoucherBinding implements ViewBinding {

	/**
	 * Top of the inflated tree, reachable only through getRoot; bind casts the view it receives to
	 * LinearLayout, so a layout with any other root type fails with ClassCastException.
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
	 * Private, so the only way to get an instance is through bind, after every lookup has
	 * succeeded.
	 */
	private ActivRewardAdapterMyVoucherBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout blockView,
			@NonNull TextView claimedView,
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
	 * Same as the three-argument form with no parent, so the root's layout_ attributes from the
	 * XML are not turned into layout params until the caller supplies some.
	 */
	@NonNull
	public static ActivRewardAdapterMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivRewardAdapterMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed with attachToRoot false so the inflater can build layout params
		// that suit the parent's type while leaving the adding to the caller's flag.
		View root = inflater.inflate(R.layout.activ_reward_adapter_my_voucher, parent, false);
		// With attachToParent true and a null parent this call throws NullPointerException,
		// because nothing above checks parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Runs the id checks in a fixed order and stops at the first absent one, so a failure names
	 * only one missing view even when several are gone.
	 */
	@NonNull
	public static ActivRewardAdapterMyVoucherBinding bind(@NonNull View rootView) {
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		// A successful pass returns from inside this labeled block; each break leaves it with id
		// still holding the lookup that failed, which the code after the block reports.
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

			// Reached only when all fourteen lookups have returned views.
			return new ActivRewardAdapterMyVoucherBinding((LinearLayout) rootView, blockView, claimedView,
					dateLabel, dateLinearLayout, descLabel, imageView, listCardView, locationLabel,
					locationView, lockView, medalLabel, skuLabel, tableRow1, viewDate);
		}
		// getResourceName gives the name in package:type/entry form; for example, if blockView and
		// claimedView are found but dateLabel is not, id is R.id.dateLabel and the message ends
		// with com.lantedor.bookdoc:id/dateLabel.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
