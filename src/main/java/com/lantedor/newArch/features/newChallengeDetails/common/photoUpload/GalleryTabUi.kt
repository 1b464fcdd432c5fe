/*
 * Holds the gallery tab state: an optional staged photo, the upload quota per interval and the
 * count used, and visibility and enable flags. The defaults are monthly, zero quota, upload hidden
 * and disabled.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import com.lantedor.newArch.data.remote.models.response.UploadInterval

import java.io.File

data class GalleryTabUi(
  val stagedPhoto: File? = null,
  val intervalType: UploadInterval = UploadInterval.MONTHLY,
  val uploadPerInterval: Int = 0,
  val uploadedCount: Int = 0,
  val isUploadVisible: Boolean = false,
  val isPhoneGalleryUploadEnabled: Boolean = true,
  val enableUpload: Boolean = false,
  val enablePublicGallery: Boolean = false,
)
