/*
 * Gson maps a doctors page here and hands the "doctors" array to PaginatedModel callers as
 * listOfData, next to the "metadata" object.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.google.gson.annotations.SerializedName

data class DoctorsPanelResponse(
  @SerializedName("metadata")
  override val metaData: DoctorsPanelMetadata,

  @SerializedName("doctors")
  val listOfDoctors: List<AppointmentDoctor>
) : PaginatedModel<AppointmentDoctor> {
  /**
   * Returns the same list instance as listOfDoctors, not a copy.
   */
  override val listOfData: List<AppointmentDoctor>
    get() = listOfDoctors
}
