/*
 * Requests the specialties for an employer, narrowed by a search suggestion, or that employer's
 * common specialties.
 */
package com.lantedor.oldArch.specialty;

import com.lantedor.oldArch.common.model.Suggestion;

public interface SpecialtyInteractor {
	void getSpecialties(int employerId);
	void getSpecialties(Suggestion suggestion, int employerId);
	void getCommonSpecialties(int employerId);
}
