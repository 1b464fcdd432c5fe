/*
 * Screen contract the search presenter drives: suggestion and location lists, a lookup indicator,
 * a location-services error, and moving to results with the built options.
 */
package com.lantedor.newArch.features.finddoctor.search;

import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.Suggestion;

public interface SearchView extends BaseView {

  /**
   * adapterMode is 0 for keyword suggestions and 1 for the specialty list.
   */
  void refreshSuggestions(Suggestion[] suggestions, int adapterMode);

  void navigateToSearchResult(FindDoctorOptions options);

  void showIndicator();

  void hideIndicator();

  void showLocationError();

  void refreshLocations(Location[] locations, int autoMode);
}
