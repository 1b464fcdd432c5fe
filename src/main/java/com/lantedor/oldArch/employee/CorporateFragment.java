/*
 * Base fragment that marks invalid corporate form inputs. Each show method swaps a field's
 * background to an error drawable and shows its error label with a string resource, and hideErrors
 * reverses all of them. showCorporateError first shows an alert, then maps the EmployeeError flags
 * to employee and passport errors once the alert is dismissed. None of the view fields are
 * assigned in this class, so they must be set before any of these methods run.
 */
package com.lantedor.oldArch.employee;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lantedor.R;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.service.employee.EmployeeError;
import com.lantedor.oldArch.common.utils.ViewUtils;

public class CorporateFragment extends BaseFragment implements CorporateView {
    protected AutoCompleteTextView mEdPosition;
    protected TextView mTxtEmployee;
    protected EditText mTxtNricPetronas;
    protected TextView mTxtEmployer;
    protected TextView mTxtPassport;

    protected TextView mErrPassport;
    protected TextView mErrEmployee;
    protected TextView mErrEmployer;
    protected TextView mErrPosition;
    protected TextView mTxtErrNricPetronas;
    protected TextView mTxtErrRelationshipToPetronas;
    protected TextView mTxtErrSubsidiaryCompanyPetronas;

    protected Spinner mSpnPosition;
    protected Spinner mSpnSubsidiaryCompanyPetronas;
    protected Spinner mSpnRelationshipToPetronas;

    /**
     * Show corporate error dialog
     */
    @Override
    public void showCorporateError(final EmployeeError employeeError) {
        // If finished() is true, neither the alert nor any field error is shown.
        if (finished()) {
            return;
        }
        // The errors are applied only after the alert closes. The first matching flag wins, in
        // this order: in use, all required, employee required, passport required. Any other error
        // marks both IDs as invalid.
        DialogInterface.OnDismissListener dismissListener = dialog -> {
            if (employeeError.isEmployeeInUse()) {
                // The passport error is set before the employee error. Each call asks for the soft
                // keyboard on its own field, so the employee field's request comes last.
                showPassportError(R.string.err_passport_id_in_use);
                showEmployeeError(R.string.err_employee_id_in_use);
            } else if (employeeError.isAllRequired()) {
                showPassportError(R.string.err_passport_id_empty);
                showEmployeeError(R.string.err_employee_id_empty);
            } else if (employeeError.isEmployeeRequired()) {
                showEmployeeError(R.string.err_employee_id_empty);
            } else if (employeeError.isPassportRequired()) {
                showPassportError(R.string.err_passport_id_empty);
            } else {
                showPassportError(R.string.err_passport_id_invalid);
                showEmployeeError(R.string.err_employee_id_invalid);
            }
        };
        ViewUtils.showCorporateAlert(mActivity, getText(R.string.alert_corp_failed_title),
                R.string.alert_corp_failed_message_1, null, dismissListener);
    }

    /**
     * Show employer error
     *
     * @param errPosition employer error message
     */
    @Override
    public void showEmployerError(int errPosition) {
        if (finished()) {
            return;
        }
        // The soft keyboard is requested for the field before its error styling is applied.
        ViewUtils.showSoftInput(mActivity, mTxtEmployer);
        mTxtEmployer.setBackgroundResource(R.drawable.bg_edit_text_error);
        // The int is a string resource id, passed to TextView.setText(int).
        mErrEmployer.setText(errPosition);
        mErrEmployer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmployeeError(int message) {
        if (finished()) {
            return;
        }
        ViewUtils.showSoftInput(mActivity, mTxtEmployee);
        mTxtEmployee.setBackgroundResource(R.drawable.bg_edit_text_error);
        mErrEmployee.setText(message);
        mErrEmployee.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPassportError(int message) {
        if (finished()) {
            return;
        }
        ViewUtils.showSoftInput(mActivity, mTxtPassport);
        mTxtPassport.setBackgroundResource(R.drawable.bg_edit_text_error);
        mErrPassport.setText(message);
        mErrPassport.setVisibility(View.VISIBLE);
    }

    /**
     * Show position error
     *
     * @param errPosition position empty error
     */
    @Override
    public void showPositionError(int errPosition) {
        // This method and the next three spinner and NRIC methods update their views without the
        // finished() check used above.
        mSpnPosition.setBackgroundResource(R.drawable.bg_edit_text_error);
        mErrPosition.setText(errPosition);
        mErrPosition.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubCompanyError(int errMsg) {
        mSpnSubsidiaryCompanyPetronas.setBackgroundResource(R.drawable.bg_edit_text_error);
        mTxtErrSubsidiaryCompanyPetronas.setText(errMsg);
        mTxtErrSubsidiaryCompanyPetronas.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRelationshipError(int errMsg) {
        mSpnRelationshipToPetronas.setBackgroundResource(R.drawable.bg_edit_text_error);
        mTxtErrRelationshipToPetronas.setText(errMsg);
        mTxtErrRelationshipToPetronas.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNricPetronasError(int errMsg) {
        mTxtNricPetronas.setBackgroundResource(R.drawable.bg_edit_text_error);
        mTxtErrNricPetronas.setText(errMsg);
        mTxtErrNricPetronas.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrors() {

        // Restores the plain color background. INVISIBLE keeps each label's space, so the form
        // layout does not shift when errors appear or clear. All seven field and label pairs
        // marked by the show methods are reset here.
        mTxtEmployer.setBackgroundResource(R.color.bg_edit_text);
        mErrEmployer.setVisibility(View.INVISIBLE);

        mTxtEmployee.setBackgroundResource(R.color.bg_edit_text);
        mErrEmployee.setVisibility(View.INVISIBLE);

        mTxtPassport.setBackgroundResource(R.color.bg_edit_text);
        mErrPassport.setVisibility(View.INVISIBLE);

        mSpnPosition.setBackgroundResource(R.color.bg_edit_text);
        mErrPosition.setVisibility(View.INVISIBLE);

        mSpnSubsidiaryCompanyPetronas.setBackgroundResource(R.color.bg_edit_text);
        mTxtErrSubsidiaryCompanyPetronas.setVisibility(View.INVISIBLE);

        mTxtNricPetronas.setBackgroundResource(R.color.bg_edit_text);
        mTxtErrNricPetronas.setVisibility(View.INVISIBLE);

        mSpnRelationshipToPetronas.setBackgroundResource(R.color.bg_edit_text);
        mTxtErrRelationshipToPetronas.setVisibility(View.INVISIBLE);

    }
}
