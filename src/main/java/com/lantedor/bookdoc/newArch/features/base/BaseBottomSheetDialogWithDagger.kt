/*
 * Base bottom sheet whose subclasses get field injection before attach and a shared progress
 * dialog. Once the view exists, it subscribes to the popup, pending-deletion and sign-in redirect
 * events of every view model from getViewModels(). Popups go to a BaseNavActivity host, and
 * redirects open their screens.
 */
package com.lantedor.bookdoc.newArch.features.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lantedor.bookdoc.newArch.utils.DialogUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseBottomSheetDialogWithDagger: BottomSheetDialogFragment() {

    @Inject
     lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getViewModels(): List<BaseViewModel>

    /**
     * Built on first access with requireContext(), so it can only be touched while the fragment is
     * attached. After that the same dialog is reused.
     */
    val mProgress: Dialog by lazy {
        DialogUtils.createProgressBar(requireContext(), true)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Show and hide calls are skipped while this is true: the fragment is not added, is detached,
     * or is being removed.
     */
    private fun isFinishing() : Boolean {
        return (!isAdded || isDetached || isRemoving)
    }

    fun showProgress() {
        if (isFinishing()) return

        if (!mProgress.isShowing) {
            mProgress.show()
        }
    }

    fun hideProgress() {
        if (isFinishing()) return

        if (isAdded) {
            mProgress.dismiss()
        }
    }

    override fun onDetach() {
        // Dismissed before super.onDetach() so the progress dialog does not stay on screen after
        // the fragment leaves its host.
        mProgress.dismiss()
        super.onDetach()
    }

    /**
     * Only a BaseNavActivity host can show the popup. With any other host, or none, the popup is
     * dropped and an error is logged.
     */
    protected open fun handlePopup(uiAction: UiAction.ShowPopupAction) {
        (activity as? BaseNavActivity)?.handleShowPopupAction(uiAction)
                ?: Logger.e(TAG, "null activity, couldn't show popup")
    }

    /**
     * Every subscription is tied to viewLifecycleOwner, so it ends when the view is destroyed and
     * is made again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewModels().forEach { viewModel ->
            viewModel.popUpEvent.observeEventIfNotHandled(viewLifecycleOwner, ::handlePopup)
            viewModel.redirectToPendingDeletion.observeEventIfNotHandled(viewLifecycleOwner) {
                NavigationUtils.navigateToAccountPendingDeletion(requireContext(), it)
            }
            // Sign-in navigation happens only when the event value is true. A false value is
            // ignored.
            viewModel.redirectToLoginEvent.observeEventIfNotHandled(viewLifecycleOwner) { if(it) NavigationUtils.navigateToSignIn(requireActivity(), true)  }
        }
    }

    companion object{
        private const val TAG = "BaseBottomSheetDialogWithDagger"
    }
}
