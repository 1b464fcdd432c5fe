/*
 * Screen contract that adds receiving a specialty array to the BaseView methods.
 */
package com.lantedor.oldArch.specialty;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.Specialty;

public interface SpecialtyView extends BaseView {
	void refreshList(Specialty[] specialties);
}
