package com.lantedor.oldArch.favorite;

import com.lantedor.oldArch.common.model.PagingOptions;
import com.lantedor.oldArch.common.service.favorite.FavoriteService;
import com.lantedor.oldArch.common.service.favorite.FavoriteServiceImpl;
import com.lantedor.oldArch.common.service.favorite.OnFavoritesListener;

/**
 * The concrete implementation of the {@link FavoriteInteractor} interface.
 */
public class FavoriteInteractorImpl implements FavoriteInteractor {

  /**
   * Receives every page requested through this instance.
   */
  private OnFavoritesListener mListener;
  private FavoriteService mService;

  /**
   * Constructor requires a {@link OnFavoritesListener} instance to call back with the
   * favorites result.
   *
   * @param listener The callback object.
   */
  public FavoriteInteractorImpl(OnFavoritesListener listener) {
    mListener = listener;
    // The shared service instance is used, not a private one.
    mService = FavoriteServiceImpl.getInstance();
  }

  @Override
  public void getFavorites(PagingOptions options) {
    mService.getFavorites(options, mListener);
  }
}
