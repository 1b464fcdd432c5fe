/*
 * Shows validation errors on a corporate-employee form. A failure alert's callback marks the
 * employee and passport ID fields, and each per-field error tints its field with the error
 * background and reveals its message. hideErrors returns all seven fields to the normal background
 * and hides their messages. The view fields are protected and are not assigned here, so each must
 * be bound to its widget before any of these methods runs.
 */
package com.lantedor.bookdoc.oldArch.employee;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.service.employee.EmployeeError;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;

public class CorporateFragment extends BaseFragment implements CorporateView {

    protected TextView mTxtEmployer;
    protected TextView mErrEmployer;

    protected TextView mTxtEmployee;
    protected TextView mErrEmployee;
    protected  TextView mTxtPassport;

    protected TextView mErrPosition, mTxtErrNricPetronas,mTxtErrRelationshipToPetronas, mTxtErrSubsidiaryCompanyPetronas;
    protected AutoCompleteTextView mEdPosition;
    protected EditText mTxtNricPetronas;
    protected TextView mErrPassport;
    protected Spinner mSpnPosition, mSpnSubsidiaryCompanyPetronas, mSpnRelationshipToPetronas;


    /**
     * Empty no-argument constructor, which the Android framework uses when it recreates a
     * fragment.
     */
    public CorporateFragment(){

    }

    @Override
    public void showCorporateError(final EmployeeError error) {

        if (finished()) {
            return;
        }

        // The branches are checked in order and the first true flag wins, so an in-use ID outranks
        // any required state; when no flag is set, both IDs are marked invalid.
        ViewUtils.showCorporateAlert(mActivity, getText(R.string.alert_corp_failed_title), R.string.alert_corp_failed_message_1, null, (di) -> {
            if (error.isEmployeeInUse()) {
                // These calls recheck finished(), so a callback running after the fragment has
                // finished leaves the views alone.
                showPassportError(R.string.err_passport_id_in_use);
                showEmployeeError(R.string.err_employee_id_in_use);
            } else if (error.isAllRequired()) {
                showPassportError(R.string.err_passport_id_empty);
                showEmployeeError(R.string.err_employee_id_empty);
            } else if(error.isEmployeeRequired()){
                showEmployeeError(R.string.err_employee_id_empty);
            }else if(error.isPassportRequired()){
                showPassportError(R.string.err_passport_id_empty);
            }
            else {
                showPassportError(R.string.err_passport_id_invalid);
                showEmployeeError(R.string.err_employee_id_invalid);
            }
        });
    }

    @Override
    public void showEmployerError(int errResId) {
        if (finished()) {
            return;
        }

        // Each text-field error also requests the soft keyboard for its field; when two run in a
        // row, as in showCorporateError, both requests are made in turn.
        ViewUtils.showSoftInput(mActivity, mTxtEmployer);

        mTxtEmployer.setBackgroundResource(R.drawable.bg_edit_text_error);
        mErrEmployer.setText(errResId);
        mErrEmployer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmployeeError(int errResId) {
        if (finished()) {
            return;
        }

        ViewUtils.showSoftInput(mActivity, mTxtEmployee);

        mTxtEmployee.setBackgroundResource(R.drawable.bg_edit_text_error);
        mErrEmployee.setText(errResId);
        mErrEmployee.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPassportError(int errResId) {
        if (finished()) {
            return;
        }

        ViewUtils.showSoftInput(mActivity, mTxtPassport);

        mTxtPassport.setBackgroundResource(R.drawable.bg_edit_text_error);
        mErrPassport.setText(errResId);
        mErrPassport.setVisibility(View.VISIBLE);
    }

    /**
     * The spinner and NRIC errors have no finished() guard and don't open the keyboard, so callers
     * must invoke them only while the fragment's views exist.
     */
    @Override
    public void showPositionError(int errResId) {

        mSpnPosition.setBackgroundResource(R.drawable.bg_edit_text_error);
        mErrPosition.setText(errResId);
        mErrPosition.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubCompanyError(int errResId) {

        mSpnSubsidiaryCompanyPetronas.setBackgroundResource(R.drawable.bg_edit_text_error);
        mTxtErrSubsidiaryCompanyPetronas.setText(errResId);
        mTxtErrSubsidiaryCompanyPetronas.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRelationshipError(int errResId) {
        mSpnRelationshipToPetronas.setBackgroundResource(R.drawable.bg_edit_text_error);
        mTxtErrRelationshipToPetronas.setText(errResId);
        mTxtErrRelationshipToPetronas.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNricPetronasError(int errResId) {
        mTxtNricPetronas.setBackgroundResource(R.drawable.bg_edit_text_error);
        mTxtErrNricPetronas.setText(errResId);
        mTxtErrNricPetronas.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps each message's space in the layout, so hiding errors doesn't shift the form.
     */
    @Override
    public void hideErrors() {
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
