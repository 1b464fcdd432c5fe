/*
 * Starts a specialty search by suggestion within one employer.
 */
package com.lantedor.oldArch.specialty.filter;

import com.lantedor.oldArch.common.model.Suggestion;

public interface SpecialtyFilterPresenter {
	void searchSpecialties(Suggestion suggestion, int employerId);
}
