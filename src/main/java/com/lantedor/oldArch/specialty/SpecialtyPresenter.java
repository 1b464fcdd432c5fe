/*
 * Starts loading the specialty list for a given employer id.
 */
package com.lantedor.oldArch.specialty;

public interface SpecialtyPresenter {
	void getSpecialties(int employerId);
}
