package com.lantedor.oldArch.favorite;

import com.lantedor.oldArch.common.model.PagingOptions;

/**
 * Defines the methods used by {@link FavoriteInteractorImpl}.
 */
public interface FavoriteInteractor {
  /**
   * Retrieves the page of favorite doctors described by the given options.
   * The result is delivered to the listener given to the implementation.
   */
  void getFavorites(PagingOptions options);
}
