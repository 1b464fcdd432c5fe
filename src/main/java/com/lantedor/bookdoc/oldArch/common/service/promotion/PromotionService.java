/*
 * Redeems a promotion code or fetches one page of promotion history.
 */
package com.lantedor.bookdoc.oldArch.common.service.promotion;

public interface PromotionService {
    void getPromotion(String code);
    void getHistoryPromotion(int perPage, int page);

}
