/*
 * Base fragment that inflates an optional layout, looks up its NavController leniently, and
 * subscribes each view model it lists to popup, pending-deletion and login-redirect events once
 * its view exists. Subclasses supply viewModels, popups are handed to a hosting BaseNavActivity,
 * and a lazily built progress dialog is shown and hidden behind finished() checks and dismissed
 * when the view is destroyed.
 */
package com.lantedor.newArch.features.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.lantedor.BookDocApp
import com.lantedor.newArch.utils.DialogUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.redirectToSignUp
import com.lantedor.oldArch.common.utils.Logger

abstract class BaseNavFragment(@LayoutRes private val layoutId: Int = 0) : Fragment() {


    /**
     * findNavController throws IllegalStateException when no NavController is found for this
     * fragment; that case is logged and yields null, and lazy caches the result so the lookup runs
     * once.
     */
    val navController: NavController? by lazy {
        try {
            findNavController()
        } catch (e: IllegalStateException) {
            Logger.logException(e)
            null
        }
    }
    open val application: BookDocApp by lazy { (activity?.application as BookDocApp) }

    private val mProgress: Dialog by lazy {
        createProgressBar()
    }

    var permissionDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layoutId of 0 means no layout was given, so default Fragment view creation is used.
        return if (0 != layoutId) {
            inflater.inflate(layoutId, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    protected fun createProgressBar(): Dialog {
        val context = requireContext()
        return DialogUtils.createProgressBar(context, true)
    }

    abstract val viewModels: List<BaseViewModel>

    open fun handlePopup(uiAction: UiAction.ShowPopupAction) {
        (activity as? BaseNavActivity)?.let {
            it.handleShowPopupAction(uiAction)
        } ?: Logger.e("BaseNavFragment", "null activity, couldn't show popup")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        for (model in viewModels) {
            // Observers are bound to viewLifecycleOwner, so they stop with the view rather than
            // the fragment; a login-redirect event with value false does nothing.
            model.popUpEvent.observeEventIfNotHandled(viewLifecycleOwner, ::handlePopup)
            model.redirectToPendingDeletion.observeEventIfNotHandled(viewLifecycleOwner) {
                NavigationUtils.navigateToAccountPendingDeletion(requireContext(),it)
            }
            model.redirectToLoginEvent.observeEventIfNotHandled(viewLifecycleOwner) {
                if (it)
                    navigateToLogin(true)
            }
        }

    }

    protected open fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        activity?.let {
            it.redirectToSignUp(finishAfterSuccessfulSignUP)
        }
    }

    protected open fun navigateToLogin(finishAfterLogin: Boolean = true) {
        NavigationUtils.navigateToSignIn(requireActivity(),true)
    }

    /**
     * True when there is no activity or the fragment is not added, is detached or is being
     * removed; the progress methods do nothing in those states.
     */
    @CallSuper
    protected fun finished(): Boolean = activity == null || !this.isAdded || isDetached || isRemoving


    @CallSuper
    fun showProgress() {
        if (!finished() && !mProgress.isShowing) {
            mProgress.show()
        }
    }

    @CallSuper
    fun hideProgress() {
        if (!finished() && this.isAdded) {
            mProgress.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive the view it was
        // shown over.
        mProgress.dismiss()
        super.onDestroyView()
    }

}
