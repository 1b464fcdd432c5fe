/*
 * Binds a layout whose ConstraintLayout root holds four required descendants: a
 * FragmentContainerView, an ImageView and two TextViews. Both inflate overloads end in bind, which
 * resolves the four ids in order and builds the instance only when none is missing. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentDoctorPanelContainerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final FragmentContainerView flPanelView;

	@NonNull
	public final ImageView ivEbMap;

	@NonNull
	public final TextView panelsForLabel;

	@NonNull
	public final TextView txtEntitlementName;

	private FragmentDoctorPanelContainerBinding(@NonNull ConstraintLayout rootView,
			@NonNull FragmentContainerView flPanelView, @NonNull ImageView ivEbMap,
			@NonNull TextView panelsForLabel, @NonNull TextView txtEntitlementName) {
		this.rootView = rootView;
		this.flPanelView = flPanelView;
		this.ivEbMap = ivEbMap;
		this.panelsForLabel = panelsForLabel;
		this.txtEntitlementName = txtEntitlementName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returned as ConstraintLayout, the type bind casts the root to.
		return rootView;
	}

	@NonNull
	public static FragmentDoctorPanelContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentDoctorPanelContainerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// No attachment happens inside the inflater, so the layout root itself comes back. The
		// parent, if given, only supplies layout params unless attachToParent triggers the manual
		// addView.
		View root = inflater.inflate(R.layout.fragment_doctor_panel_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentDoctorPanelContainerBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		// Because id is overwritten before each search, a break leaves it naming the failed view.
		// For example, if only panelsForLabel is absent, flPanelView and ivEbMap resolve and the
		// message names panelsForLabel.
		missingId: {
			id = R.id.flPanelView;
			FragmentContainerView flPanelView = ViewBindings.findChildViewById(rootView, id);
			if (flPanelView == null) {
				break missingId;
			}

			id = R.id.ivEbMap;
			ImageView ivEbMap = ViewBindings.findChildViewById(rootView, id);
			if (ivEbMap == null) {
				break missingId;
			}

			id = R.id.panelsForLabel;
			TextView panelsForLabel = ViewBindings.findChildViewById(rootView, id);
			if (panelsForLabel == null) {
				break missingId;
			}

			id = R.id.txtEntitlementName;
			TextView txtEntitlementName = ViewBindings.findChildViewById(rootView, id);
			if (txtEntitlementName == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout here, throwing ClassCastException for any other
			// root type.
			return new FragmentDoctorPanelContainerBinding((ConstraintLayout) rootView, flPanelView,
					ivEbMap, panelsForLabel, txtEntitlementName);
		}
		// Converts the stored numeric id into its package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
