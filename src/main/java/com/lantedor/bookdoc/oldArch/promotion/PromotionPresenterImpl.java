/*
 * Process-wide presenter between the promotion screen and PromotionInteratorImpl. Each request
 * shows progress on the bound view before calling the interactor. Each service callback shown here
 * hides progress and forwards its result to the matching PromotionView method.
 */
package com.lantedor.bookdoc.oldArch.promotion;

import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.HistoryPromotionResponse;
import com.lantedor.bookdoc.oldArch.common.service.promotion.OnPromotionListener;

public class PromotionPresenterImpl extends BasePresenter implements PromotionPresenter, OnPromotionListener {
    private static final String TAG = PromotionPresenterImpl.class.getSimpleName();
    private static PromotionPresenterImpl mInstance;
    private PromotionInterator mInteractor;
    private PromotionView mView;

    private PromotionPresenterImpl(PromotionView view) {
        super(view);
        mView = view;
        // Passes itself as the service listener; because this constructor runs only once, the
        // interactor singleton is always tied to this presenter.
        mInteractor = PromotionInteratorImpl.getInstance(this);
    }

    public static PromotionPresenterImpl getInstance(PromotionView view) {
        if (mInstance == null)
            mInstance = new PromotionPresenterImpl(view);

        // Rebinds the view on every call, failures' base view too, so results go to the most
        // recently created fragment and an earlier, destroyed one is let go.
        mInstance.mView = view;
        mInstance.mBaseView = view;
        return mInstance;
    }

    @Override
    public void getPromotionCode(String code) {
        mView.showProgress();
        mInteractor.getPromotionCode(code);
    }

    @Override
    public void getHistoryPromotion(int perPage, int page) {
        mView.showProgress();
        mInteractor.getHistoryPromotion(perPage, page);
    }

    @Override
    public void onSuccess(String message, int promoExpired) {
        mView.hideProgress();
        // On redemption success, the message and expiry value are handed to the view unchanged.
        mView.getMessage(message, promoExpired);
    }

    @Override
    public void onCreatePromotionFailed(String message) {
        mView.hideProgress();
        // The redemption failure message goes to the view, which shows it under the code field.
        mView.getStringError(message);
    }

    @Override
    public void onGetHistoryFirstPageSuccess(HistoryPromotionResponse responseObject) {
        mView.hideProgress();
        // First and next history pages arrive through separate callbacks, so the view knows
        // whether to add an initial page or to replace the footer with more rows.
        mView.getHistoryFirstPageSuccess(responseObject);
    }

    @Override
    public void onGetHistoryNextPageSuccess(HistoryPromotionResponse responseObject) {
        mView.hideProgress();
        mView.getHistoryNextPageSuccess(responseObject);
    }
}
