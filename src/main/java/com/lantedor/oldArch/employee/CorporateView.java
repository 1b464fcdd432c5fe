/*
 * Form error callbacks. CorporateFragment passes each int to TextView.setText as a string resource
 * id, and hideErrors clears every mark the show methods set.
 */
package com.lantedor.oldArch.employee;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.service.employee.EmployeeError;

public interface CorporateView extends BaseView {
    void showCorporateError(EmployeeError employeeError);

    void showEmployerError(int errPosition);

    void showEmployeeError(int message);

    void showPassportError(int resId);

    void showPositionError(int errPosition);

    void showSubCompanyError(int errMsg);

    void showRelationshipError(int errMsg);

    void showNricPetronasError(int errMsg);

    void hideErrors();
}
