/*
 * Looks up the marketplace URL asynchronously; the result arrives through the listener, not a
 * return value.
 */
package com.lantedor.bookdoc.oldArch.common.service.marketplace;

public interface MarketplaceService {
    void getMarketPlaceUrl(MarketPlaceServiceListener listener);
}
