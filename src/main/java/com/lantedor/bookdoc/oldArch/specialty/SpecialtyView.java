/*
 * View callback that receives the specialty array to display, or null when
 * SpecialtyPresenterImpl's load fails.
 */
package com.lantedor.bookdoc.oldArch.specialty;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Specialty;

public interface SpecialtyView extends BaseView {
    void refreshList(Specialty[] specialties);
}
