/*
 * Plain mutable holder for one record's ids, checkpoint numbers, status and timestamp strings;
 * every property is non-null and can be reassigned.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class AtwSosResponse(
    var id: Int,
    var checkpointId: Int,
    var checkpointName: String,
    var checkpointPoints: Int,
    var checkpointGoal: Int,
    var teamId: Int,
    var requestedBy: Int,
    var acceptedBy: Int,
    var status: String,
    var createdAt: String,
    var updatedAt: String
)
