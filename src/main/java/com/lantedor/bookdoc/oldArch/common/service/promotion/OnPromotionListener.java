/*
 * Callbacks the promotion service uses to report a redeemed code, a page of promotion history, or
 * a failed redemption; auth-token callbacks come from the parent listener.
 */
package com.lantedor.bookdoc.oldArch.common.service.promotion;

import com.lantedor.oldArch.common.model.HistoryPromotionResponse;
import com.lantedor.oldArch.common.service.user.OnAuthTokenListener;

public interface OnPromotionListener extends OnAuthTokenListener {
    void onSuccess(String message,int promoExpire);
    void onGetHistoryFirstPageSuccess(HistoryPromotionResponse historyPromotionResponse);
    void onGetHistoryNextPageSuccess(HistoryPromotionResponse historyPromotionResponse);
    void onCreatePromotionFailed(String errorMessage);
}
