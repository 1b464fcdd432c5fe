/*
 * Binds the fragment_doctor layout with a ConstraintLayout root: image buttons, date controls, a
 * NestedScrollView, a TabHost with its tab strip and content frame, and two included sub-layouts.
 * bind walks every id in a fixed order; for the two includes it finds the include root as a View
 * and wraps it in that layout's own binding, so those fields expose nested bindings rather than
 * views. The private constructor runs only after all lookups succeed, so every field is set, and a
 * missing id of this layout aborts binding with an exception naming it.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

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
     * Holds the included layout's binding, not its root View; that root is reachable through the
     * nested binding's getRoot().
     */
    @NonNull
    public final ViewSearchBookDoctorGeneralInfoBinding inclDoctorGeneralInfo;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final ImageView ivWhatsapp;

    /**
     * Also a nested binding, built from the view found under layout_grid_available_time.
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

    /**
     * Private; bind is the only caller, and it passes the nested bindings already built from their
     * include roots.
     */
    private FragmentDoctorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnCallClinic, @NonNull ImageButton btnDoctorGo,
                                  @NonNull ImageButton btnEmailDoctor, @NonNull ImageButton btnNavigate,
                                  @NonNull ImageView btnNextDate, @NonNull ImageView btnPrevDate,
            @NonNull ViewSearchBookDoctorGeneralInfoBinding inclDoctorGeneralInfo,
            @NonNull ImageView ivDate, @NonNull ImageView ivWhatsapp,
            @NonNull GridAvailableTimeBinding layoutGridAvailableTime,
            @NonNull LinearLayout llBottomBar, @NonNull LinearLayout lytUseCalendar,
            @NonNull NestedScrollView nsvScroll,
            @NonNull LinearLayout tabContainer, @NonNull FrameLayout tabcontent,
            @NonNull TabHost tabhost, @NonNull TabWidget tabs, @NonNull TextView txtDate) {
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
        return rootView;
    }

    @NonNull
    public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_* attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, which would otherwise return parent
        // instead of the new root; the root is attached by hand so bind still gets the layout's
        // own root. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoctorBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_call_clinic;
            // A view with this id of another type throws ClassCastException at this assignment
            // rather than breaking out.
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
            // Looked up as a plain View, since the include's root is only passed on to the nested
            // binding below.
            View inclDoctorGeneralInfo = ViewBindings.findChildViewById(rootView, id);
            if (inclDoctorGeneralInfo == null) {
                break missingId;
            }
            // Runs before ivDate and the later ids are searched, so if this nested bind throws,
            // that error surfaces first even when a later id of this layout is also missing.
            ViewSearchBookDoctorGeneralInfoBinding binding_inclDoctorGeneralInfo = ViewSearchBookDoctorGeneralInfoBinding.bind(inclDoctorGeneralInfo);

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
            // Same pattern for the time grid include; the nested binding, not the View, goes to
            // the constructor.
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
            // The lookup searches below rootView, so this scroll view sits inside the
            // ConstraintLayout root rather than being it.
            NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
            if (nsvScroll == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            // tabcontent, tabhost and tabs use the platform android.R ids, not the app's R;
            // TabHost locates its TabWidget and content FrameLayout by these ids, and an error for
            // them reads android:id/ rather than the app package.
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

            // All lookups passed; the root must be a ConstraintLayout for this cast to succeed.
            return new FragmentDoctorBinding((ConstraintLayout) rootView, btnCallClinic, btnDoctorGo,
                    btnEmailDoctor, btnNavigate, btnNextDate, btnPrevDate, binding_inclDoctorGeneralInfo, ivDate,
                    ivWhatsapp, binding_layoutGridAvailableTime, llBottomBar, lytUseCalendar,
                    nsvScroll, tabContainer, tabcontent, tabhost, tabs, txtDate);
        }
        // id holds whichever lookup broke out: if btn_navigate is missing, btn_next_date through
        // txt_date are never searched and the message names btn_navigate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
