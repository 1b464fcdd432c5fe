/*
 * Operations the search screen calls on its presenter. They read the options being built, the
 * current suggestion, the specialties and the recent entries. They set the suggestion, date,
 * location and specialty on those options, start suggestion and location lookups, and mark the
 * start and stop of the screen.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.search;

import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.Suggestion;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;

import java.util.Date;

public interface SearchPresenter {
    FindDoctorOptions getOptions();

    Suggestion getCurSuggestion();

    Suggestion[] getSpecialties();

    Suggestion[] getRecentSuggestions();

    Location[] getRecentLocations();

    void getLocation(String friendlyId);

    void setSuggestion(Suggestion sugg, boolean isSaveSuggestion);

    void setDate(Date date);

    void setLocation(Location location);

    void setSpecialty(int specialId);

    void onScreenStart();

    void searchSuggestions(String searchText);

    void searchLocations(String keyword);

    void onSearchStarted();

    void onStart();

    void onStop();

}
