/*
 * Holds direct references to the views of the settings layout so callers can reach them without
 * repeated id lookups. The three-argument inflate inflates R.layout.activity_settings and passes
 * the root to bind, and the one-argument overload delegates to it. bind can also be called
 * directly on a root that was inflated elsewhere. bind looks up each of 66 required child views by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Only when all are found does it call the private constructor, which stores the
 * root and every child in final fields, so each child field of an instance is non-null and fixed
 * for its lifetime.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

/**
 * View binding for the settings screen layout.
 */
@SuppressWarnings("ALL")
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * The layout's root, cast to CoordinatorLayout in bind. It is private and exposed only through
     * getRoot, the ViewBinding contract method.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Child references start here and follow the same order as the constructor parameters and the
     * lookups in bind. Each is assigned once, from a lookup that bind already checked for null, so
     * callers can use them without null checks.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * One Barrier for each of nine suffixes (ContactUs, Faq, HealthConnect, Language, Password,
     * Prem, Profile, Rating, Report) that recur in the cl, divider, iv and tv fields below. If a
     * layout change renames or drops one of these ids, bind throws instead of leaving the field
     * null.
     */
    @NonNull
    public final Barrier barrierContactUs;

    @NonNull
    public final Barrier barrierFaq;

    @NonNull
    public final Barrier barrierHealthConnect;

    @NonNull
    public final Barrier barrierLanguage;

    @NonNull
    public final Barrier barrierPassword;

    @NonNull
    public final Barrier barrierPrem;

    @NonNull
    public final Barrier barrierProfile;

    @NonNull
    public final Barrier barrierRating;

    @NonNull
    public final Barrier barrierReport;

    /**
     * Ten ConstraintLayout references: one for each of the nine barrier suffixes, plus clContent.
     */
    @NonNull
    public final ConstraintLayout clContactUs;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clFaq;

    @NonNull
    public final ConstraintLayout clHealthConnect;

    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clPassword;

    @NonNull
    public final ConstraintLayout clPrem;

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final ConstraintLayout clRating;

    @NonNull
    public final ConstraintLayout clReport;

    /**
     * Nine dividers, matching the barrier suffixes one for one.
     */
    @NonNull
    public final MaterialDivider dividerContactUs;

    @NonNull
    public final MaterialDivider dividerFaq;

    @NonNull
    public final MaterialDivider dividerHealthConnect;

    @NonNull
    public final MaterialDivider dividerLanguage;

    @NonNull
    public final MaterialDivider dividerPassword;

    @NonNull
    public final MaterialDivider dividerPrem;

    @NonNull
    public final MaterialDivider dividerProfile;

    @NonNull
    public final MaterialDivider dividerRating;

    @NonNull
    public final MaterialDivider dividerReport;

    /**
     * Three Guideline references; guidelines are ordinary views in the hierarchy, so bind finds
     * them by id like any other child.
     */
    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideTop;

    /**
     * Eighteen image references, two per suffix: the plain one and the one ending in Arrow. bind
     * looks up each pair together, the plain one before the Arrow one.
     */
    @NonNull
    public final ImageView ivContactUs;

    @NonNull
    public final ImageView ivContactUsArrow;

    @NonNull
    public final ImageView ivFaq;

    @NonNull
    public final ImageView ivFaqArrow;

    @NonNull
    public final ImageView ivHealthConnect;

    @NonNull
    public final ImageView ivHealthConnectArrow;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView ivLanguageArrow;

    @NonNull
    public final ImageView ivPassword;

    @NonNull
    public final ImageView ivPasswordArrow;

    @NonNull
    public final ImageView ivPrem;

    @NonNull
    public final ImageView ivPremArrow;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivProfileArrow;

    @NonNull
    public final ImageView ivRating;

    @NonNull
    public final ImageView ivRatingArrow;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivReportArrow;

    /**
     * Written with the fully qualified name even though NestedScrollView is also imported; both
     * name the same type, so the constructor's NestedScrollView parameter assigns to it directly.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Fourteen TextView references: nine match the row suffixes, while tvAppVersion, tvDelete and
     * the three tvSection fields have no matching barrier, divider or image.
     */
    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFaq;

    @NonNull
    public final TextView tvHealthConnect;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPrem;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSectionBookdoc;

    @NonNull
    public final TextView tvSectionHelp;

    @NonNull
    public final TextView tvSectionMyAccount;

    /**
     * Private, so bind is the only way to build an instance. bind passes all 67 arguments by
     * position, and many neighbouring parameters share a type, so adding, removing or reordering a
     * view means changing this list, the field list and the call in bind together, or two views
     * could be swapped without a compile error.
     */
    private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull Barrier barrierContactUs,
            @NonNull Barrier barrierFaq,
            @NonNull Barrier barrierHealthConnect,
            @NonNull Barrier barrierLanguage,
            @NonNull Barrier barrierPassword,
            @NonNull Barrier barrierPrem,
            @NonNull Barrier barrierProfile,
            @NonNull Barrier barrierRating,
            @NonNull Barrier barrierReport,
            @NonNull ConstraintLayout clContactUs,
            @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clFaq,
            @NonNull ConstraintLayout clHealthConnect,
            @NonNull ConstraintLayout clLanguage,
            @NonNull ConstraintLayout clPassword,
            @NonNull ConstraintLayout clPrem,
            @NonNull ConstraintLayout clProfile,
            @NonNull ConstraintLayout clRating,
            @NonNull ConstraintLayout clReport,
            @NonNull MaterialDivider dividerContactUs,
            @NonNull MaterialDivider dividerFaq,
            @NonNull MaterialDivider dividerHealthConnect,
            @NonNull MaterialDivider dividerLanguage,
            @NonNull MaterialDivider dividerPassword,
            @NonNull MaterialDivider dividerPrem,
            @NonNull MaterialDivider dividerProfile,
            @NonNull MaterialDivider dividerRating,
            @NonNull MaterialDivider dividerReport,
            @NonNull Guideline guideEnd,
            @NonNull Guideline guideStart,
            @NonNull Guideline guideTop,
            @NonNull ImageView ivContactUs,
            @NonNull ImageView ivContactUsArrow,
            @NonNull ImageView ivFaq,
            @NonNull ImageView ivFaqArrow,
            @NonNull ImageView ivHealthConnect,
            @NonNull ImageView ivHealthConnectArrow,
            @NonNull ImageView ivLanguage,
            @NonNull ImageView ivLanguageArrow,
            @NonNull ImageView ivPassword,
            @NonNull ImageView ivPasswordArrow,
            @NonNull ImageView ivPrem,
            @NonNull ImageView ivPremArrow,
            @NonNull ImageView ivProfile,
            @NonNull ImageView ivProfileArrow,
            @NonNull ImageView ivRating,
            @NonNull ImageView ivRatingArrow,
            @NonNull ImageView ivReport,
            @NonNull ImageView ivReportArrow,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvAppVersion,
            @NonNull TextView tvContactUs,
            @NonNull TextView tvDelete,
            @NonNull TextView tvFaq,
            @NonNull TextView tvHealthConnect,
            @NonNull TextView tvLanguage,
            @NonNull TextView tvPassword,
            @NonNull TextView tvPrem,
            @NonNull TextView tvProfile,
            @NonNull TextView tvRating,
            @NonNull TextView tvReport,
            @NonNull TextView tvSectionBookdoc,
            @NonNull TextView tvSectionHelp,
            @NonNull TextView tvSectionMyAccount) {
        // Plain assignments with no checks of their own; the non-null guarantee comes from bind,
        // which reaches this constructor only after every lookup has succeeded.
        this.rootView = rootView;
        this.appBar = appBar;
        this.barrierContactUs = barrierContactUs;
        this.barrierFaq = barrierFaq;
        this.barrierHealthConnect = barrierHealthConnect;
        this.barrierLanguage = barrierLanguage;
        this.barrierPassword = barrierPassword;
        this.barrierPrem = barrierPrem;
        this.barrierProfile = barrierProfile;
        this.barrierRating = barrierRating;
        this.barrierReport = barrierReport;
        this.clContactUs = clContactUs;
        this.clContent = clContent;
        this.clFaq = clFaq;
        this.clHealthConnect = clHealthConnect;
        this.clLanguage = clLanguage;
        this.clPassword = clPassword;
        this.clPrem = clPrem;
        this.clProfile = clProfile;
        this.clRating = clRating;
        this.clReport = clReport;
        this.dividerContactUs = dividerContactUs;
        this.dividerFaq = dividerFaq;
        this.dividerHealthConnect = dividerHealthConnect;
        this.dividerLanguage = dividerLanguage;
        this.dividerPassword = dividerPassword;
        this.dividerPrem = dividerPrem;
        this.dividerProfile = dividerProfile;
        this.dividerRating = dividerRating;
        this.dividerReport = dividerReport;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.guideTop = guideTop;
        this.ivContactUs = ivContactUs;
        this.ivContactUsArrow = ivContactUsArrow;
        this.ivFaq = ivFaq;
        this.ivFaqArrow = ivFaqArrow;
        this.ivHealthConnect = ivHealthConnect;
        this.ivHealthConnectArrow = ivHealthConnectArrow;
        this.ivLanguage = ivLanguage;
        this.ivLanguageArrow = ivLanguageArrow;
        this.ivPassword = ivPassword;
        this.ivPasswordArrow = ivPasswordArrow;
        this.ivPrem = ivPrem;
        this.ivPremArrow = ivPremArrow;
        this.ivProfile = ivProfile;
        this.ivProfileArrow = ivProfileArrow;
        this.ivRating = ivRating;
        this.ivRatingArrow = ivRatingArrow;
        this.ivReport = ivReport;
        this.ivReportArrow = ivReportArrow;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAppVersion = tvAppVersion;
        this.tvContactUs = tvContactUs;
        this.tvDelete = tvDelete;
        this.tvFaq = tvFaq;
        this.tvHealthConnect = tvHealthConnect;
        this.tvLanguage = tvLanguage;
        this.tvPassword = tvPassword;
        this.tvPrem = tvPrem;
        this.tvProfile = tvProfile;
        this.tvRating = tvRating;
        this.tvReport = tvReport;
        this.tvSectionBookdoc = tvSectionBookdoc;
        this.tvSectionHelp = tvSectionHelp;
        // Last assignment; the constructor sets up nothing else, so an instance carries no
        // listeners or state beyond these references.
        this.tvSectionMyAccount = tvSectionMyAccount;
    }

    /**
     * Covariant override of ViewBinding.getRoot, narrowing the return type from View to
     * CoordinatorLayout; it returns the same object that was passed to bind.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment; the returned root is detached, so the
     * caller must place getRoot() into a window or container itself.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, because with true
        // LayoutInflater returns parent rather than the layout's root, and bind needs the layout's
        // root. Passing parent still lets the inflater build LayoutParams for the root that suit
        // parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root is already a child of parent when the lookups happen,
            // and it stays added if bind then throws.
            parent.addView(root);
        }
        // bind throws a NullPointerException if the inflated layout lacks any required id, so both
        // inflate overloads fail the same way.
        return bind(root);
    }

    /**
     * Accepts any root view, not only one produced by inflate. The root must contain all 66 ids,
     * or this throws a NullPointerException for the first missing one. If every id is present but
     * the root is not a CoordinatorLayout, the cast at construction throws a ClassCastException
     * instead.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error report below,
        // giving one failure path instead of 66 nested ifs. The block can only end normally
        // through a break, since its last statement is the return. The label shares its name with
        // the String declared after it, which Java allows because labels have their own namespace.
        missingId: {
            // Worked case: if app_bar is absent, this first check breaks with id set to
            // R.id.app_bar, and none of the other 65 lookups run.
            id = R.id.app_bar;
            // findChildViewById is generic in its return type, so assigning the result to
            // AppBarLayout inserts a cast. If the layout gives this id to a view of another type,
            // a ClassCastException is thrown here rather than the missing-view error below; the
            // same holds for every typed lookup that follows.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // Barrier is a View subclass from ConstraintLayout that draws nothing, but it still
            // holds an id in the hierarchy, so it is found like any other view.
            id = R.id.barrier_contact_us;
            Barrier barrierContactUs = ViewBindings.findChildViewById(rootView, id);
            if (barrierContactUs == null) {
                break missingId;
            }

            id = R.id.barrier_faq;
            Barrier barrierFaq = ViewBindings.findChildViewById(rootView, id);
            if (barrierFaq == null) {
                break missingId;
            }

            id = R.id.barrier_health_connect;
            Barrier barrierHealthConnect = ViewBindings.findChildViewById(rootView, id);
            if (barrierHealthConnect == null) {
                break missingId;
            }

            id = R.id.barrier_language;
            Barrier barrierLanguage = ViewBindings.findChildViewById(rootView, id);
            if (barrierLanguage == null) {
                break missingId;
            }

            id = R.id.barrier_password;
            Barrier barrierPassword = ViewBindings.findChildViewById(rootView, id);
            if (barrierPassword == null) {
                break missingId;
            }

            id = R.id.barrier_prem;
            Barrier barrierPrem = ViewBindings.findChildViewById(rootView, id);
            if (barrierPrem == null) {
                break missingId;
            }

            id = R.id.barrier_profile;
            Barrier barrierProfile = ViewBindings.findChildViewById(rootView, id);
            if (barrierProfile == null) {
                break missingId;
            }

            id = R.id.barrier_rating;
            Barrier barrierRating = ViewBindings.findChildViewById(rootView, id);
            if (barrierRating == null) {
                break missingId;
            }

            id = R.id.barrier_report;
            Barrier barrierReport = ViewBindings.findChildViewById(rootView, id);
            if (barrierReport == null) {
                break missingId;
            }

            // Each lookup searches from rootView, not from a container found earlier. A view can
            // therefore move between containers in the layout and still bind, as long as its id
            // stays somewhere under the root.
            id = R.id.cl_contact_us;
            ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
            if (clContactUs == null) {
                break missingId;
            }

            // The only ConstraintLayout with no matching barrier, divider, image or label; it is
            // looked up between cl_contact_us and cl_faq because the lookups follow the field
            // order.
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_faq;
            ConstraintLayout clFaq = ViewBindings.findChildViewById(rootView, id);
            if (clFaq == null) {
                break missingId;
            }

            id = R.id.cl_health_connect;
            ConstraintLayout clHealthConnect = ViewBindings.findChildViewById(rootView, id);
            if (clHealthConnect == null) {
                break missingId;
            }

            id = R.id.cl_language;
            ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clLanguage == null) {
                break missingId;
            }

            id = R.id.cl_password;
            ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
            if (clPassword == null) {
                break missingId;
            }

            id = R.id.cl_prem;
            ConstraintLayout clPrem = ViewBindings.findChildViewById(rootView, id);
            if (clPrem == null) {
                break missingId;
            }

            id = R.id.cl_profile;
            ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
            if (clProfile == null) {
                break missingId;
            }

            id = R.id.cl_rating;
            ConstraintLayout clRating = ViewBindings.findChildViewById(rootView, id);
            if (clRating == null) {
                break missingId;
            }

            id = R.id.cl_report;
            ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
            if (clReport == null) {
                break missingId;
            }

            // No lookup is optional. Every layout resource named activity_settings that this
            // inflates, including any configuration-specific copy, must declare all these ids,
            // dividers included, or bind fails.
            id = R.id.divider_contact_us;
            MaterialDivider dividerContactUs = ViewBindings.findChildViewById(rootView, id);
            if (dividerContactUs == null) {
                break missingId;
            }

            id = R.id.divider_faq;
            MaterialDivider dividerFaq = ViewBindings.findChildViewById(rootView, id);
            if (dividerFaq == null) {
                break missingId;
            }

            id = R.id.divider_health_connect;
            MaterialDivider dividerHealthConnect = ViewBindings.findChildViewById(rootView, id);
            if (dividerHealthConnect == null) {
                break missingId;
            }

            id = R.id.divider_language;
            MaterialDivider dividerLanguage = ViewBindings.findChildViewById(rootView, id);
            if (dividerLanguage == null) {
                break missingId;
            }

            id = R.id.divider_password;
            MaterialDivider dividerPassword = ViewBindings.findChildViewById(rootView, id);
            if (dividerPassword == null) {
                break missingId;
            }

            id = R.id.divider_prem;
            MaterialDivider dividerPrem = ViewBindings.findChildViewById(rootView, id);
            if (dividerPrem == null) {
                break missingId;
            }

            id = R.id.divider_profile;
            MaterialDivider dividerProfile = ViewBindings.findChildViewById(rootView, id);
            if (dividerProfile == null) {
                break missingId;
            }

            id = R.id.divider_rating;
            MaterialDivider dividerRating = ViewBindings.findChildViewById(rootView, id);
            if (dividerRating == null) {
                break missingId;
            }

            id = R.id.divider_report;
            MaterialDivider dividerReport = ViewBindings.findChildViewById(rootView, id);
            if (dividerReport == null) {
                break missingId;
            }

            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.guide_top;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            // Worked case for a pair: if iv_faq and iv_faq_arrow are both absent, the break
            // happens with id set to R.id.iv_faq, so iv_faq_arrow is never tried or reported.
            id = R.id.iv_contact_us;
            ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
            if (ivContactUs == null) {
                break missingId;
            }

            id = R.id.iv_contact_us_arrow;
            ImageView ivContactUsArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivContactUsArrow == null) {
                break missingId;
            }

            id = R.id.iv_faq;
            ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
            if (ivFaq == null) {
                break missingId;
            }

            id = R.id.iv_faq_arrow;
            ImageView ivFaqArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqArrow == null) {
                break missingId;
            }

            id = R.id.iv_health_connect;
            ImageView ivHealthConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivHealthConnect == null) {
                break missingId;
            }

            id = R.id.iv_health_connect_arrow;
            ImageView ivHealthConnectArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivHealthConnectArrow == null) {
                break missingId;
            }

            id = R.id.iv_language;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.iv_language_arrow;
            ImageView ivLanguageArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguageArrow == null) {
                break missingId;
            }

            id = R.id.iv_password;
            ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.iv_password_arrow;
            ImageView ivPasswordArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordArrow == null) {
                break missingId;
            }

            id = R.id.iv_prem;
            ImageView ivPrem = ViewBindings.findChildViewById(rootView, id);
            if (ivPrem == null) {
                break missingId;
            }

            id = R.id.iv_prem_arrow;
            ImageView ivPremArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPremArrow == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_profile_arrow;
            ImageView ivProfileArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileArrow == null) {
                break missingId;
            }

            id = R.id.iv_rating;
            ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
            if (ivRating == null) {
                break missingId;
            }

            id = R.id.iv_rating_arrow;
            ImageView ivRatingArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRatingArrow == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_report_arrow;
            ImageView ivReportArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivReportArrow == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // If the layout gives this id to a plain ScrollView, the assignment throws a
            // ClassCastException, because NestedScrollView is not a ScrollView subclass.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Found from rootView like every other view, whether or not it sits inside app_bar in
            // the layout.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The only camelCase id among the lookups; the layout's id must use exactly this
            // spelling, unlike the snake_case ids around it.
            id = R.id.tvAppVersion;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_faq;
            TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tv_health_connect;
            TextView tvHealthConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthConnect == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_prem;
            TextView tvPrem = ViewBindings.findChildViewById(rootView, id);
            if (tvPrem == null) {
                break missingId;
            }

            id = R.id.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // The three section header lookups come last in the sequence, so a missing header is
            // reported only when every earlier view is present.
            id = R.id.tv_section_bookdoc;
            TextView tvSectionBookdoc = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionBookdoc == null) {
                break missingId;
            }

            id = R.id.tv_section_help;
            TextView tvSectionHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionHelp == null) {
                break missingId;
            }

            // Last of the 66 lookups; once it passes, every argument the constructor needs is a
            // non-null local.
            id = R.id.tv_section_my_account;
            TextView tvSectionMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionMyAccount == null) {
                break missingId;
            }

            // The root's type is checked only by this cast, and only after all lookups have
            // succeeded. The arguments must stay in exactly the constructor's parameter order,
            // because many neighbours share a type and a swap would still compile.
            return new ActivitySettingsBinding((CoordinatorLayout) rootView, appBar, barrierContactUs, barrierFaq,
                    barrierHealthConnect, barrierLanguage, barrierPassword, barrierPrem, barrierProfile, barrierRating,
                    barrierReport, clContactUs, clContent, clFaq, clHealthConnect, clLanguage, clPassword, clPrem,
                    clProfile, clRating, clReport, dividerContactUs, dividerFaq, dividerHealthConnect, dividerLanguage,
                    dividerPassword, dividerPrem, dividerProfile, dividerRating, dividerReport, guideEnd, guideStart,
                    guideTop, ivContactUs, ivContactUsArrow, ivFaq, ivFaqArrow, ivHealthConnect,
                    ivHealthConnectArrow, ivLanguage, ivLanguageArrow, ivPassword, ivPasswordArrow, ivPrem,
                    ivPremArrow, ivProfile, ivProfileArrow, ivRating, ivRatingArrow, ivReport, ivReportArrow,
                    scrollView, toolbar, tvAppVersion, tvContactUs, tvDelete, tvFaq, tvHealthConnect, tvLanguage,
                    tvPassword, tvPrem, tvProfile, tvRating, tvReport, tvSectionBookdoc, tvSectionHelp, tvSectionMyAccount);
        }
        // id always holds the last id that was tried, which is the first missing one in lookup
        // order. If several views are absent, only the earliest in this sequence is reported.
        // getResourceName returns the full "package:type/entry" form, for example
        // "com.lantedor:id/tv_delete" when tv_delete is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of inflate and bind need no try block.
        // The message is the fixed prefix followed by the full resource name; for example, a
        // missing barrier_faq makes the message end with that id's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
