package com.lantedor.newArch.features.finddoctor;

import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Callback delivering a panel check result; errors come through OnResponseListener.
 */
public interface OnPanelCheckListener extends OnResponseListener {

    void onSuccess(PanelCheck response);

    /** Only the typed onSuccess is called for this request; implementers need not override it. */
    @Override
    default void onSuccess() { }

}
