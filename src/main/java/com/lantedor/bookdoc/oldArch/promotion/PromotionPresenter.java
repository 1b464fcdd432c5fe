/*
 * Requests the promotion screen makes: redeem a code, load one history page.
 */
package com.lantedor.bookdoc.oldArch.promotion;

public interface PromotionPresenter {
    void getPromotionCode(String code);
    void getHistoryPromotion(int perPage, int page);
}
