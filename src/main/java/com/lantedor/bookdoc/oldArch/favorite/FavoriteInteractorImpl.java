/*
 * Forwards favorite-list requests to the shared FavoriteService instance. It hands the service the
 * listener fixed at construction, so the result for every page goes to the same receiver.
 */
package com.lantedor.bookdoc.oldArch.favorite;

import com.lantedor.bookdoc.oldArch.common.model.PagingOptions;
import com.lantedor.bookdoc.oldArch.common.service.favorite.FavoriteService;
import com.lantedor.bookdoc.oldArch.common.service.favorite.FavoriteServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.favorite.OnFavoritesListener;

public class FavoriteInteractorImpl implements FavoriteInteractor {
    private FavoriteService mService;
    private OnFavoritesListener mListener;

    /**
     * The listener is kept for every later call; the favorites presenter passes itself here.
     */
    public FavoriteInteractorImpl(OnFavoritesListener listener) {
        mListener = listener;
        mService = FavoriteServiceImpl.getInstance();
    }

    @Override
    public void getFavorites(PagingOptions options) {
        mService.getFavorites(options, mListener);
    }
}
