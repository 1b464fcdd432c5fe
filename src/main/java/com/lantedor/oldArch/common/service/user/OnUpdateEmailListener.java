/*
 * Callback for email updates; failure passes a ResponseError, and no base response listener is
 * involved.
 */
package com.lantedor.oldArch.common.service.user;

import com.lantedor.oldArch.common.network.ResponseError;

public interface OnUpdateEmailListener {

    void onUpdateEmailSuccess();

    void onUpdateEmailFailure(ResponseError error);

}
