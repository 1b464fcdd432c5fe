package com.lantedor.bookdoc.oldArch.finddoctor.search;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.Suggestion;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;

/**
 * View contract for the search screen. section chooses which list is refreshed.
 */
public interface SearchView extends BaseView {
	void refreshLocations(Location[] locs, int section);

	void refreshSuggestions(Suggestion[] suggs, int section);

	void navigateToSearchResult(FindDoctorOptions options);

	void showIndicator();

	void showLocationError();

	void hideIndicator();
}
