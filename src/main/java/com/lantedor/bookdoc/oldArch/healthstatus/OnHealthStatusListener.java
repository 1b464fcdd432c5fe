/*
 * Callback contract that HealthStatusServiceImpl invokes, with one success method per request plus
 * onHealthStatusFailed for HTTP 422 error bodies. Every other failure arrives through onFailure,
 * inherited from OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import com.lantedor.bookdoc.oldArch.common.model.ConnectHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.DataChartHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusError;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnHealthStatusListener extends OnResponseListener {
    void onGetDataSuccess(HealthStatusResponse res);

    void onConnectHealthStatusSuccess(ConnectHealthStatusResponse res);

    void onHealthStatusFailed(HealthStatusError res);

    void onUnConnectHealthStatusSuccess();

    void onSaveHealthStatusSuccess();

    void onGetChartDataSuccess(DataChartHealthStatusResponse res);
}
