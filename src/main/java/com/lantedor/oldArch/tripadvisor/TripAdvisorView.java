/*
 * Callbacks the presenter uses to hand the screen a list result, flagged restaurant or attraction,
 * and one item's photo URL.
 */
package com.lantedor.oldArch.tripadvisor;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.TripRestaurant;

public interface TripAdvisorView extends BaseView {
    void getTripRestaurantSuccess(TripRestaurant[] r, boolean isRestaurant);
    void getRestaurantPhotoSuccess(String locationId, String photoUrl);
}
