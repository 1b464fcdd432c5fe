/*
 * Base activity that sends logged-out users to login, turns one-shot events from registered view
 * models into popups and navigation, and offers helpers for the toolbar, status bar and up button.
 * Subclasses must add their view models to viewModels before onStart, because onStart is where
 * each one's popup, pending-deletion and login-redirect events are observed. The popup handler and
 * onDetachedFromWindow share activeDialog: each new popup dismisses the previous one, and
 * detaching dismisses whatever is left.
 */
package com.lantedor.bookdoc.newArch.features.base

import android.app.Dialog
import android.view.MenuItem
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.utils.DialogUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.redirectToLogin
import com.lantedor.bookdoc.newArch.utils.redirectToSignUp
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

open class BaseNavActivity : AppCompatActivity() {
    companion object {
        const val REQUEST_CODE_SIGN_UP = 101
        const val REQUEST_CODE_SIGN_IN = 102
    }

    /**
     * Holds the popup last shown by handleShowPopupAction, so the next popup can close it and
     * window detach can dismiss it.
     */
    var activeDialog: Dialog? = null
    var permissionDialog: Dialog? = null
    /**
     * Built only on first access, so activities that never show progress never create the dialog.
     */
    val progressDialog: Dialog by lazy {
        createProgressBar()
    }
    /**
     * Subclasses override this with false to let logged-out users stay on the screen instead of
     * being redirected in onStart.
     */
    open val isUserLoginRequiredForThisActivity = true
    /**
     * Only view models in this list get their events observed, and only when onStart runs.
     */
    val viewModels = mutableListOf<BaseViewModel>()

    override fun onStart() {
        super.onStart()

        // Checked on every start, so returning to the activity after a logout also redirects to
        // login.
        if (isUserLoginRequiredForThisActivity && !BookDocApp.sUserManager.isUserLoggedIn) {
            navigateToLogin()
        }

        viewModels.forEach {
            it.popUpEvent.observeEventIfNotHandled(this, ::handleShowPopupAction)
            // The pending-deletion screen receives the date from the event, and this activity
            // finishes so it is left off the back stack.
            it.redirectToPendingDeletion.observeEventIfNotHandled(this) {                 deletionDate ->
                NavigationUtils.navigateToAccountPendingDeletion(this@BaseNavActivity, deletionDate)

                finish()
            }
            it.redirectToLoginEvent.observeEventIfNotHandled(this) {
                // The event carries a Boolean, and only a true value triggers the login redirect.
                if (it) {
                    navigateToLogin()
                }
            }
        }
    }

    protected fun createProgressBar(): Dialog {
        return DialogUtils.createProgressBar(this, true)
    }

    override fun onDetachedFromWindow() {
        // Every dialog is dismissed before super runs, so none stays attached to this activity's
        // window after detach.
        activeDialog?.dismiss()
        permissionDialog?.dismiss()
        progressDialog.dismiss()
        super.onDetachedFromWindow()
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle presses on the action bar items
        when (item.itemId) {
            // The home or up arrow closes the activity; any other item returns false, so it is
            // left to other handlers.
            android.R.id.home -> {
                finish()
                return true
            }

            else -> return false
        }
    }

    fun setStatusBarColor(@ColorInt color: Int) {
        // statusBarColor only takes effect while the window draws its own system bar backgrounds,
        // so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    fun changeStatusBarTextColor(isLight: Boolean = true) {
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // true gives dark status bar icons for light backgrounds, and false gives light icons.
        windowInsetsController.isAppearanceLightStatusBars = isLight
    }

    fun setupToolbar(
        @IdRes navHostFragmentId: Int,
        drawerLayout: DrawerLayout? = null,
        viewToolbar: Toolbar? = findViewById(R.id.toolbar)
    ) {
        setSupportActionBar(viewToolbar)

        // The cast fails if the id does not belong to a NavHostFragment in this activity's
        // fragment manager.
        val navHostFragment = supportFragmentManager
            .findFragmentById(navHostFragmentId) as NavHostFragment
        val navController = navHostFragment.navController

        // Set up ActionBar
        val appBarConfiguration = AppBarConfiguration.Builder()
            .setOpenableLayout(drawerLayout)
            .build()

        // This allows Toolbar items to be processed by the NavController
        // I.e., NavigationUI.onNavDestinationSelected(item, navController)
        NavigationUI.setupWithNavController(viewToolbar!!, navController)

        // Allow the ActionBar to update based on NavController changes
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    /**
     * Lets Java callers use showHomeBtn() without passing the flag.
     */
    @JvmOverloads
    fun showHomeBtn(isBackIndicatorSet: Boolean = false) {
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            if (isBackIndicatorSet) {
                // Without the flag, the action bar keeps its default up indicator.
                setHomeAsUpIndicator(com.lantedor.nestle.R.drawable.ic_new_back_dark)
            }
        }
    }

    @CallSuper
    open fun handleShowPopupAction(popupAction: UiAction.ShowPopupAction) {
        Logger.d("BaseNavActivity", "handleShowPopupAction")
        // Closing the old popup first means at most one popup from this handler shows at a time.
        activeDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        // A null messageRes means the text comes from the message string. A missing title becomes
        // 0, and a missing button label becomes btn_ok.
        activeDialog = if (popupAction.messageRes == null) {
            ViewUtils.showPrompt(
                context = this,
                titleRes = popupAction.titleRes ?: 0,
                message = popupAction.message,
                cancellable = popupAction.cancellable,
                buttonTextRes = popupAction.btnRes ?: R.string.btn_ok,
                onClickListener = { _, _ ->
                    popupAction.onButtonPressedListener?.invoke()
                },
                onDismissListener = {
                    popupAction.onDismissListener?.invoke()
                }
            )
        } else {
            ViewUtils.showPrompt(
                context = this,
                titleRes = popupAction.titleRes ?: 0,
                message = popupAction.messageRes,
                cancellable = popupAction.cancellable,
                buttonTextRes = popupAction.btnRes ?: R.string.btn_ok,
                onClickListener = { _, _ ->
                    popupAction.onButtonPressedListener?.invoke()
                }
            ) {
                popupAction.onDismissListener?.invoke()
            }
        }
    }

    protected open fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        redirectToSignUp(this, finishAfterSuccessfulSignUP)
    }

    protected open fun navigateToLogin(finishAfterLogin: Boolean = true) {
        // Subclasses can override this to change how the login redirect is started.
        redirectToLogin(this)
    }
}
