/*
 * Adds a permission pre-check in front of an ActivityResultLauncher. When the needed permissions
 * are already granted, the callback runs at once. Otherwise a request is launched and the callback
 * is not called here, so the result reaches only the callback the launcher was registered with.
 * Single checks one permission, Multiple requests only the missing ones, and Location accepts
 * coarse or fine access.
 */
package com.lantedor.newArch.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

sealed interface PermissionRequestLauncher {
    fun runWithPermissionCheck(context: Context, onPermissionAlreadyGranted: () -> Unit)

    data class Single(val permission: String, val launcher: ActivityResultLauncher<String>) :
        PermissionRequestLauncher {
        override fun runWithPermissionCheck(
            context: Context,
            onPermissionAlreadyGranted: () -> Unit
        ) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionAlreadyGranted()
            } else {
                launcher.launch(permission)
            }
        }
    }

    data class Multiple(
        val permissions: Array<String>,
        val launcher: ActivityResultLauncher<Array<String>>
    ) : PermissionRequestLauncher {

        override fun runWithPermissionCheck(
            context: Context,
            onPermissionAlreadyGranted: () -> Unit
        ) {
            // Example: with [A, B] where A is already granted, only [B] is launched.
            permissions.filter { permission ->
                ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
            }.let { permissionsToRequest ->
                if (permissionsToRequest.isEmpty()) {
                    onPermissionAlreadyGranted()
                } else {
                    launcher.launch(permissionsToRequest.toTypedArray())
                }
            }
        }

        /**
         * Arrays in a data class compare by reference, so equality and hashCode use the array
         * contents plus the launcher.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Multiple

            if (!permissions.contentEquals(other.permissions)) return false
            if (launcher != other.launcher) return false

            return true
        }

        override fun hashCode(): Int {
            var result = permissions.contentHashCode()
            result = 31 * result + launcher.hashCode()
            return result
        }
    }

    data class Location(val launcher: ActivityResultLauncher<Array<String>>) :
        PermissionRequestLauncher {
        val permissions: Array<String> = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        override fun runWithPermissionCheck(
            context: Context,
            onPermissionAlreadyGranted: () -> Unit,
        ) {
            permissions.map { permission ->
                permission to (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED)
            }.toMap().let { permissionsMap ->
                if (permissionsMap.any { it.value }) {
                    onPermissionAlreadyGranted()
                } else {
                    launcher.launch(permissionsMap.filter { !it.value }.keys.toTypedArray())
                }
            }
        }

    }
}
