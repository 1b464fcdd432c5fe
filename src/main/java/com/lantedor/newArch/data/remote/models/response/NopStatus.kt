/*
 * Gson maps server status strings to these constants, each holding its own integer code.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class NopStatus(val value: Int) {
  @SerializedName("pending_quiz") PENDING_QUIZ(1),
  @SerializedName("pending_test") PENDING_TEST(2),
  /**
   * Ordinal and value differ: here the ordinal is 2 but the value is 6.
   */
  @SerializedName("challenge_expired") CHALLENGE_EXPIRED(6),
  @SerializedName("challenge_started") CHALLENGE_STARTED(7),
  @SerializedName("challenge_failed") CHALLENGE_FAILED(8),
  @SerializedName("completed") COMPLETED(12)
}
