/*
 * Binds the doctor screen layout, a ConstraintLayout root with eighteen required descendants.
 * These include image buttons, image views, linear layouts, a NestedScrollView, a tab host with
 * its widget and content frame, a TextView and two included sub-layouts. Both inflate overloads
 * funnel into bind, which resolves each id in a fixed order and wraps each included layout in its
 * own binding class. Only after every lookup succeeds is the private constructor called. The first
 * id that cannot be found stops the lookups and is reported by name in a NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentDoctorBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageButton btnCallClinic;

	@NonNull
	public final ImageButton btnDoctorGo;

	@NonNull
	public final ImageButton btnEmailDoctor;

	@NonNull
	public final ImageButton btnNavigate;

	@NonNull
	public final ImageView btnNextDate;

	@NonNull
	public final ImageView btnPrevDate;

	/**
	 * Holds the nested binding built from the included layout's root, not the bare View, so its
	 * children are reached through this object.
	 */
	@NonNull
	public final DoctorGeneralInfoBinding inclDoctorGeneralInfo;

	@NonNull
	public final ImageView ivDate;

	@NonNull
	public final ImageView ivWhatsapp;

	/**
	 * Like inclDoctorGeneralInfo, this is a nested binding produced from an included layout during
	 * bind.
	 */
	@NonNull
	public final GridAvailableTimeBinding layoutGridAvailableTime;

	@NonNull
	public final LinearLayout llBottomBar;

	@NonNull
	public final LinearLayout lytUseCalendar;

	@NonNull
	public final NestedScrollView nsvScroll;

	@NonNull
	public final LinearLayout tabContainer;

	@NonNull
	public final FrameLayout tabcontent;

	@NonNull
	public final TabHost tabhost;

	@NonNull
	public final TabWidget tabs;

	@NonNull
	public final TextView txtDate;

	private FragmentDoctorBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageButton btnCallClinic, @NonNull ImageButton btnDoctorGo,
			@NonNull ImageButton btnEmailDoctor, @NonNull ImageButton btnNavigate,
			@NonNull ImageView btnNextDate, @NonNull ImageView btnPrevDate,
			@NonNull DoctorGeneralInfoBinding inclDoctorGeneralInfo, @NonNull ImageView ivDate,
			@NonNull ImageView ivWhatsapp, @NonNull GridAvailableTimeBinding layoutGridAvailableTime,
			@NonNull LinearLayout llBottomBar, @NonNull LinearLayout lytUseCalendar,
			@NonNull NestedScrollView nsvScroll, @NonNull LinearLayout tabContainer,
			@NonNull FrameLayout tabcontent, @NonNull TabHost tabhost, @NonNull TabWidget tabs,
			@NonNull TextView txtDate) {
		this.rootView = rootView;
		this.btnCallClinic = btnCallClinic;
		this.btnDoctorGo = btnDoctorGo;
		this.btnEmailDoctor = btnEmailDoctor;
		this.btnNavigate = btnNavigate;
		this.btnNextDate = btnNextDate;
		this.btnPrevDate = btnPrevDate;
		this.inclDoctorGeneralInfo = inclDoctorGeneralInfo;
		this.ivDate = ivDate;
		this.ivWhatsapp = ivWhatsapp;
		this.layoutGridAvailableTime = layoutGridAvailableTime;
		this.llBottomBar = llBottomBar;
		this.lytUseCalendar = lytUseCalendar;
		this.nsvScroll = nsvScroll;
		this.tabContainer = tabContainer;
		this.tabcontent = tabcontent;
		this.tabhost = tabhost;
		this.tabs = tabs;
		this.txtDate = txtDate;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returned with its ConstraintLayout type, so callers can use it without casting.
		return rootView;
	}

	@NonNull
	public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so no layout params come from a container and nothing is
		// attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches, so it returns the layout root itself. When attachToParent
		// is true, the root is added to the parent manually before binding, keeping the returned
		// binding's root the same view in both cases.
		View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentDoctorBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		// Each step sets id before searching, so a break always leaves id naming the view that was
		// not found. For example, if ivDate is the first absent view, the earlier eight lookups
		// succeed and the message names ivDate.
		missingId: {
			id = R.id.btn_call_clinic;
			ImageButton btnCallClinic = ViewBindings.findChildViewById(rootView, id);
			if (btnCallClinic == null) {
				break missingId;
			}

			id = R.id.btn_doctor_go;
			ImageButton btnDoctorGo = ViewBindings.findChildViewById(rootView, id);
			if (btnDoctorGo == null) {
				break missingId;
			}

			id = R.id.btn_email_doctor;
			ImageButton btnEmailDoctor = ViewBindings.findChildViewById(rootView, id);
			if (btnEmailDoctor == null) {
				break missingId;
			}

			id = R.id.btn_navigate;
			ImageButton btnNavigate = ViewBindings.findChildViewById(rootView, id);
			if (btnNavigate == null) {
				break missingId;
			}

			id = R.id.btn_next_date;
			ImageView btnNextDate = ViewBindings.findChildViewById(rootView, id);
			if (btnNextDate == null) {
				break missingId;
			}

			id = R.id.btn_prev_date;
			ImageView btnPrevDate = ViewBindings.findChildViewById(rootView, id);
			if (btnPrevDate == null) {
				break missingId;
			}

			id = R.id.inclDoctorGeneralInfo;
			// An included layout is looked up as a plain View, because only its root carries this
			// id.
			View inclDoctorGeneralInfo = ViewBindings.findChildViewById(rootView, id);
			if (inclDoctorGeneralInfo == null) {
				break missingId;
			}
			// The included root is handed to the nested binding's bind. Any exception thrown there
			// propagates straight out of this method instead of reaching the missingId message
			// below.
			DoctorGeneralInfoBinding binding_inclDoctorGeneralInfo = DoctorGeneralInfoBinding.bind(inclDoctorGeneralInfo);

			id = R.id.ivDate;
			ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
			if (ivDate == null) {
				break missingId;
			}

			id = R.id.ivWhatsapp;
			ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
			if (ivWhatsapp == null) {
				break missingId;
			}

			id = R.id.layout_grid_available_time;
			View layoutGridAvailableTime = ViewBindings.findChildViewById(rootView, id);
			if (layoutGridAvailableTime == null) {
				break missingId;
			}
			// Same pattern as the first include: locate the include's root, then let its own
			// binding resolve the children inside it.
			GridAvailableTimeBinding binding_layoutGridAvailableTime = GridAvailableTimeBinding.bind(layoutGridAvailableTime);

			id = R.id.llBottomBar;
			LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
			if (llBottomBar == null) {
				break missingId;
			}

			id = R.id.lyt_use_calendar;
			LinearLayout lytUseCalendar = ViewBindings.findChildViewById(rootView, id);
			if (lytUseCalendar == null) {
				break missingId;
			}

			id = R.id.nsvScroll;
			NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
			if (nsvScroll == null) {
				break missingId;
			}

			id = R.id.tabContainer;
			LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
			if (tabContainer == null) {
				break missingId;
			}

			// tabcontent, tabhost and tabs use android.R.id, the framework ids that TabHost looks
			// up for its content frame and tab widget. They are not this app's R.id values.
			id = android.R.id.tabcontent;
			FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
			if (tabcontent == null) {
				break missingId;
			}

			id = android.R.id.tabhost;
			TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
			if (tabhost == null) {
				break missingId;
			}

			id = android.R.id.tabs;
			TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
			if (tabs == null) {
				break missingId;
			}

			id = R.id.txt_date;
			TextView txtDate = ViewBindings.findChildViewById(rootView, id);
			if (txtDate == null) {
				break missingId;
			}

			// Casting the root to ConstraintLayout throws ClassCastException if bind is given a
			// view of another type.
			return new FragmentDoctorBinding((ConstraintLayout) rootView, btnCallClinic,
					btnDoctorGo, btnEmailDoctor, btnNavigate, btnNextDate, btnPrevDate,
					binding_inclDoctorGeneralInfo, ivDate, ivWhatsapp,
					binding_layoutGridAvailableTime, llBottomBar, lytUseCalendar, nsvScroll,
					tabContainer, tabcontent, tabhost, tabs, txtDate);
		}
		// Reached only through a break, with id holding the first missing view, which
		// getResourceName renders as package:type/entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
