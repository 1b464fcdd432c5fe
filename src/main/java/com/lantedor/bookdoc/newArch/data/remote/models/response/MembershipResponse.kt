/*
 * Deserializes a membership payload with Gson and converts it to the Membership model.
 * Deactivation date, deactivation reason and the alternate date and package keys are read but not
 * copied one to one.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.newArch.models.userinfo.Membership
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

data class MembershipResponse(
  val status: String?,
  @SerializedName("activation_date") val activationDate: String?,
  @SerializedName("expiry_date") val expiryDate: String?,
  @SerializedName("deactivated_at_date")
  val deactivatedAtDate: String?,
  @SerializedName("deactivated_reason")
  val deactivatedReason: String?,
  @SerializedName("latest_package") val latestPackage: PackageType?,
  val nric: String?,
  @SerializedName("video_credit_remaining")
  val videoCreditRemaining: Int?,
  @SerializedName("expired_at") val expiryAt: String?,
  @SerializedName("package") val `package`: PackageType?,
  @SerializedName("trial_used") val trialUsed: Boolean?,

) : MapToModel<Membership> {
  /**
   * Two fallbacks choose values. "expiry_date" wins over "expired_at", so a null expiryDate with
   * expiryAt set makes the expiryAt string get parsed. Likewise latestPackage wins over `package`.
   * Both date strings go through DateTimeUtilsX.parseLocalDate.
   */
  override fun toModel(): Membership {
    return Membership(
      status = status,
      activationDate = DateTimeUtilsX.parseLocalDate(activationDate),
      expiryDate = DateTimeUtilsX.parseLocalDate(expiryDate ?: expiryAt),
      `package` = latestPackage ?: `package`,
      nric = nric,
      trialUsed = trialUsed,
      videoCreditRemaining = videoCreditRemaining,
    )
  }
}
