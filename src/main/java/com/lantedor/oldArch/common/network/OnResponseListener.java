/*
 * Callback pair for a request outcome; onFailure hands a boolean back to its caller.
 */
package com.lantedor.oldArch.common.network;

public interface OnResponseListener {
    boolean onFailure(ResponseError error);
    void onSuccess();
}
