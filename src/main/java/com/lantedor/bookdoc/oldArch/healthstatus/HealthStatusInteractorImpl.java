/*
 * Passes each call unchanged to a HealthStatusService obtained from
 * HealthStatusServiceImpl.getInstance with the given listener, so results reach that listener
 * rather than the caller.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import com.lantedor.bookdoc.oldArch.common.model.HealthStatusData;

import java.util.List;

public class HealthStatusInteractorImpl implements HealthStatusInteractor {

    private static HealthStatusInteractorImpl mInstance;
    /**
     * Set once in the constructor; every interactor method delegates here.
     */
    private HealthStatusService mService;

    public HealthStatusInteractorImpl(OnHealthStatusListener listener) {
        mService = HealthStatusServiceImpl.getInstance(listener);
    }

    /**
     * Lazily creates one shared instance; the listener from the first call is kept, and listeners
     * passed after the instance exists are ignored.
     */
    public static HealthStatusInteractorImpl getInstance(OnHealthStatusListener listener) {
        if (mInstance == null) {
            mInstance = new HealthStatusInteractorImpl(listener);
        }
        return mInstance;
    }

    @Override
    public void getDataHealthStatus(String month, String year) {
        mService.getDataHealthStatus(month, year);
    }

    @Override
    public void connectHealthStatus(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret) {
        mService.connectHealthStatus(provider, appId, appSecret, uuid, refreshToken, accessToken, accessTokenSecret);
    }

    @Override
    public void saveHealthStatus(List<HealthStatusData> listData) {
        mService.saveHealthStatus(listData);
    }

    @Override
    public void unConnectHealthStatus(int id) {
        mService.unConnectHealthStatus(id);
    }

    @Override
    public void getChartDataHealthStatus(long date) {
        mService.getChartDataHealthStatus(date);
    }
}
