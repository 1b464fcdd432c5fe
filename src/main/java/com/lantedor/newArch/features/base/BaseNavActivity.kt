/*
 * Base activity that, on each start, sends users to login when the screen requires it and they are
 * logged out, then binds observers to every view model subclasses placed in viewModels. Popup
 * events become a warning dialog held in activeDialog, pending-deletion events open that screen
 * and finish, and true login events redirect to login. At most one activeDialog is kept, because
 * assigning a new one dismisses the old one, and all dialogs are dismissed when the window
 * detaches. The class also sets up the toolbar with navigation, resolves Up from a
 * "parent_activity_name" extra, and logs notification opens from the intent in both onCreate and
 * onNewIntent.
 */
package com.lantedor.newArch.features.base

import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.utils.DialogUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.redirectToLogin
import com.lantedor.newArch.utils.redirectToSignUp
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.showWarningDialog

open class BaseNavActivity(@LayoutRes protected val layoutId: Int = 0) : AppCompatActivity(layoutId) {

    //region objects
    var activeDialog: Dialog? = null
        set(value) {
            // Replacing the dialog dismisses the previous one first, so only the latest popup
            // stays visible; assigning null just dismisses.
            field?.dismiss()
            field = value
        }

    /**
     * Not set here, but dismissed along with the other dialogs on detach.
     */
    var permissionDialog: Dialog? = null

    /**
     * Screens reachable without login override this to false.
     */
    open val isUserLoginRequiredForThisActivity = true

    /**
     * Subclasses add their view models; observers bind in onStart, so entries must be there by then.
     */
    val viewModels: MutableList<BaseViewModel> = ArrayList()

    val progressDialog: Dialog by lazy {
        createProgressBar()
    }
    //endregion

    override fun onStart() {
        super.onStart()
        //
        // Check if the user is logged in or not. If the user is not logged in, redirect the user
        // to the login screen
        //
        if (isUserLoginRequiredForThisActivity && !BookDocApp.sUserManager.isUserLoggedIn()) {
            // Nothing returns after the redirect, so the observers below are still bound on this
            // start.
            navigateToLogin()
        }

        // Runs on every onStart with the activity as lifecycle owner.
        viewModels.forEach { viewModel ->
            viewModel.popUpEvent.observeEventIfNotHandled(this, ::handleShowPopupAction)
            viewModel.redirectToPendingDeletion.observeEventIfNotHandled(this) {
                NavigationUtils.navigateToAccountPendingDeletion(this, it)
                // Finishing after the redirect keeps Back from returning to this screen.
                finish()
            }
            viewModel.redirectToLoginEvent.observeEventIfNotHandled(this) { if (it) navigateToLogin() }
        }
    }

    protected fun createProgressBar(): Dialog = DialogUtils.createProgressBar(this, true)

    /**
     * All three dialogs are dismissed so none outlives the window; this creates the lazy progress
     * dialog if it was never used.
     */
    override fun onDetachedFromWindow() {
        activeDialog?.dismiss()
        permissionDialog?.dismiss()
        progressDialog.dismiss()

        super.onDetachedFromWindow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home/Up item is handled, by finishing; any other item returns false without
        // calling super.
        when(item.itemId){
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return false
    }

    @JvmOverloads
    fun changeStatusBarTextColor(isLight: Boolean = true, initialCheck: Boolean = false) {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        
        // With initialCheck the flag is written only when it differs; otherwise it is always
        // written.
        if (initialCheck) {
            if (windowInsetsController.isAppearanceLightStatusBars != isLight) {
                windowInsetsController.isAppearanceLightStatusBars = isLight
            }
        } else {
            windowInsetsController.isAppearanceLightStatusBars = isLight
        }
    }

    fun setupToolbar(navHostFragmentId: Int, viewToolbar: Toolbar, drawerLayout: DrawerLayout? = null) {
        setSupportActionBar(viewToolbar)
        // The cast throws if the id does not belong to a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment).navController
        // A null drawerLayout builds a configuration with no openable layout, so no drawer toggle
        // is shown.
        val appBarConfiguration = AppBarConfiguration.Builder().setOpenableLayout(drawerLayout).build()

        viewToolbar.setupWithNavController(navController)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    @JvmOverloads
    fun showHomeBtn(isBackIndicatorSet: Boolean = false){
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            if (isBackIndicatorSet) {
                // The indicator is replaced only on request; otherwise the theme default stays.
                setHomeAsUpIndicator(R.drawable.ic_new_back_dark)
            }
        }
    }

    open fun handleShowPopupAction(popupAction: UiAction.ShowPopupAction) {
        Logger.d("BaseNavActivity", "handleShowPopupAction")

        // Title and button come from resources, with the button defaulting to btn_okay; the
        // description prefers messageRes over the raw message.
        activeDialog = showWarningDialog(
            this,
            R.drawable.ic_info,
            R.color.coral_figma,
            title = popupAction.titleRes?.let { getString(it) },
            desc = popupAction.messageRes?.let { getString(it) } ?: popupAction.message,
            btnPositiveText = getString(popupAction.btnRes ?: R.string.btn_okay),
            isCancelable = popupAction.cancellable,
            dismissListener = DialogInterface.OnDismissListener {
                popupAction.onDismissListener?.invoke()
            }
        )
    }

    protected open fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        redirectToSignUp(finishAfterSuccessfulSignUP)
    }

    protected open fun navigateToLogin(finishAfterLogin: Boolean = true) {
        redirectToLogin()
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // The extra carries a class name of this package; without it, the default parent lookup
        // runs.
        return if (intent.hasExtra("parent_activity_name")) {
            val parentActivityName = intent.getStringExtra("parent_activity_name") ?: ""

            // A missing value becomes an empty name and goes through the same lookup.
            val componentName = ComponentName(this, parentActivityName)

            try {
                val activityInfo = packageManager.getActivityInfo(componentName, 0)

                // A target with no declared parent gets a main-activity intent; otherwise a plain
                // explicit intent is built.
                if (activityInfo.parentActivityName == null) {
                    Intent.makeMainActivity(componentName)
                } else {
                    Intent().setComponent(componentName)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.e(
                    "BaseNavActivity",
                    "getParentActivityIntent: bad parentActivityName '$parentActivityName' in manifest",
                    e
                )
                // An unknown class is logged and falls back to the default parent.
                super.getSupportParentActivityIntent()
            }
        } else {
            super.getSupportParentActivityIntent()
        }
    }

    /**
     * Covers a reused instance receiving a notification intent, where onCreate does not run again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(IS_FROM_NOTIFICATION, false)) {
            // A missing title is reported as an empty string.
            trackNotificationClick(intent.getStringExtra(NOTIFICATION_TITLE) ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Covers a fresh launch from a notification.
        if (intent.getBooleanExtra(IS_FROM_NOTIFICATION, false)) {
            trackNotificationClick(intent.getStringExtra(NOTIFICATION_TITLE) ?: "")
        }
    }

    private fun trackNotificationClick(notificationTitle: String) {
        // Sends the custom__pn_open event with the notification title as its only parameter.
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__pn_open", bundleOf("title" to notificationTitle))
    }

    companion object {
        const val REQUEST_CODE_SIGN_UP = 101
        const val REQUEST_CODE_SIGN_IN = 102
        const val IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION"
        const val NOTIFICATION_TITLE = "NOTIFICATION_TITLE"
    }
}
