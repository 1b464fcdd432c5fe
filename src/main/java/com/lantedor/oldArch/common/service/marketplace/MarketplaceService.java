/*
 * Contract for asking for the marketplace URL, with the result delivered to a listener.
 */
package com.lantedor.oldArch.common.service.marketplace;

public interface MarketplaceService {
    void getMarketPlaceUrl(MarketPlaceServiceListener listener);
}
