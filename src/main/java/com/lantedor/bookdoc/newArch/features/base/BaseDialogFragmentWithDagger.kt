/*
 * Base dialog fragment, injected through DaggerDialogFragment, that can inflate a given layout and
 * stretches its window to full screen in onStart. Once the view exists, it subscribes to each view
 * model's popup and login-redirect events. It also offers nav controllers that resolve lazily and
 * fall back to null, a lazily built progress dialog, and navigation helpers that act through the
 * host activity.
 */
package com.lantedor.bookdoc.newArch.features.base

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.utils.DialogUtils
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.redirectToLogin
import com.lantedor.bookdoc.newArch.utils.redirectToSignUp
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * With a null layoutId, onCreateView returns null and the dialog has no content view of its own.
 */
abstract class BaseDialogFragmentWithDagger(@LayoutRes private val layoutId: Int? = null) : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    abstract fun getViewModels(): List<BaseViewModel>

    protected val mProgress: Dialog by lazy {
        DialogUtils.createProgressBar(requireContext())
    }

    /**
     * The lookup starts from this fragment's view. Because the value is lazy, the first result is
     * cached, including a null if it is read before the view exists. An IllegalStateException,
     * thrown when no NavController is found, also yields null.
     */
    val  navController: NavController? by lazy {
        try {
            view?.findNavController()
        }catch (e: IllegalStateException){
            return@lazy null
        }
    }

    /**
     * Uses the fragment-based lookup instead of the view. A failed lookup likewise caches null
     * rather than throwing.
     */
    val  dialogNavController: NavController? by lazy {
        try {
            findNavController()
        }catch (e: IllegalStateException){
            return@lazy null
        }
    }

    /**
     * Needs an attached activity whose application is a BookDocApp. Otherwise the cast fails on
     * first access.
     */
    open val application: Application by lazy { activity?.application as BookDocApp }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutId?.let { inflater.inflate(it, container, false) }
    }

    /**
     * The dialog window exists by onStart. It is set to MATCH_PARENT in both dimensions, which
     * makes the dialog fill the screen.
     */
    override fun onStart() {
        super.onStart()
        (dialog?.window)?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewModels().forEach { viewModel ->
            viewModel.popUpEvent.observeEventIfNotHandled(viewLifecycleOwner, ::handlePopup)
            // Only a true event triggers navigation, and that true value is passed on as
            // finishAfterLogin.
            viewModel.redirectToLoginEvent.observeEventIfNotHandled(viewLifecycleOwner) { if (it) navigateToLogin(it) }
        }
    }

    protected open fun handlePopup(uiAction: UiAction.ShowPopupAction) {
        (activity as? BaseNavActivity)?.handleShowPopupAction(uiAction)
                ?: Logger.e(TAG, "null activity, couldn't show popup")
    }

    /**
     * Does nothing when there is no activity. Otherwise the flag is passed unchanged to
     * redirectToSignUp.
     */
    protected open fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean ) {
        activity?.also { context ->
            context.redirectToSignUp(finishAfterSuccessfulSignUP)
        }
    }

    protected open fun navigateToLogin(finishAfterLogin: Boolean = true) {
        // Calls redirectToLogin on a possibly null activity.
        activity.redirectToLogin()
    }

    /**
     * Counts a missing activity as finished, as well as the fragment not being added, being
     * detached or being removed.
     */
    protected fun finished(): Boolean {
        return activity == null || !isAdded || isDetached || isRemoving
    }

    fun setStatusBarColor(@ColorRes resId: Int) {
        // Colours the host activity's window, not the dialog's window. The flag is needed for
        // statusBarColor to take effect.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), resId)
    }

    fun showProgress() {
        if (finished()) return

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

    override fun onDetach() {
        // Dismissed before super.onDetach() so the progress dialog does not outlive the fragment's
        // attachment.
        mProgress.dismiss()
        super.onDetach()
    }


    companion object{
        private const val TAG = "BaseDialogFragmentWithDagger"
    }
}
