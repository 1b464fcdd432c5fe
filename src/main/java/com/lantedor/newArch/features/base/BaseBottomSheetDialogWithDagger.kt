/*
 * Base bottom sheet that gets its ViewModel factory through Dagger and wires shared ViewModel
 * events to the UI. Injection in onAttach fills viewModelFactory, which
 * defaultViewModelProviderFactory returns, so ViewModels cannot be built before attach. In
 * onViewCreated, each ViewModel a subclass lists has its popup, pending-deletion and
 * login-redirect events observed, and a lazily built progress dialog is shown or hidden behind
 * attach-state guards.
 */
package com.lantedor.newArch.features.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lantedor.R
import com.lantedor.newArch.utils.DialogUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseBottomSheetDialogWithDagger : BottomSheetDialogFragment() {

    abstract val viewModels: List<BaseViewModel>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException, since the lateinit
     * factory is still unset.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Built on first access; requireContext() means that access must happen while the fragment is
     * attached.
     */
    val mProgress: Dialog by lazy {
        DialogUtils.createProgressBar(requireContext(), true)
    }

    private fun isFinishing() = !isAdded || isDetached || isRemoving

    fun showProgress() {
        if (!isFinishing() && !mProgress.isShowing) {
            mProgress.show()
        }
    }

    fun hideProgress() {
        if (!isFinishing() && isAdded) {
            mProgress.dismiss()
        }
    }

    override fun onDetach() {
        // Reading mProgress here builds the dialog through the lazy if it was never created
        // before.
        mProgress.dismiss()
        super.onDetach()
    }

    protected open fun handlePopup(uiAction: UiAction.ShowPopupAction) {
        val activity = activity
        val context = this.context
        // A BaseNavActivity host shows the popup itself; otherwise a warning dialog uses
        // messageRes before message and btn_okay when btnRes is null.
        when {
            activity is BaseNavActivity -> {
                activity.handleShowPopupAction(uiAction)
            }
            context != null -> {
                ViewUtilsKt.showWarningDialog(
                    context,
                    R.drawable.ic_info,
                    R.color.coral_figma,
                    uiAction.titleRes?.let(::getString),
                    uiAction.messageRes?.let(::getString) ?: uiAction.message,
                    btnPositiveText = getString(uiAction.btnRes ?: R.string.btn_okay),
                    isCancelable = uiAction.cancellable,
                    dismissListener = {
                        uiAction.onDismissListener?.invoke()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every listed ViewModel gets the same three observers, tied to viewLifecycleOwner so they
        // stop when the view is destroyed.
        viewModels.forEach { viewModel ->
            viewModel.popUpEvent.observeEventIfNotHandled(viewLifecycleOwner, ::handlePopup)
            viewModel.redirectToPendingDeletion.observeEventIfNotHandled(viewLifecycleOwner) { restrictionDate ->
                NavigationUtils.navigateToAccountPendingDeletion(
                    context = requireContext(),
                    deletionDate = restrictionDate
                )
            }

            viewModel.redirectToLoginEvent.observeEventIfNotHandled(viewLifecycleOwner) { shouldLogout ->
                if (shouldLogout) {
                    NavigationUtils.navigateToSignIn(requireActivity(), true)
                }
            }
        }
    }
}
