/*
 * Returns a lambda that fetches the host activity's default ViewModel factory when it is invoked,
 * not when it is created.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun Fragment.activityViewModelFactory(): () -> ViewModelProvider.Factory =
    { requireActivity().defaultViewModelProviderFactory }
