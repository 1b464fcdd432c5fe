/*
 * Callbacks for the marketplace URL request: one receives the parsed response, the other the
 * wrapped network error.
 */
package com.lantedor.oldArch.common.service.marketplace;

import com.lantedor.oldArch.common.model.MarketPlaceUrlResponse;
import com.lantedor.oldArch.common.network.ResponseError;

public interface MarketPlaceServiceListener {
    void onGetMarketPlaceUrlSuccess(MarketPlaceUrlResponse marketPlaceResponse);
    void onGetMarketPlaceUrlFailure(ResponseError error);
}
