/*
 * Declares the specialty requests: all of an employer's specialties, those matching a suggestion,
 * and common ones.
 */
package com.lantedor.bookdoc.oldArch.specialty;

import com.lantedor.bookdoc.oldArch.common.model.Suggestion;

public interface SpecialtyInteractor {
    void getSpecialties(int employerId);

    void getSpecialties(Suggestion suggestion, int employerId);

    void getCommonSpecialties(int employerId);
}
