/*
 * Wraps Android runtime permission requests: a direct location request on an Activity, and
 * extension functions on Fragment and ComponentActivity that register an ActivityResultLauncher
 * and send its result to one of two private handlers. The single- and multi-permission checkers
 * reduce the result to one Boolean and share onPermissionResult. The location checker passes the
 * whole result map to onPermissionsResult, which proceeds when at least one permission is granted.
 * Each checker returns the launcher, which must be registered before the host reaches STARTED (for
 * example as a property initializer) and later launched with the permissions to ask for.
 */
package com.lantedor.newArch.utils

import android.Manifest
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

object PermissionUtils {
    /**
     * Checks only the coarse permission but requests coarse and fine together. It returns true
     * only if coarse is already granted and false otherwise, even when a request is launched, so
     * the user's answer arrives later through the activity's onRequestPermissionsResult with
     * request code 111.
     */
    @JvmStatic
    fun isGrantedAndRequestLocation(activity: Activity): Boolean {
        val permissions =
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val granted = if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // No request is made while the system says a rationale should be shown, so in that
            // case the caller gets false and nothing is shown from here.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    111
                )
            }
            false
        } else true
        return granted
    }
}

/**
 * The callback proceeds when at least one requested permission is granted, which suits asking for
 * coarse and fine location together. With nothing granted, a non-blank message produces a toast
 * and onAllDenied is skipped; otherwise onAllDenied runs if given.
 */
fun Fragment.locationPermissionChecker(
    errorToastMessage: String? = null,
    onAllDenied: (() -> Unit)? = null,
    onAnyGranted: () -> Unit
) =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // requireContext is evaluated when the result arrives, so it throws if the fragment is no
        // longer attached at that moment.
        onPermissionsResult(
            requireContext(),
            it,
            errorToastMessage,
            onAllDenied,
            onAnyGranted
        )
    }

/**
 * errorToastMessage is shown on denial when no deny callback is given; null or blank shows nothing.
 */
fun ComponentActivity.permissionsChecker(
    errorToastMessage: String? = null,
    onAnyDenied: (() -> Unit)? = null,
    onAllGranted: () -> Unit
) = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
    // All-granted means no false values; an empty result map (a cancelled request) counts as
    // denied.
    onPermissionResult(this, it.isNotEmpty() && it.filterValues { granted -> !granted }.isEmpty(),
        errorToastMessage,
        onAnyDenied,
        onAllGranted)
}

/**
 * errorToastMessage is shown on denial when no deny callback is given; null or blank shows nothing.
 */
fun Fragment.permissionsChecker(
    errorToastMessage: String? = null,
    onAnyDenied: (() -> Unit)? = null,
    onAllGranted: () -> Unit
) = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
    onPermissionResult(requireContext(), it.isNotEmpty() && it.filterValues { granted -> !granted }.isEmpty(),
        errorToastMessage,
        onAnyDenied,
        onAllGranted)
}

/**
 * errorToastMessage is shown on denial when no deny callback is given; null or blank shows nothing.
 */
fun ComponentActivity.permissionChecker(
    errorToastMessage: String? = null,
    onDeny: (() -> Unit)? = null,
    onGrant: () -> Unit
) = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    // A single request yields one Boolean, which is passed straight through; a given onDeny takes
    // precedence over the toast.
    onPermissionResult(this, it, errorToastMessage, onDeny, onGrant)
}

/**
 * errorToastMessage is shown on denial when no deny callback is given; null or blank shows nothing.
 */
fun Fragment.permissionChecker(
    errorToastMessage: String? = null,
    onDeny: (() -> Unit)? = null,
    onGrant: () -> Unit
) = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    onPermissionResult(requireContext(), it, errorToastMessage, onDeny, onGrant)
}

/**
 * Chooses among the toast, onDeny and onGrant from the map of permission to granted flag. Unlike
 * onPermissionResult, here the toast takes precedence over onDeny, so onDeny never runs when a
 * non-blank message is set.
 */
private fun onPermissionsResult(
    context: Context,
    resultMap: Map<String, Boolean>,
    errorToastMessage: String? = null,
    onDeny: (() -> Unit)? = null,
    onGrant: () -> Unit
) {
    // True when no entry is granted, despite the name. For example, {coarse=false, fine=true}
    // filters to one entry, so this is false and onGrant runs; {coarse=false, fine=false} or an
    // empty map gives true.
    val anyGranted = resultMap.filterValues { it }.isEmpty()
    if (anyGranted && errorToastMessage?.isNotBlank() == true) {
        Toast.makeText(
            context, errorToastMessage,
            Toast.LENGTH_SHORT
        )
            .show()
    } else if (anyGranted) {
        onDeny?.invoke()
    } else {
        onGrant()
    }
}

private fun onPermissionResult(
    context: Context,
    isGranted: Boolean,
    errorToastMessage: String? = null,
    onDeny: (() -> Unit)? = null,
    onGrant: () -> Unit
) {
    // On success onGrant runs. On denial the deny callback wins, and the toast appears only when
    // no callback is given and the message is neither null nor blank; otherwise a denial does
    // nothing.
    if (isGranted) onGrant()
    else if (onDeny != null) onDeny()
    else if (errorToastMessage?.isNotBlank() == true)
        Toast.makeText(context, errorToastMessage, Toast.LENGTH_SHORT).show()
}

/**
 * The overloads below only pass null for the omitted message and deny callback, so the forms that
 * drop both do nothing visible on denial.
 */
fun Fragment.locationPermissionChecker(
    errorToastMessage: String?,
    onAnyGranted: () -> Unit
) = locationPermissionChecker(errorToastMessage, null, onAnyGranted)

fun Fragment.locationPermissionChecker(onAnyGranted: () -> Unit) =
    locationPermissionChecker(null, null, onAnyGranted)

fun ComponentActivity.permissionChecker(
    errorToastMessage: String?,
    onGrant: () -> Unit
) = permissionChecker(errorToastMessage, null, onGrant)

fun ComponentActivity.permissionChecker(onGrant: () -> Unit) =
    permissionChecker(null, null, onGrant)

fun Fragment.permissionChecker(errorToastMessage: String?, onGrant: () -> Unit) =
    permissionChecker(errorToastMessage, null, onGrant)

fun Fragment.permissionChecker(onGrant: () -> Unit) =
    permissionChecker(null, null, onGrant)

fun ComponentActivity.permissionsChecker(
    errorToastMessage: String?,
    onAllGranted: () -> Unit
) = permissionsChecker(errorToastMessage, null, onAllGranted)

fun ComponentActivity.permissionsChecker(onAllGranted: () -> Unit) =
    permissionsChecker(null, null, onAllGranted)

fun Fragment.permissionsChecker(errorToastMessage: String?, onAllGranted: () -> Unit) =
    permissionsChecker(errorToastMessage, null, onAllGranted)

fun Fragment.permissionsChecker(onAllGranted: () -> Unit) =
    permissionsChecker(null, null, onAllGranted)
