/*
 * Mediates between a HealthStatusView and the interactor: each request shows the view's progress
 * indicator and delegates, and each OnHealthStatusListener callback hides it and hands the result
 * or error to the view. The presenter registers itself as the interactor's listener, so results
 * come back through these callbacks rather than return values. One shared instance is kept, and
 * its view is replaced on every getInstance call.
 */
package com.lantedor.bookdoc.oldArch.healthstatus;

import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.ConnectHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.DataChartHealthStatusResponse;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusData;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusError;
import com.lantedor.bookdoc.oldArch.common.model.HealthStatusResponse;

import java.util.List;

public class HealthStatusPresenterImpl extends BasePresenter implements HealthStatusPresenter, OnHealthStatusListener {

    private static HealthStatusPresenterImpl mInstance;
    private HealthStatusInteractor mInteractor;
    private HealthStatusView mView;

    public HealthStatusPresenterImpl(HealthStatusView view) {
        super(view);
        mView = view;
        // Passes this as listener; since the interactor keeps only its first listener, callbacks
        // go to whichever presenter created it first.
        mInteractor = HealthStatusInteractorImpl.getInstance(this);
    }

    /**
     * Returns the shared instance, binding it to the given view each time so callbacks reach the
     * most recently supplied view even when the instance already existed.
     */
    public static HealthStatusPresenterImpl getInstance(HealthStatusView view) {
        if (mInstance == null) {
            mInstance = new HealthStatusPresenterImpl(view);
        }
        mInstance.mView = view;
        return mInstance;
    }

    @Override
    public void getDataHealthStatus(String month, String year) {
        mView.showProgress();
        mInteractor.getDataHealthStatus(month, year);
    }

    @Override
    public void connectHealthStatus(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret) {
        mView.showProgress();
        mInteractor.connectHealthStatus(provider, appId, appSecret, uuid, refreshToken, accessToken, accessTokenSecret);
    }

    @Override
    public void saveHealthStatus(List<HealthStatusData> listData) {
        mView.showProgress();
        mInteractor.saveHealthStatus(listData);
    }

    @Override
    public void unConnectHealthStatus(int id) {
        mView.showProgress();
        mInteractor.unConnectHealthStatus(id);
    }

    @Override
    public void getChartDataHealthStatus(long date) {
        mView.showProgress();
        mInteractor.getChartDataHealthStatus(date);
    }

    @Override
    public void onGetDataSuccess(HealthStatusResponse response) {
        mView.hideProgress();
        mView.getDataHealthStatusSuccess(response);
    }

    @Override
    public void onConnectHealthStatusSuccess(ConnectHealthStatusResponse response) {
        mView.hideProgress();
        mView.connectHealthStatusSuccess(response);
    }

    @Override
    public void onSaveHealthStatusSuccess() {
        mView.hideProgress();
        mView.saveHealthStatusDataSuccess();
    }

    @Override
    public void onUnConnectHealthStatusSuccess() {
        mView.hideProgress();
        mView.unConnectHealthStatusSuccess();
    }

    @Override
    public void onHealthStatusFailed(HealthStatusError error) {
        // Failures hide progress too before passing the error on.
        mView.hideProgress();
        mView.healthStatusFailed(error);
    }

    @Override
    public void onGetChartDataSuccess(DataChartHealthStatusResponse response) {
        mView.hideProgress();
        mView.getChartDataSuccess(response);
    }
}
