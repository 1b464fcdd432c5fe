/*
 * Holds one uploaded avatar record for a doctor. Every field is nullable with a null default, so a
 * partial payload still builds, and the link sits in a nested url object.
 */
package com.lantedor.oldArch.common.model

data class ArticleDoctorAvatar(
        val id: Int? = null,
        val title: String? = null,
        val url: ArticleDoctorAvatarUrl? = null,
        val assetable_id: Int? = null,
        val assetable_type: String? = null,
        val created_at: String? = null,
        val updated_at: String? = null,
        val original_file_name: String? = null,
        val url_tmp: String? = null,
        val description: String? = null,
        val slider_link: String? = null
)
