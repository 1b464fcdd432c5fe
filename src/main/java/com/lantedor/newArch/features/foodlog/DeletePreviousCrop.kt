package com.lantedor.newArch.features.foodlog

/**
 * Delete the photo currently held as the crop result
 */
internal fun FoodLogViewModel.deletePreviousCrop() {
    // Nothing happens when no result is held.
    val previousFile = _cropResult.value?.peekContent()
    previousFile?.delete()
}
