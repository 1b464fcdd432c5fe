/*
 * Contract for loading one page of favorites, chosen by PagingOptions, and reporting it to a
 * listener.
 */
package com.lantedor.oldArch.common.service.favorite;

import com.lantedor.oldArch.common.model.PagingOptions;

public interface FavoriteService {
    void getFavorites(PagingOptions pagingOptions, OnFavoritesListener listener);
}
