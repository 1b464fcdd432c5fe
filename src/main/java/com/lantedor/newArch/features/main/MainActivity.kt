/*
 * Hosts the home screen: a side drawer around a content frame that shows LandingFragment, with
 * menu indices from intents or drawer taps opening the Activ or teleconsult screens instead.
 * Lifecycle calls drive the shared state: onCreate builds the drawer and handles the first intent,
 * onNewIntent handles later ones, and onResume refreshes the drawer header and, for a logged-in
 * user, the unread count and pending reviews. MainPresenter and MainViewModel do the work and
 * report back through the MainView callbacks. A process-wide flag in the companion object keeps
 * the review popup from being shown more than once.
 */
package com.lantedor.newArch.features.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityMainBinding
import com.lantedor.databinding.ListItemNavBinding
import com.lantedor.newArch.features.landing.LandingFragment
import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewDialogFragment
import com.lantedor.newArch.models.ChatPendingReview
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.activ.ActivPartnerActivity
import com.lantedor.oldArch.base.BaseActivity
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.Employer
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.service.user.ExistedUserError
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.signup.SignUpOptions

/**
 * The home host: a drawer around the content frame. The landing page is shown first; the menu
 * index passed as EXTRA_MENU (by notifications and other screens) picks what opens on arrival.
 * Guests may stay here, so no login is required.
 */
class MainActivity : BaseActivity(), MainView {

    /**
     * Assigned first thing in onCreate; every other member reads it, so nothing may touch the
     * views before that line runs.
     */
    private lateinit var binding: ActivityMainBinding

    private lateinit var presenter: MainPresenter

    /**
     * Lazily created by viewModels(); onCreate also registers it as a lifecycle observer so it can
     * react to lifecycle events.
     */
    private val viewModel: MainViewModel by viewModels()

    override val isUserLoginRequiredForThisActivity = false

    /**
     * Kept so updateNotificationCount can write the count into its subtitle later; null until
     * setupDrawer runs.
     */
    private var notificationsItem: ListItemNavBinding? = null

    /**
     * Kept so updateDrawerHeader can switch its label between log out and log in; null until
     * setupDrawer runs.
     */
    private var accountItem: ListItemNavBinding? = null

    /** The toolbar area that the hosted fragment fills with its own content. */
    val parentToolbarCustomView: ViewGroup
        get() = binding.flCustomView

    /** The fragment currently in the content frame. */
    val fragment: Fragment?
        @JvmName("currentFragment") get() = getFragment()

    /**
     * Looks up whatever fragment is in content_frame; showFragment uses it so it does not replace
     * a LandingFragment that is already shown.
     */
    fun getFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar must be set as the action bar before the title can be turned off on the next
        // line.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        presenter = MainPresenterImpl(this)
        lifecycle.addObserver(viewModel)
        observeViewModel()
        // setupDrawer has to run before the first onResume, because updateDrawerHeader relabels
        // accountItem and does nothing while it is null.
        setupDrawer()

        // On a restore the fragment manager puts back the old fragment, so the landing page and
        // intent extras are only handled on a fresh start.
        if (savedInstanceState == null) {
            // The landing page goes in first, so a screen opened from the intent has home
            // underneath it.
            showFragment(MENU_HOME)
            handleIntent(intent)
        }
        presenter.loginStartApp(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes getIntent return the new intent, so later reads see the latest extras.
        setIntent(intent)
        updateDrawerHeader()
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        presenter.onScreenStart()
        updateDrawerHeader()
        if (BookDocApp.isLoggedIn()) {
            presenter.getUnreadNotificationCount()
            // The static flag skips the request once the popup has been shown.
            if (!hasPoppedUpReview) {
                presenter.checkForPendingReviews()
            }
        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first; only when it is already closed does the activity
        // handle back.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    private fun observeViewModel() {
        viewModel.requireForceUpdate.observe(this) { event ->
            if (event?.contentIfNotHandled == true) {
                // Cannot be cancelled and has no negative button, so the only way out is the app
                // store.
                activeDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.alert_new_version_title)
                    .setCancelable(false)
                    .setPositiveButton(R.string.btn_update) { _, _ -> navigateToAppStore() }
                    .show()
            }
        }
        viewModel.requireOptionalUpdate.observe(this) { event ->
            if (event?.contentIfNotHandled == true) {
                // Unlike the forced update, this one can be dismissed with "not now".
                activeDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.alert_new_version_title)
                    .setNegativeButton(R.string.btn_not_now) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.btn_update) { _, _ -> navigateToAppStore() }
                    .show()
            }
        }
        // Once employee data has loaded, the landing page is brought back to the content frame.
        viewModel.employeeSuccessLiveData.observeEventIfNotHandled(this) { showFragment(MENU_HOME) }
    }

    /**
     * Extras put by notifications and other screens: the menu to open, a link to follow and the
     * corporate-deactivated notice.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // Each extra is removed once handled, so the same intent does not trigger it again.
        // Example: EXTRA_MENU = 10 opens teleconsult, and the extra is gone after that.
        if (intent.hasExtra(EXTRA_MENU)) {
            showFragment(intent.getIntExtra(EXTRA_MENU, MENU_HOME))
            intent.removeExtra(EXTRA_MENU)
        }
        val link = intent.getStringExtra(EXTRA_NOTIFICATION_LINK)
        if (link != null) {
            intent.removeExtra(EXTRA_NOTIFICATION_LINK)
            NavigationUtils.handleInAppLink(this, link, this)
        }
        if (intent.getBooleanExtra(EXTRA_CORPORATE_DEACTIVATED, false)) {
            intent.removeExtra(EXTRA_CORPORATE_DEACTIVATED)
            ViewUtils.showCorporateAlert(
                this, getText(R.string.alert_corp_deactivated_title),
                R.string.msg_push_corp_deactivated, null
            ) { }
        }
    }

    //==============================================================================================
    // Drawer
    //==============================================================================================

    private fun setupDrawer() {
        binding.layoutListItemNavHeader.root.setOnClickListener {
            closeDrawer()
            // The choice is made at tap time, so a guest goes to sign in and a logged-in user goes
            // to edit profile.
            if (BookDocApp.isLoggedIn()) NavigationUtils.navigateToEditProfile(this) else navigateToSignIn()
        }
        binding.layoutListItemNavHeader.ivSettings.setOnClickListener {
            closeDrawer()
            NavigationUtils.navigateToSettings(this)
        }
        // Clears the list so calling this again does not add duplicate rows; rows appear in the
        // order the calls below add them.
        binding.lstSideNav.removeAllViews()
        addNavItem(R.string.title_home) { showFragment(MENU_HOME) }
        addNavItem(R.string.title_activity_search_all) { NavigationUtils.navigateToSearchAndBook(this) }
        addNavItem(R.string.title_teleconsult) { showFragment(MENU_TELECONSULT) }
        addNavItem(R.string.txt_activ) { navigateToActiv() }
        addNavItem(R.string.food_log) { navigateToFoodLog() }
        addNavItem(R.string.start_nav_challenges) { navigateToChallenges() }
        notificationsItem = addNavItem(R.string.start_nav_notifications) { NavigationUtils.navigateToNotifications(this) }
        addNavItem(R.string.txt_contact_us) { NavigationUtils.navigateToContactUs(this) }
        // The label is set by updateDrawerHeader, and the action checks the login state again when
        // tapped.
        accountItem = addNavItem(R.string.start_nav_logout) { if (BookDocApp.isLoggedIn()) presenter.logout() else navigateToSignIn() }
    }

    private fun addNavItem(@StringRes title: Int, action: () -> Unit): ListItemNavBinding {
        // Inflated without attaching to the list, then added by hand below, so the binding is
        // available to return.
        val item = ListItemNavBinding.inflate(layoutInflater, binding.lstSideNav, false)
        item.tvTitle.setText(title)
        // The subtitle starts hidden; only the notifications row later shows it, to display the
        // unread count.
        item.tvSubtitle.isVisible = false
        item.ivSubmenuAction.isVisible = false
        item.root.setOnClickListener {
            // The drawer closes before the action runs, so a screen it opens is not covered by the
            // open drawer.
            closeDrawer()
            action()
        }
        binding.lstSideNav.addView(item.root)
        return item
    }

    private fun updateDrawerHeader() {
        val user = BookDocApp.getUser()
        with(binding.layoutListItemNavHeader) {
            // Shows the profile only when a stored user exists and the session is logged in;
            // otherwise it falls back to the guest labels.
            if (user != null && BookDocApp.isLoggedIn()) {
                tvName.text = user.fullName
                tvPhoneNumber.text = user.phone
                tvPhoneNumber.isVisible = !user.phone.isNullOrEmpty()
                accountItem?.tvTitle?.setText(R.string.start_nav_logout)
            } else {
                tvName.setText(R.string.txt_login)
                tvPhoneNumber.isVisible = false
                accountItem?.tvTitle?.setText(R.string.txt_login)
            }
        }
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    //==============================================================================================
    // Toolbar and branding, used by the hosted fragments
    //==============================================================================================

    fun setToolbarCustomView(view: View) {
        // Clears the slot first, so only the latest custom view is shown, and the title is hidden
        // while it is there.
        binding.flCustomView.removeAllViews()
        binding.flCustomView.addView(view)
        binding.toolbarTitle.isVisible = false
    }

    /**
     * Colours the drawer header with the employer's navigation gradient and shows its premium
     * icon; colours the server does not send, or sends unreadable, leave the defaults.
     */
    fun updateBranding(landingPage: LandingPage, employer: Employer?) {
        val header = binding.layoutListItemNavHeader
        val start = parseColor(landingPage.navbarGradient1)
        // A missing second colour reuses the first. Example: gradient1 "#FF0000" with no gradient2
        // gives a solid red two-stop gradient. If the first colour is missing, no gradient is
        // drawn.
        val end = parseColor(landingPage.navbarGradient2) ?: start
        if (start != null && end != null) {
            header.ivBackground.setImageDrawable(
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(start, end))
            )
        }
        parseColor(landingPage.primaryColor)?.let { binding.toolbar.setBackgroundColor(it) }
        // The employer's own name is used before the landing page's employer name.
        header.tvTierTitle.text = employer?.name ?: landingPage.employerName
        // With no icon URL, ivPremium keeps whatever it already shows.
        if (!landingPage.premiumIcon.isNullOrEmpty()) {
            Glide.with(this).load(landingPage.premiumIcon).into(header.ivPremium)
        }
    }

    /**
     * Returns null for null, blank or unreadable input, because Color.parseColor throws on formats
     * it does not know, such as "#12".
     */
    private fun parseColor(color: String?): Int? =
        color?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    //==============================================================================================
    // MainView
    //==============================================================================================

    override fun showFragment(id: Int) {
        // Only indices 1 and 10 open other screens; any other value, including unknown ones, shows
        // the landing page.
        when (id) {
            MENU_ACTIV -> navigateToActiv()
            MENU_TELECONSULT -> NavigationUtils.navigateToTeleconsult(this)
            else -> {
                if (getFragment() !is LandingFragment) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, LandingFragment())
                        .commit()
                }
            }
        }
    }

    override fun navigateToSignUp() {
        NavigationUtils.navigateToSignUp(this)
    }

    override fun navigationToSignUp(options: SignUpOptions?) {
        NavigationUtils.navigateToSignUp(this)
    }

    override fun navigateToSignIn() {
        NavigationUtils.navigateToSignIn(this)
    }

    override fun showNewVersionAlert(newVersion: String?) {
        ViewUtils.showNewVersionAlert(this, newVersion)
    }

    /**
     * Always swaps in a new LandingFragment, even if one is shown, so home reloads for the
     * logged-in user.
     */
    override fun loginSuccess() {
        updateDrawerHeader()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, LandingFragment())
            .commit()
    }

    override fun loginFailed() {
        showConnectionError()
    }

    override fun trackingUserAttr(user: User?) {
        FirebaseAnalyticsUtils.getInstance().trackUserAfterLogin(user)
    }

    override fun showAccountAlert(existedUserError: ExistedUserError, options: SignUpOptions?) {
        val message = if (existedUserError.isEmailInUse) R.string.err_email_in_use else R.string.err_phone_in_use
        ViewUtils.showAlert(this, message)
    }

    override fun checkHasUpcomingSuccess(hasUpcoming: Boolean) {
        // Navigates only when an upcoming consult exists; otherwise it does nothing.
        if (hasUpcoming) {
            NavigationUtils.navigateToTeleconsult(this)
        }
    }

    override fun logoutSuccess() {
        FirebaseAnalyticsUtils.getInstance().trackGuest()
        // User data is cleared before the restart, so the new MainActivity starts as a guest.
        BookDocApp.sUserManager.clearUserInfo()
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun navigateToActiv() {
        NavigationUtils.navigateToActiv(this)
    }

    override fun navigateToFoodLog() {
        NavigationUtils.navigateToFoodLog(this)
    }

    override fun navigateToBMI() {
        // Opens the partner screen with toBMI set to true.
        navigateToActivPartner(false, true)
    }

    override fun navigateToActivPartner(turnOnSwitch: Boolean, toBMI: Boolean) {
        startActivity(
            Intent(this, ActivPartnerActivity::class.java)
                .putExtra(EXTRA_TO_BMI, toBMI)
        )
    }

    override fun navigateToChallenges() {
        NavigationUtils.navigateToChallenge(this)
    }

    override fun navigateToAppStore() {
        NavigationUtils.navigateToAppStore(this)
    }

    override fun updateNotificationCount(unreadCount: Int) {
        // Does nothing before the drawer is built. Example: 3 shows "3", and 0 hides the subtitle.
        notificationsItem?.tvSubtitle?.let {
            it.text = unreadCount.toString()
            it.isVisible = unreadCount > 0
        }
    }

    override fun showReviewSubmitted() {
        Toast.makeText(this, R.string.start_review_submitted, Toast.LENGTH_SHORT).show()
    }

    override fun showPendingReviewPopup(pendingReview: ChatPendingReview) {
        if (hasPoppedUpReview) return
        // The flag is set before the dialog shows, so a second call, for example from another
        // onResume, returns at the check above.
        hasPoppedUpReview = true
        // The rating and comment go to the presenter with this review's chat session id;
        // showReviewSubmitted reports the result.
        PendingReviewDialogFragment.newInstance(pendingReview) { rating, comment ->
            presenter.submitReview(pendingReview.chatSessionId, rating, comment)
        }.show(supportFragmentManager, PendingReviewDialogFragment::class.java.canonicalName)
    }

    /**
     * Keys and menu indices that other screens use to build intents for this activity.
     */
    companion object {
        const val EXTRA_MENU = "com.lantedor.activity.main.menu"
        const val EXTRA_NOTIFICATION_LINK = "com.lantedor.activity.main.notification.link"
        const val EXTRA_CORPORATE_DEACTIVATED = "com.lantedor.activity.main.corporate_deactivated"
        private const val EXTRA_TO_BMI = "EXTRA_TO_BMI"

        /** Menu indices that other screens and notifications pass in EXTRA_MENU. */
        const val MENU_HOME = 0
        const val MENU_ACTIV = 1
        /**
         * Opens the teleconsult screen, not a fragment in this activity's content frame.
         */
        const val MENU_TELECONSULT = 10

        /** Whether a deep link may open the Nestle challenge screen directly. */
        @JvmField
        var canIntentNestle = true

        /** The pending-review popup is shown at most once until the user's data is cleared. */
        @JvmField
        var hasPoppedUpReview = false
    }
}
