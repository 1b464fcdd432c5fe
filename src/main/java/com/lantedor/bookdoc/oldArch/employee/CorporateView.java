/*
 * Error display contract for the corporate form: callers report an EmployeeError or a string
 * resource ID for each field, and hideErrors clears them all.
 */
package com.lantedor.bookdoc.oldArch.employee;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.service.employee.EmployeeError;

public interface CorporateView extends BaseView {

    void showCorporateError(EmployeeError errors);

    void showEmployerError(int errResId);

    void showEmployeeError(int errResId);

    void showPassportError(int errResId);

    void showPositionError(int errResId);

    void showSubCompanyError(int errResId);

    void showRelationshipError(int errResId);

    void showNricPetronasError(int errResId);

    void hideErrors();
}
