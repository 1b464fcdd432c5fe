package com.lantedor.oldArch.favorite;

import android.location.Location;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.AppointmentDoctor;

/**
 * Defines the methods used by {@link FavoriteListPresenterImpl}.
 */
public interface FavoriteListView extends BaseView {
  /**
   * After the doctor list has been downloaded,
   * this method will rebind the objects shown in the view.
   */
  void refreshList(AppointmentDoctor[] doctors);

  /**
   * Starts the list again from the first page, discarding what is loaded.
   */
  void reloadList();

  /**
   * Location may be null when none is known.
   */
  void setCurrentLocation(Location location);

}
