package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

/**
 * Exposes onPermissionsDenied as a no-argument callback bound to this fragment.
 */
private fun DoctorsSearchResultsFragment.permissionsDeniedCallback(): () -> Unit =
    ::onPermissionsDenied
