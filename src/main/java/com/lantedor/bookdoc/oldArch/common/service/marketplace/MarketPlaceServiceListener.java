/*
 * Callbacks through which MarketPlaceListenerImpl reports a marketplace URL request: the parsed
 * response on success, or a ResponseError wrapping the network error.
 */
package com.lantedor.bookdoc.oldArch.common.service.marketplace;

import com.lantedor.bookdoc.oldArch.common.model.MarketPlaceUrlResponse;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;

public interface MarketPlaceServiceListener {
    void onGetMarketPlaceUrlSuccess(MarketPlaceUrlResponse marketPlaceUrlResponse);
    void onGetMarketPlaceUrlFailure(ResponseError error);
}
