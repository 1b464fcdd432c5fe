/*
 * Thin injectable wrapper over PopupImageDao: each method forwards to one DAO call, spreading its
 * varargs through unchanged and returning the DAO's result as is.
 */
package com.lantedor.newArch.data.remote.popupImage

import com.lantedor.newArch.data.local.dao.PopupImageDao
import com.lantedor.newArch.data.local.models.PopupImageEntity
import javax.inject.Inject

class PopupImageDataSource @Inject constructor(
    private val dao: PopupImageDao
) {
    suspend fun upsert(vararg entity: PopupImageEntity) {
        dao.upsertPopupImage(*entity)
    }

    suspend fun getAll(): List<PopupImageEntity> {
        return dao.getAll()
    }

    suspend fun deleteAll(vararg entity: PopupImageEntity): Int {
        return dao.deleteAll(*entity)
    }
}
