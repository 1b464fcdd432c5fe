/*
 * Specialty lookups: the full list, a list filtered by a Suggestion, or the common ones. Each can
 * be scoped to an employer and answers asynchronously through OnSpecialtyListener.
 */
package com.lantedor.oldArch.common.service.specialty;

import com.lantedor.oldArch.common.model.Suggestion;

public interface SpecialtyService {
    void getSpecialties(int employerId, OnSpecialtyListener listener);

    void getSpecialties(Suggestion suggestion, int employerId, OnSpecialtyListener listener);

    void getCommonSpecialties(int employerId, OnSpecialtyListener listener);

}
