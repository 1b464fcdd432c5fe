/*
 * Base for injected dialog fragments that supplies the injected view model factory as the default,
 * inflates an optional layout and stretches the dialog window to full screen when it starts. Once
 * the view exists, each view model listed by the subclass has its popup and login-redirect events
 * wired up: popups go to a hosting BaseNavActivity and true login events open login. A lazily
 * built progress dialog is shown and hidden only while finished() is false, and it is dismissed on
 * detach.
 */
package com.lantedor.newArch.features.base

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.lantedor.BookDocApp
import com.lantedor.newArch.utils.DialogUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.redirectToLogin
import com.lantedor.newArch.utils.redirectToSignUp
import com.lantedor.oldArch.common.utils.Logger
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

abstract class BaseDialogFragmentWithDagger(private val layoutId: Int? = null): DaggerDialogFragment() {

    //region objects
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Default view model lookups use the injected factory, so injection must happen before the
     * first lookup.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    /**
     * Built on first use; requireContext throws if the fragment is not attached at that moment.
     */
    protected val mProgress: Dialog by lazy { DialogUtils.createProgressBar(requireContext()) }

    /**
     * Resolved from the root view, so it stays null when read before the view exists; lazy caches
     * that first result, null included.
     */
    val navController: NavController? by lazy {
        var navController: NavController? = null

        view?.let { view ->
            try {
                navController = view.findNavController()
            } catch (ex: IllegalStateException) {
            }
        }

        navController
    }

    /**
     * Resolved through the fragment rather than its view; a failed lookup is cached as null.
     */
    val dialogNavController: NavController? by lazy {
        try {
            findNavController()
        } catch (ex: IllegalStateException) {
            //
            // No NavController is associated with this fragment.
            //
            null
        }
    }

    /**
     * If read while detached, the null activity makes the cast throw.
     */
    open val application: Application by lazy {
        activity?.application as BookDocApp
    }
    //endregion

    abstract val viewModels: List<BaseViewModel>

    /**
     * Subclasses return false to keep the default dialog window size.
     */
    open val isFullScreenDialog: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a layout no view is returned, so onViewCreated never runs and no view model
        // observers are bound.
        return if (layoutId != null) {
            inflater.inflate(layoutId, container, false)
        } else {
            null
        }
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreenDialog) {
            // Set after super.onStart, by which point the dialog window exists.
            dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers use viewLifecycleOwner, so they stop with the view; only true login events
        // navigate.
        viewModels.forEach { viewModel ->
            viewModel.popUpEvent.observeEventIfNotHandled(viewLifecycleOwner, ::handlePopup)
            viewModel.redirectToLoginEvent.observeEventIfNotHandled(viewLifecycleOwner) { if (it) navigateToLogin() }
        }
    }

    abstract fun getDialogTag(): String

    fun show(fm: FragmentManager) {
        show(fm, getDialogTag())
    }

    /**
     * Popups are shown by the host activity's dialog handling; any other or missing host only
     * logs.
     */
    protected open fun handlePopup(uiAction: UiAction.ShowPopupAction) {
        (activity as? BaseNavActivity)
            ?.handleShowPopupAction(uiAction)
            ?: Logger.e("BaseDialogFragmentWithDagger", "null activity, couldn't show popup")
    }

    protected open fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        activity?.redirectToSignUp(finishAfterSuccessfulSignUP)
    }

    protected open fun navigateToLogin(finishAfterLogin: Boolean = true) {
        activity.redirectToLogin()
    }

    /**
     * True once the fragment is detached, removed, not added or without an activity; the progress
     * methods check it first.
     */
    protected fun finished(): Boolean {
        return activity == null || !isAdded || isDetached || isRemoving
    }

    fun showProgress() {
        // The isShowing check keeps show from being called on an already visible dialog.
        if (!finished() && !mProgress.isShowing) mProgress.show()
    }

    fun hideProgress() {
        if (!finished() && isAdded) mProgress.dismiss()
    }

    override fun onDetach() {
        // Dismissed before super so the progress dialog does not stay up after the fragment
        // leaves.
        mProgress.dismiss()
        super.onDetach()
    }
}
