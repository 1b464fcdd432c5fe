/*
 * Shows day, month and year fields for a date of birth and reports validation errors on them. Once
 * the view exists, text watchers on the day and month fields hand off to the next field. The error
 * methods give each flagged field an error background, call ViewUtils.showSoftInput for it, and
 * display the given message in the error text view.
 */
package com.lantedor.bookdoc.oldArch.dateofbirth;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.dateofbirth.DateOfBirthView;
import com.lantedor.bookdoc.oldArch.common.views.MaxLengthTextWatcher;
import com.lantedor.oldArch.facebooklogin.FacebookLoginFragment;

public class DateOfBirthFragment extends FacebookLoginFragment
    implements DateOfBirthView {

  @BindView(R.id.txt_day) protected EditText mTxtDay;
  @BindView(R.id.txt_month) protected EditText mTxtMonth;
  @BindView(R.id.txt_year) protected EditText mTxtYear;
  @BindView(R.id.txt_date_error) protected TextView mTxtDateError;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Move automatically the focus for Day and Month field
    mTxtDay.addTextChangedListener(new MaxLengthTextWatcher(mTxtMonth));
    mTxtMonth.addTextChangedListener(new MaxLengthTextWatcher(mTxtYear));
  }

  @Override
  public void showAgeError() {
    // An age failure flags all three fields at once, so every field gets the error background
    // alongside err_age_not_met.
    showDateOfBirthError(R.string.err_age_not_met, true, true, true);
  }

  @Override
  public void showDateOfBirthError(
      int errId, boolean yearError, boolean monthError, boolean dayError) {
    // Flagged fields are handled in year, month, day order, so with several flags the last
    // showSoftInput call goes to the day field.
    if (yearError) {
      ViewUtils.showSoftInput(mActivity, mTxtYear);
      mTxtYear.setBackgroundResource(R.drawable.bg_edit_text_error);
    }

    if (monthError) {
      ViewUtils.showSoftInput(mActivity, mTxtMonth);
      mTxtMonth.setBackgroundResource(R.drawable.bg_edit_text_error);
    }

    if (dayError) {
      ViewUtils.showSoftInput(mActivity, mTxtDay);
      mTxtDay.setBackgroundResource(R.drawable.bg_edit_text_error);
    }

    // The message is set and made visible whether or not any field flag is true.
    mTxtDateError.setText(errId);
    mTxtDateError.setVisibility(View.VISIBLE);
  }
}
