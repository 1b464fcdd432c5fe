/*
 * Screen-side contract for health-status results: the data overview, device connect and
 * disconnect, data save and chart data. It also has two failure callbacks, one taking a
 * HealthStatusError model and one taking an int, on top of what BaseView requires.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.ConnectHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.DataChartHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusError;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusResponse;

public interface HealthStatusView extends BaseView {
    void getDataHealthStatusSuccess(HealthStatusResponse healthStatusResponse);

    void connectHealthStatusFailed(int resId);

    void healthStatusFailed(HealthStatusError statusError);

    void connectHealthStatusSuccess(ConnectHealthStatusResponse res);

    void unConnectHealthStatusSuccess();

    void saveHealthStatusDataSuccess();

    void getChartDataSuccess(DataChartHealthStatusResponse res);
}
