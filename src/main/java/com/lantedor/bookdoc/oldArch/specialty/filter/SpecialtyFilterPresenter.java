/*
 * Lets a view search specialties by suggestion for one employer.
 */
package com.lantedor.bookdoc.oldArch.specialty.filter;

import com.lantedor.bookdoc.oldArch.common.model.Suggestion;

public interface SpecialtyFilterPresenter {
    void searchSpecialties(Suggestion suggestion, int employerId);
}
