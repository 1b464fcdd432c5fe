/*
 * Returns a lambda that gives the host activity's ViewModelStore, so ViewModels stored there are
 * shared with the activity.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun Fragment.activityViewModelStore(): () -> ViewModelStore =
    { requireActivity().viewModelStore }
