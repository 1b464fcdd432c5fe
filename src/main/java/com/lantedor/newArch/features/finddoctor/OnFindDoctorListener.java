/*
 * Callback for a doctor search: onSuccess carries a SearchDoctorResponse, onErrorSearchDeactivate
 * carries a message string, and it extends OnResponseListener.
 */
package com.lantedor.newArch.features.finddoctor;

import com.lantedor.newArch.features.finddoctor.search.SearchDoctorResponse;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnFindDoctorListener extends OnResponseListener {

    void onSuccess(SearchDoctorResponse response);

    void onErrorSearchDeactivate(String message);

}
