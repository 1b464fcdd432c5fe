/*
 * Returns the category selection list as given, or null when categories are to be hidden; the list
 * itself is never filtered.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatCategorySelection

internal class ShowDoctorProfileCategoryPopupFilter {

    suspend inline operator fun invoke(list: List<ChatCategorySelection>,
                            hideCategories: Boolean): List<ChatCategorySelection>? {
        return if (hideCategories) null else list
    }

}
