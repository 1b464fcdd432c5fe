/*
 * Declares the health-status operations: fetch by month and year, connect a provider with its
 * credentials, save readings, disconnect by id and fetch chart data by date, all returning void.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import com.lantedor.bookdoc.oldArch.common.model.HealthStatusData;

import java.util.List;

public interface HealthStatusInteractor {

    void getDataHealthStatus(String month, String year);

    void connectHealthStatus(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret);

    void saveHealthStatus(List<HealthStatusData> listData);

    void unConnectHealthStatus(int id);

    void getChartDataHealthStatus(long date);

}
