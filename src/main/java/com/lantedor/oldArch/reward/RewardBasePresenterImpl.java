/*
 * Base reward presenter between a RewardView and two interactors. Each interactor is built with
 * this presenter as its listener, so its results come back through the callbacks here. unSync
 * shows progress and forwards to the reward interactor, and a successful unlink is passed on to
 * the view. Failures first go through the base handler, and wearable errors are then also shown on
 * the view. Several listener callbacks do nothing.
 */
package com.lantedor.oldArch.reward;

import com.lantedor.oldArch.activ.ActivInteractor;
import com.lantedor.oldArch.activ.ActivInteractorImpl;
import com.lantedor.oldArch.activ.WearableError;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.ActivityResponse;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.active.OnActivListener;
import com.lantedor.oldArch.common.service.reward.OnRewardListener;

public class RewardBasePresenterImpl extends BasePresenter implements
        RewardBasePresenter, OnRewardListener, OnActivListener, OnUpdateRefreshTokenListener {
    protected RewardView mView;
    protected RewardInteractor mInteractor;
    protected ActivInteractor mActivInteractor;

    public RewardBasePresenterImpl(RewardView view) {
        super(view);
        mView = view;
        mInteractor = new RewardInteractorImpl(this);
        mActivInteractor = new ActivInteractorImpl(this);
    }

    @Override
    public void getDailyStepsSuccess(ActivityResponse rewardModel) {

    }

    @Override
    public void unSync(int wearable_id, String email) {
        mView.showProgress();
        mInteractor.unSync(wearable_id, email);
    }

    /**
     * Base handling runs first; only a WearableError adds a view alert, built from its error
     * resource, display email and message.
     */
    @Override
    public boolean onFailure(ResponseError error) {
        super.onFailure(error);
				if(error instanceof WearableError){
					WearableError wearableError = (WearableError)error;
					mView.showWearableError(wearableError.getError(), wearableError.getDisplayEmail(),wearableError.getErrorMessage());
				}
        return false;
    }

		 @Override
	     public void unSyncSuccess() {
			 mView.unSyncSuccess();
		 }

    @Override
    public void onCreateSuccess(Wearable wearable) {

    }

    @Override
    public void redeemSuccess(String message) {
        // Progress is hidden before the result alert is shown.
        mView.hideProgress();
        mView.showRedeemResult(message);
    }

    @Override
    public void onUpdateWearableDataSuccess() {

    }

    @Override
    public void onUpdateRefreshTokenSuccess() {

    }


}
