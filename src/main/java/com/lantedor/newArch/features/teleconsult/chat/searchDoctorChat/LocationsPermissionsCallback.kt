package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

/**
 * Exposes askForLocationsPermissions as a no-argument callback bound to this fragment.
 */
private fun DoctorsSearchResultsFragment.locationsPermissionsCallback(): () -> Unit =
    ::askForLocationsPermissions
