/*
 * Deletes the first staged photo file whose sequence matches; null means no match, otherwise the
 * delete result.
 */
package com.lantedor.newArch.features.activ.bmi

internal fun findAndDeleteStagedPhoto(
    model: ActivBmiViewModel,
    sequenceNumber: Int?
): Boolean? {
    val fileToDelete = model._stagedPhotos.value
        .find { staged ->
            val matchFound = staged.sequence == sequenceNumber

            matchFound
        }?.photo
    return fileToDelete?.delete()
}
