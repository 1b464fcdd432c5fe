/*
 * Sealed event set; its one case reports upload success with an optional warning.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

sealed interface UiEvent {
    data class UploadSuccess(val warning: String?) : UiEvent
}
