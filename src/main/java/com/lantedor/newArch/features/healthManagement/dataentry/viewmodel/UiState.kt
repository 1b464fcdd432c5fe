/*
 * Screen flags for loading and emptiness; both start as false.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

data class UiState(
    val loading: Boolean = false,
    val isEmpty: Boolean = false,
)
