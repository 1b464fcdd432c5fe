/*
 * Holds an SOS request on a checkpoint for a team, with requester, acceptor, status and
 * timestamps, all in mutable fields.
 */
package com.lantedor.newArch.data.remote.models.response

data class AtwSosResponse (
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
