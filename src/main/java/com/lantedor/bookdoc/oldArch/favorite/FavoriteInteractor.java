/*
 * Requests one page of favorite doctors; the results arrive through a listener held by the
 * implementation.
 */
package com.lantedor.bookdoc.oldArch.favorite;

import com.lantedor.bookdoc.oldArch.common.model.PagingOptions;

public interface FavoriteInteractor {

    void getFavorites(PagingOptions options);
}
