/*
 * Callbacks that hand a list, flagged as restaurants or attractions, or one location's photo URL
 * back to the screen.
 */
package com.lantedor.bookdoc.oldArch.tripadvisor;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;

public interface TripAdvisorView extends BaseView {
	 void getTripRestaurantSuccess(TripRestaurant[] result, boolean isRestaurant);
  void getRestaurantPhotoSuccess(String locaitonId, String url);
}
