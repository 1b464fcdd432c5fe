/*
 * Response listener that also gets a callback when a refresh-token update succeeds.
 */
package com.lantedor.bookdoc.oldArch.reward;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnUpdateRefreshTokenListener extends OnResponseListener {
    void onUpdateRefreshTokenSuccess();
}
