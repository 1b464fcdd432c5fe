/*
 * Contract for loading one page of favorite doctors through a listener.
 */
package com.lantedor.bookdoc.oldArch.common.service.favorite;

import com.lantedor.bookdoc.oldArch.common.model.PagingOptions;

public interface FavoriteService {
    void getFavorites(PagingOptions pagingOptions, OnFavoritesListener listener);
}
