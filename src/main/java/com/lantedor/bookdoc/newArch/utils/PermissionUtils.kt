/*
 * Wraps Android runtime-permission requests: two older helpers check and request location or
 * calendar permissions through ActivityCompat, and the newer extension functions register Activity
 * Result launchers on a ComponentActivity or Fragment. The newer helpers only register; the caller
 * keeps the returned launcher and later calls launch with the permission name or names. Each
 * result is turned into a grant flag or result map and passed to one of two private dispatchers,
 * which call the grant callback, the deny callback or show a toast.
 */
package com.lantedor.bookdoc.newArch.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

/**
 * The destructured permission-name locals below are written in upper case, which this suppression
 * allows.
 */
@Suppress("LocalVariableName")
object PermissionUtils {

    /**
     * Returns true only when coarse location is already granted; otherwise it may start a request
     * and returns false at once, so the outcome arrives later in the activity's
     * onRequestPermissionsResult under request code 111.
     */
    @JvmStatic
    fun isGrantedAndRequestLocation(activity: Activity): Boolean {
        val (ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION) = arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
        // Only coarse location decides the result; fine location is requested alongside it but
        // never checked here.
        if (ContextCompat.checkSelfPermission(
                activity,
                ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the system says a rationale should be shown, nothing is requested and no prompt
            // appears; the method just returns false.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    ACCESS_COARSE_LOCATION
                )
            ) ActivityCompat.requestPermissions(
                activity,
                arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION),
                111
            )
            return false
        }
        return true
    }

    /**
     * Returns true only when both read and write calendar are granted; otherwise it starts a
     * request with code 333, directly or from a prompt, and returns false.
     */
    @JvmStatic
    fun isGrantedAnRequestCalendar(activity: Activity): Boolean {
        val (READ_CALENDAR, WRITE_CALENDAR) = arrayOf(
            "android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR"
        )
        if (ContextCompat.checkSelfPermission(
                activity,
                READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                activity,
                WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        // A rationale flag on either permission routes the request through the explanatory prompt
        // instead of asking straight away.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                READ_CALENDAR
            )
            || ActivityCompat.shouldShowRequestPermissionRationale(activity, WRITE_CALENDAR)
        ) {
            // The lambda asks for both permissions again with code 333; showPrompt decides which
            // button runs it.
            ViewUtils.showPrompt(activity,
                R.string.title_calendar_permission,
                R.string.txt_calendar_permission_message,
                R.string.btn_sure,
                R.string.btn_change_settings
            ) { dialog, which ->
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        READ_CALENDAR,
                        WRITE_CALENDAR
                    ), 333
                )
            }
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(READ_CALENDAR, WRITE_CALENDAR),
                333
            )
        }
        // False here means a request may be pending, not that it was refused.
        return false
    }

    // ============================= 新版權限 =============================
    /**
     * 【ComponentActivity extension】
     * 新版 Permission 檢查
     *
     * @param errorToastMessage 若權限判斷有錯誤時 toast 之提示訊息
     * @param onAnyDenied 權限判斷 statue 不完全通過之通知
     * @param onAllGranted 權限判斷 statue 全部通過之通知
     * */
    @JvmStatic
    @JvmOverloads
    fun ComponentActivity.permissionsChecker(
        errorToastMessage: String? = null,
        onAnyDenied: (() -> Unit)? = null,
        onAllGranted: () -> Unit,
    ): ActivityResultLauncher<Array<String>> {
        // registerForActivityResult has to be called while the activity is being set up, before it
        // reaches STARTED, so call this early, for example in onCreate.
        val mutli = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Every requested permission must be granted; an empty result map counts as denied.
            val isAllGranted = it.isNotEmpty() && it.none { permissionItem ->
                !permissionItem.value
            }
            // The activity itself is the context for any toast.
            onPermissionResult(this, isAllGranted, errorToastMessage, onAnyDenied, onAllGranted)
        }
        return mutli
    }

    /**
     * 【Fragment extension】
     *
     * permissionsChecker for Fragment
     *
     * */
    @JvmStatic
    @JvmOverloads
    fun Fragment.permissionsChecker(
        errorToastMessage: String? = null,
        onAnyDenied: (() -> Unit)? = null,
        onAllGranted: () -> Unit,
    ): ActivityResultLauncher<Array<String>> {
        val mutli = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Same rule as the activity version: any false entry denies, an empty map counts as
            // denied.
            val isAllGranted = it.isNotEmpty() && it.none { permissionItem ->
                !permissionItem.value
            }
            // The fragment's context is read when the result arrives, not when the launcher is
            // registered.
            onPermissionResult(requireContext(), isAllGranted, errorToastMessage, onAnyDenied, onAllGranted)
        }
        return mutli
    }

    /**
     * 【Fragment extension】
     * 新版 Permission 檢查
     *
     * 目前暫時特化給 android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION 權限
     *
     * @param errorToastMessage 若權限判斷全部不通過時 toast 之提示訊息
     * @param onAllDenied 權限判斷 statue 全部不通過之通知
     * @param onAnyGranted 權限判斷 statue 任一通過之通知
     * */
    @JvmStatic
    @JvmOverloads
    fun Fragment.locationPermissionChecker(
        errorToastMessage: String? = null,
        onAllDenied: (() -> Unit)? = null,
        onAnyGranted: () -> Unit,
    ): ActivityResultLauncher<Array<String>> {
        // Unlike permissionsChecker, one granted entry is enough: coarse true and fine false leads
        // to onAnyGranted.
        val onePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(requireContext(), it, errorToastMessage, onAllDenied, onAnyGranted)
        }
        return onePermissionLauncher
    }


    /**
     * 【ComponentActivity extension】
     * 新版 Permission 檢查
     *
     * @param errorToastMessage 若權限判斷有錯誤時 toast 之提示訊息
     * @param onDeny 權限判斷 statue 不通過之通知
     * @param onGrant 權限判斷 statue 通過之通知
     * */
    @JvmStatic
    @JvmOverloads
    fun ComponentActivity.permissionChecker(
        errorToastMessage: String? = null,
        onDeny: (() -> Unit)? = null,
        onGrant: () -> Unit,
    ): ActivityResultLauncher<String> {
        // The single-permission contract delivers one Boolean, which is passed straight through as
        // the grant flag.
        val onePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(this, it, errorToastMessage, onDeny, onGrant)
        }
        return onePermissionLauncher
    }

    /**
     * 【Fragment extension】
     *
     * permissionChecker for Fragment
     *
     * */
    @JvmStatic
    @JvmOverloads
    fun Fragment.permissionChecker(
        errorToastMessage: String? = null,
        onDeny: (() -> Unit)? = null,
        onGrant: () -> Unit,
    ): ActivityResultLauncher<String> {
        val onePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(requireContext(), it, errorToastMessage, onDeny, onGrant)
        }
        return onePermissionLauncher
    }

    /**
     * 權限判斷結果公用進入點
     *
     * 全部不通過時: 有提示訊息則 toast, 否則通知 onDeny; 任一通過則通知 onGrant
     *
     * */
    private fun onPermissionsResult(
        context: Context,
        resultMap: Map<String, Boolean>,
        errorToastMessage: String? = null,
        onDeny: (() -> Unit)? = null,
        onGrant: () -> Unit,
    ) {
        // none on an empty map is true, so an empty result counts as all denied.
        val isAllDenied = resultMap.none { permissionItem ->
            permissionItem.value
        }
        // A non-blank message takes precedence: the toast is shown and onDeny is skipped. This is
        // the reverse of onPermissionResult, where onDeny wins over the toast.
        if (isAllDenied && !errorToastMessage.isNullOrBlank()) {
            Toast.makeText(context, errorToastMessage, Toast.LENGTH_SHORT).show()
            return
        }
        if (isAllDenied) {
            onDeny?.invoke()
        } else {
            onGrant.invoke()
        }
    }

    /**
     * 權限判斷結果公用進入點
     *
     * */
    private fun onPermissionResult(
        context: Context,
        isGranted: Boolean,
        errorToastMessage: String? = null,
        onDeny: (() -> Unit)? = null,
        onGrant: () -> Unit,
    ) {
        // Precedence is grant, then deny callback, then toast, so a message given together with an
        // onDeny callback is never shown.
        if (isGranted) {
            onGrant.invoke()
        } else if (onDeny != null) {
            onDeny.invoke()
        } else if (!errorToastMessage.isNullOrBlank()) {
            Toast.makeText(context, errorToastMessage, Toast.LENGTH_SHORT).show()
        }
    }
    // ============================= 新版權限 =======================================================

}
