/*
 * Declares the health-status requests a view can make: monthly data, provider connect and
 * disconnect, saving readings and chart data by date.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import com.lantedor.bookdoc.oldArch.common.model.HealthStatusData;

import java.util.List;

public interface HealthStatusPresenter {

    void getDataHealthStatus(String month, String year);

    void connectHealthStatus(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret);

    void saveHealthStatus(List<HealthStatusData> listData);

    void unConnectHealthStatus(int id);

    void getChartDataHealthStatus(long date);
}
