/*
 * Listener for employer lookups: success delivers the employer list plus a suggested employer, and
 * failure has its own callback beside those inherited from the base response listener.
 */
package com.lantedor.oldArch.common.service.user;

import com.lantedor.oldArch.common.model.Employer;
import com.lantedor.oldArch.common.model.SuggestedEmployer;
import com.lantedor.oldArch.common.network.OnResponseListener;

import java.util.List;

public interface OnEmployerListener extends OnResponseListener {

    void onGetEmployerInfoSuccess(List<Employer> employerList, SuggestedEmployer suggestedEmployer);

    void onGetEmployerInfoFailed();

}
