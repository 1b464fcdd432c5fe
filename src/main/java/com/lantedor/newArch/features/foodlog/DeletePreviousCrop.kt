package com.lantedor.newArch.features.foodlog

import java.io.File

/**
 * Delete the photo currently held as the crop result
 */
internal fun FoodLogViewModel.deletePreviousCrop() {
    // Nothing happens when no result is held or its content is not a File.
    val previousFile = _cropResult.value?.peekContent() as? File
    previousFile?.delete()
}
