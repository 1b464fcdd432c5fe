/*
 * Names why submitting is disabled: no photo, or nothing changed.
 */
package com.lantedor.newArch.features.activ.details.viewmodel

enum class SubmitDisableReason {
    EMPTY_PHOTO, NO_CHANGES
}
