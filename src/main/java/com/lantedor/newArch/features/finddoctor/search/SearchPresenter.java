/*
 * Contract for the find-doctor search screen's presenter: lifecycle hooks, suggestion and location
 * lookups, and setters that fill the FindDoctorOptions handed to the results screen.
 */
package com.lantedor.newArch.features.finddoctor.search;

import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.Suggestion;

import java.util.Date;

public interface SearchPresenter {
  void onStart();

  void onStop();

  void searchSuggestions(String keyword);

  FindDoctorOptions getOptions();

  Suggestion getCurSuggestion();

  void onScreenStart();

  void onSearchStarted();

  Suggestion[] getSpecialties();

  Suggestion[] getRecentSuggestions();

  void setSpecialty(int specialtyId);

  /**
   * Looks a location up by its friendly id; the result arrives asynchronously through the listener
   * rather than as a return value.
   */
  void getLocation(String friendlyId);

  void setDate(Date date);

  void setSuggestion(Suggestion sug, boolean saveSuggestion);

  void setLocation(Location item);

  void searchLocations(String keyword);
}
