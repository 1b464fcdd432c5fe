/*
 * Callbacks for the insurance service: the employer list, a found corporate record, and a rejected
 * corporate lookup. The general failure callback comes from OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.common.service.insurance;

import com.lantedor.bookdoc.oldArch.common.model.CorporateJson;
import com.lantedor.bookdoc.oldArch.common.model.Employer;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

import java.util.List;

public interface OnInsuranceListener extends OnResponseListener {
    void onGetEmployerSuccess(List<Employer> employerList);

    void onGetCorporateSuccess(CorporateJson corporate);

    /**
     * Called when the corporate lookup is answered with HTTP status 422.
     */
    void onGetCorporateFailed();
}
