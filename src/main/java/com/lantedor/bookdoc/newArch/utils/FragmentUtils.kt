/*
 * Fragment helpers for building a full-screen progress dialog and for getting ViewModels. The
 * dialog helper returns null when the host activity is finishing or the dialog cannot be
 * allocated, and in the second case it shows an out-of-memory alert. The ViewModel helpers scope a
 * ViewModel either to the fragment itself or to its activity. The WithParams versions on the
 * Dagger base classes pass their viewModelFactory, so ViewModels that take constructor arguments
 * can be built.
 */
package com.lantedor.bookdoc.newArch.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

fun Fragment.createProgressBar(cancellable: Boolean = false): Dialog? {
    if (Utils.isFinishActivity(activity)) {
        return null
    }

    val mDialog: Dialog = try {
        Dialog(activity as Context, R.style.DocProgressBar)
    } catch (e: OutOfMemoryError) {
        ViewUtils.showAlert(activity as Context?, R.string.txt_out_of_memory)
        return null
    }
    try {
        if (mDialog.window?.decorView != null) {
            // A cancellable dialog is laid out full screen; a non-cancellable one also adds
            // LAYOUT_HIDE_NAVIGATION, so its content is laid out as though the navigation bar were
            // hidden.
            mDialog.window?.decorView?.systemUiVisibility =
                if (cancellable) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        mDialog.setCancelable(cancellable)
        mDialog.setContentView(R.layout.progress_bar)
        return mDialog
    } catch (e: OutOfMemoryError) {
        ViewUtils.showAlert(activity as Context?, R.string.txt_out_of_memory)
        // If memory runs out while the dialog is configured, the dialog is still returned, though
        // it may lack the progress layout.
        return mDialog
    }

}

fun <T: ViewModel> Fragment.getPrivateViewModel(clazz: Class<T>): T {
    return ViewModelProvider(this).get(clazz)
}

fun <T: ViewModel> Fragment.getSharedViewModel(clazz: Class<T>): T {
    // Activity-scoped, so fragments of the same activity share one instance; before the fragment
    // is attached, activity is null and this throws.
    return activity?.let { ViewModelProvider(it).get(clazz) } ?: kotlin.run {
        throw RuntimeException("You called the view model too early")
    }
}


fun <T: ViewModel> BaseNavFragmentWithDagger.getSharedViewModelWithParams(clazz: Class<T>): T {
    return activity?.let { ViewModelProvider(it, viewModelFactory).get(clazz) } ?: kotlin.run {
        throw RuntimeException("You called the view model too early")
    }
}

fun <T: ViewModel> BaseNavFragmentWithDagger.getPrivateViewModelWithParams(clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}

fun <T: ViewModel> BaseDialogFragmentWithDagger.getPrivateViewModelWithParams(clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}

fun <T: ViewModel> BaseBottomSheetDialogWithDagger.getPrivateViewModelWithParams(clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}
