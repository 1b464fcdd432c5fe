/*
 * Standalone callback that receives a phone country code and does not extend the response
 * listener.
 */
package com.lantedor.oldArch.common.service.user;

public interface OnCountryCodeListener {

    void onGetCountryCodeSuccess(String phoneCountryCode);

}
