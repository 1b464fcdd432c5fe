package com.lantedor.oldArch.activ;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.Wearable;

/**
 * This interface defines the callback methods for the Activ view.
 */

public interface ActivView extends BaseView{
    void showWearableError(int error, String email, String msg);
    void createdWearableSuccess(Wearable wearable);
    void onUpdateWearableDataSuccess();
}
