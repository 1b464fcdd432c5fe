/*
 * Response listener with an added callback for a successful refresh-token update.
 */
package com.lantedor.oldArch.reward;

import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnUpdateRefreshTokenListener extends OnResponseListener {
	void onUpdateRefreshTokenSuccess();
}
