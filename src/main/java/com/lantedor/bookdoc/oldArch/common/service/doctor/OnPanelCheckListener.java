/*
 * Callback that receives the parsed panel check result on success.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnPanelCheckListener extends OnResponseListener {
    void onSuccess(PanelCheck panel);
}
