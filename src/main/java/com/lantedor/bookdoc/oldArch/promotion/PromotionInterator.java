/*
 * Contract for redeeming a promotion code and fetching one page of promotion history.
 */
package com.lantedor.bookdoc.oldArch.promotion;

public interface PromotionInterator {
    void getPromotionCode(String code);
    void getHistoryPromotion(int perPage, int page);
}
