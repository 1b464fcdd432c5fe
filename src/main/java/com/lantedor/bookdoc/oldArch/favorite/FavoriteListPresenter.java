/*
 * Actions the favorites screen asks of its presenter: start, page, read the stored favorite doctor
 * and toggle a favorite.
 */
package com.lantedor.bookdoc.oldArch.favorite;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;

public interface FavoriteListPresenter {
    void onScreenStart();

    void onLoadMore(int page, int totalCount);

    Doctor loadFavoriteDoctor();

    void toggleFavorite(Doctor Item);
}
