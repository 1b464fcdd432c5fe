/*
 * Callbacks PromotionPresenterImpl drives: redemption success and failure, and first and next
 * history pages. Also viewReturnError, which PromotionFragment uses to lock the input.
 */
package com.lantedor.bookdoc.oldArch.promotion;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.HistoryPromotionResponse;

public interface PromotionView extends BaseView {
    void getMessage(String message, int promoExpired);

    void getStringError(String error);

    void getHistoryFirstPageSuccess(HistoryPromotionResponse responseObject);

    void viewReturnError();

    void getHistoryNextPageSuccess(HistoryPromotionResponse responseObject);
}
