/*
 * A team member's id, name, lead flag and picture, named after the JSON keys.
 */
package com.lantedor.newArch.data.remote.models.response

data class TeamMemberAllMembers(
  val user_id: Int? = null,
  val full_name: String? = null,
  val is_team_lead: Boolean? = null,
  val profile_picture: String? = null
)
