/*
 * Converts one point log response into a points record by delegating to
 * PointsRecord.mapFromResponse.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.PointLog
import com.lantedor.newArch.features.newChallengeDetails.tmchallenge.PointsRecord

internal class PointsRecordMapper {
	suspend operator fun invoke(record: PointLog): PointsRecord {
		return PointsRecord.mapFromResponse(record)
	}
}
