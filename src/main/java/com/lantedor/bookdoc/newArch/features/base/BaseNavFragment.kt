/*
 * Provides a base fragment that inflates an optional layout, connects each view model's popup,
 * pending-deletion and login-redirect events to UI handlers, and manages one shared progress
 * dialog. Subclasses supply their view models through getViewModels. onViewCreated reads that list
 * each time the view is created and observes every event with viewLifecycleOwner, so the observers
 * end with the view. showProgress and hideProgress share a lazily created dialog and return early
 * once finished() reports that the fragment has lost its host. onDestroyView dismisses the dialog.
 */
package com.lantedor.bookdoc.newArch.features.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.utils.DialogUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.redirectToSignUp
import com.lantedor.bookdoc.oldArch.common.utils.Logger

/**
 * A layoutId of 0 means no layout is inflated here.
 */
abstract class BaseNavFragment(private val layoutId: Int = 0) : Fragment() {

    var permissionDialog: Dialog? = null
    /**
     * Built on first access through requireContext, so touching it before attach throws; the same
     * instance is reused afterwards.
     */
    private val mProgress: Dialog by lazy { createProgressBar() }

    /**
     * Resolved only once, because lazy caches the first result: reading it before the view exists,
     * or where no NavController is found, stores null permanently. The IllegalStateException from
     * findNavController is logged instead of thrown.
     */
    val navController: NavController? by lazy {
        try {
            view?.findNavController()
        } catch (ex: IllegalStateException) {
            Logger.logException(ex)
            null
        }
    }

    /**
     * The cast throws if there is no activity or its application is not a BookDocApp.
     */
    open val application: BookDocApp by lazy { activity?.application as BookDocApp }


    /**
     * Called in onViewCreated, and every model it returns gets the popup, deletion and login
     * observers.
     */
    abstract fun getViewModels(): List<BaseViewModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With layoutId 0 this falls back to Fragment's default, which yields no view unless a
        // subclass overrides onCreateView.
        return if (layoutId != 0)
            inflater.inflate(layoutId, container, false)
        else
            super.onCreateView(inflater, container, savedInstanceState)
    }

    protected fun createProgressBar(): Dialog {
        return DialogUtils.createProgressBar(requireContext(), true)
    }

    /**
     * Popups are delegated to a hosting BaseNavActivity; any other host, or no host, only logs an
     * error.
     */
    protected open fun handlePopup(uiAction: UiAction.ShowPopupAction) {
        val activity = activity as? BaseNavActivity
        activity?.let {
            it.handleShowPopupAction(uiAction)
        } ?: run {
            Logger.e("BaseNavFragment", "null activity, couldn't show popup")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewModels().forEach { viewModel ->
            viewModel.popUpEvent.observeEventIfNotHandled(viewLifecycleOwner) { popupAction ->
                handlePopup(popupAction)
            }

            viewModel.redirectToPendingDeletion.observeEventIfNotHandled(viewLifecycleOwner) { deletePendingDate ->
                NavigationUtils.navigateToAccountPendingDeletion(
                    requireContext(),
                    deletePendingDate
                )
            }

            viewModel.redirectToLoginEvent.observeEventIfNotHandled(viewLifecycleOwner) { redirectToLogin ->
                if (redirectToLogin)
                    navigateToLogin(true)
            }

        }

    }

    protected open fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        activity?.let {
            redirectToSignUp(it, finishAfterSuccessfulSignUP)
        }
    }

    protected open fun navigateToLogin(finishAfterLogin: Boolean = true) {
        NavigationUtils.navigateToSignIn(requireActivity(), true)
    }

    /**
     * If any of these conditions holds, showProgress and hideProgress return without touching the
     * dialog.
     */
    protected fun finished(): Boolean {
        return activity == null || !isAdded || isDetached || isRemoving
    }

    fun setStatusBarColor(color: Int) {
        activity?.let {
            // This flag lets the window paint the status bar colour that is set next; the colour
            // argument is a resource id resolved through ContextCompat.
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, color)
        }
    }

    fun showProgress() {
        if (finished()) return
        // This check stops repeated calls from showing a dialog that is already visible.
        if (!mProgress.isShowing) {
            mProgress.show()
        }
    }

    fun hideProgress() {
        if (finished()) return
        if (isAdded) {
            mProgress.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view; if the dialog was never used,
        // this access creates it first.
        mProgress.dismiss()
        super.onDestroyView()
    }
}
