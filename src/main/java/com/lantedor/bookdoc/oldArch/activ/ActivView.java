/*
 * Callbacks the presenter uses to report a created wearable, a finished data upload, or a wearable
 * error code with its display email and message.
 */
package com.lantedor.bookdoc.oldArch.activ;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;

public interface ActivView extends BaseView {

    void createdWearableSuccess(Wearable wearable);
    void onUpdateWearableDataSuccess();

    void showWearableError(int error, String displayEmail, String errorMsg);
}
