/*
 * Presenter that sends unsync requests through the reward interactor and turns service callbacks
 * into view calls. It registers itself as the listener of both interactors it creates, so all
 * their results come back to its callback methods. Several of those callbacks are empty here, and
 * RewardPresenterImpl overrides them to hide progress and notify the view.
 */
package com.lantedor.bookdoc.oldArch.reward;

import com.lantedor.bookdoc.oldArch.activ.ActivInteractor;
import com.lantedor.bookdoc.oldArch.activ.ActivInteractorImpl;
import com.lantedor.bookdoc.oldArch.activ.WearableError;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.active.OnActivListener;
import com.lantedor.bookdoc.oldArch.common.service.reward.OnRewardListener;

public class RewardBasePresenterImpl extends BasePresenter implements RewardBasePresenter, OnRewardListener, OnActivListener, OnUpdateRefreshTokenListener {
    protected RewardInteractor mInteractor;
    protected ActivInteractor mActivInteractor;
    protected RewardView mView;

    public RewardBasePresenterImpl(RewardView view) {
        super(view);
        mView = view;
        // Passing this means the presenter receives the results from both interactors.
        mInteractor = new RewardInteractorImpl(this);
        mActivInteractor = new ActivInteractorImpl(this);
    }

    @Override
    public void unSync(int wearableId, String timeZone) {
        mView.showProgress();
        mInteractor.unSync(wearableId, timeZone);
    }

    @Override
    public boolean onFailure(ResponseError error) {
        super.onFailure(error);
        // Only wearable errors produce an alert here. Every other error gets just the base
        // handling, and false is returned either way.
        if (error instanceof WearableError) {
            WearableError err = (WearableError)error;
            mView.showWearableError(err.getError(), err.getDisplayEmail(), err.getErrorMessage());
        }
        return false;
    }


    @Override
    public void unSyncSuccess() {
        mView.unSyncSuccess();
    }
    @Override
    public void onUpdateRefreshTokenSuccess() {

    }

    @Override
    public void onCreateSuccess(Wearable wearable) {

    }

    @Override
    public void onUpdateWearableDataSuccess() {

    }


    @Override
    public void getDailyStepsSuccess(ActivityResponse response) {

    }

    @Override
    public void redeemSuccess(String response) {
        // Progress is hidden before the redeem result is shown.
        mView.hideProgress();
        mView.showRedeemResult(response);
    }
}
