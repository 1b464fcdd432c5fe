/*
 * Declares the health-status operations the interactor delegates to, with the same shapes; the
 * disconnect call takes an int id, here named idBluetooth.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import com.lantedor.bookdoc.oldArch.common.model.HealthStatusData;

import java.util.List;

public interface HealthStatusService {

    void getDataHealthStatus(String month, String year);

    void connectHealthStatus(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret);

    void saveHealthStatus(List<HealthStatusData> listData);

    void unConnectHealthStatus(int idBluetooth);

    void getChartDataHealthStatus(long date);
}
