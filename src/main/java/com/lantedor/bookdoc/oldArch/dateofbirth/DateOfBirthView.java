package com.lantedor.bookdoc.oldArch.dateofbirth;

import com.lantedor.bookdoc.oldArch.base.BaseView;

public interface DateOfBirthView extends BaseView {
  // Show error for a specific age restriction
  void showAgeError();
  // Show error on Date of Birth

  void showDateOfBirthError(int errId, boolean yearError, boolean monthError, boolean dataError);
}
