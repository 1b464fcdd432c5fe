/*
 * Keeps popup images in Room: rows are upserted, the rows passed in are deleted, and the whole
 * table is read back.
 */
package com.lantedor.newArch.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.lantedor.newArch.data.local.models.PopupImageEntity

@Dao
interface PopupImageDao {
    @Upsert(entity = PopupImageEntity::class)
    suspend fun upsertPopupImage(vararg popupImageEntity: PopupImageEntity)

    /**
     * Removes only the rows passed in, matched by primary key, and returns how many were deleted;
     * a call with no arguments deletes nothing.
     */
    @Delete(entity = PopupImageEntity::class)
    suspend fun deleteAll(vararg entity: PopupImageEntity): Int

    @Query("SELECT * FROM popup_images")
    suspend fun getAll(): List<PopupImageEntity>
}
