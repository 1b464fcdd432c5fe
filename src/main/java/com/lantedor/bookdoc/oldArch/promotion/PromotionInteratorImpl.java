/*
 * Singleton that forwards code redemption and history requests to PromotionService. Results go to
 * the listener handed to the service, not back through this class.
 */
package com.lantedor.bookdoc.oldArch.promotion;

import com.lantedor.bookdoc.oldArch.common.service.promotion.OnPromotionListener;
import com.lantedor.bookdoc.oldArch.common.service.promotion.PromotionService;
import com.lantedor.bookdoc.oldArch.common.service.promotion.PromotionServiceImpl;

public class PromotionInteratorImpl implements PromotionInterator {

    private PromotionService mService;
    private static PromotionInteratorImpl mInstance;

    private PromotionInteratorImpl(OnPromotionListener listener) {
        mService = PromotionServiceImpl.getInstance(listener);
    }

    public static PromotionInteratorImpl getInstance(OnPromotionListener listener) {
        // Only the first call's listener is used; later calls return the existing instance and
        // ignore their argument.
        if (mInstance == null)
            mInstance = new PromotionInteratorImpl(listener);
        return mInstance;
    }

    @Override
    public void getPromotionCode(String code) {
        mService.getPromotion(code);
    }

    @Override
    public void getHistoryPromotion(int perPage, int currentPage) {
        mService.getHistoryPromotion(perPage, currentPage);
    }
}
