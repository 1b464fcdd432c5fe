/*
 * Lets a view request one employer's specialties.
 */
package com.lantedor.bookdoc.oldArch.specialty;

public interface SpecialtyPresenter {
    void getSpecialties(int employerId);
}
