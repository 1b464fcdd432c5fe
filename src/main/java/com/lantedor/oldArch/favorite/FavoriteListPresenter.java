package com.lantedor.oldArch.favorite;

import com.lantedor.oldArch.common.model.AppointmentDoctor;

/**
 * Defines the methods used by {@link FavoriteListPresenterImpl}.
 */
public interface FavoriteListPresenter {

  /**
   * Starts loading the favorite doctors and the current location.
   */
  void onScreenStart();

  /**
   * Stops location updates.
   */
  void onScreenStop();

  /**
   * Loads more pages of doctors to the user list.
   */
  void onLoadMore(int page, int totalCount);

  /**
   * Toggles the doctors favorite status.
   */
  void toggleFavorite(AppointmentDoctor doctor);

}
